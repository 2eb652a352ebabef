/*
 * Shows screenshot rows from a list of String sources, each loaded into an image view. Every row
 * also has a remove control whose taps the adapter reports as child clicks.
 */
package com.elvivan.module.function.mine.adapter

import app.ext.loadImage
import com.dylanc.viewbinding.brvah.getBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ItemScreenshotBinding
import javax.inject.Inject

class ScreenshotAdapter @Inject constructor() :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_screenshot) {

    init {
        // Registering the id routes taps on remove_image to the adapter's child-click listener
        // instead of the item click.
        addChildClickViewIds(R.id.remove_image)
    }
    override fun convert(holder: BaseViewHolder, item: String) {

        holder.getBinding(ItemScreenshotBinding::bind).apply {

            screenshotImage.loadImage(item)
        }
    }
}
