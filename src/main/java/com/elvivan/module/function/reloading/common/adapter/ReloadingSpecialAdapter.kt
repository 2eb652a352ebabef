/*
 * Shows special entries as banner images, loading each bean's container_banner_image_text into one
 * image view per row.
 */
package com.elvivan.module.function.reloading.common.adapter

import androidx.appcompat.widget.AppCompatImageView
import app.ext.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ReloadingSpecialBean
import javax.inject.Inject

class ReloadingSpecialAdapter @Inject constructor(

) : BaseQuickAdapter<ReloadingSpecialBean, BaseViewHolder>(R.layout.item_banner_change_face_special) {


    override fun convert(holder: BaseViewHolder, item: ReloadingSpecialBean) {
        // The view is found by id through the holder's own lookup, not through a view binding.
        holder.getView<AppCompatImageView>(R.id.special_image).apply {
            ImageLoader.load(this, item.container_banner_image_text)
        }
    }
}
