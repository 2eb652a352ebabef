/*
 * Shows a list of partner recruitment images, one image view per row, where each Int item is
 * passed straight to loadImage.
 */
package com.elvivan.module.function.mine.adapter

import androidx.appcompat.widget.AppCompatImageView
import app.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.function.R
import javax.inject.Inject

class PartnerRecruitmentAdapter @Inject constructor() :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_partner_recruitment) {
    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.getView<AppCompatImageView>(R.id.partner_image).loadImage(item)
    }

    /**
     * Replaces the whole list through setList, so any earlier images are dropped rather than
     * appended to.
     */
    fun setImages(images: List<Int>) = setList(images)
}
