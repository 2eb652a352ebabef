/*
 * Shows each collected effect avatar using the shared item_reloading layout: the picture from
 * w_file, plus the title when there is one.
 */
package com.elvivan.module.function.mine.adapter

import androidx.core.view.isVisible
import app.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ItemReloadingBinding
import javax.inject.Inject

/** The collected effect avatars: the picture and its title. */
class MyCollectionEffectPictureAdapter @Inject constructor() :
    BaseQuickAdapter<ReloadingBean, BaseViewHolder>(R.layout.item_reloading) {

    override fun convert(holder: BaseViewHolder, item: ReloadingBean) {
        holder.getBinding(ItemReloadingBinding::bind).apply {
            image.loadImage(item.w_file)
            // A null or empty title hides the view, so no blank line takes up space.
            title.isVisible = !item.title.isNullOrEmpty()
            title.text = item.title
            // Both badges are hidden on every bind, so a recycled row never shows a badge left
            // over from earlier use.
            freeBadge.isVisible = false
            vipBadge.isVisible = false
        }
    }
}
