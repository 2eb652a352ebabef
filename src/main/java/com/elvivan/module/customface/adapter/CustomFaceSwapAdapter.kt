/*
 * Binds each ReloadingBean to an item_custom_face_swap row, putting its picture in template_image
 * and its title in template_name.
 */
package com.elvivan.module.customface.adapter

import android.widget.ImageView
import app.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.customface.R
import javax.inject.Inject

/**
 * The user's custom templates: each one's cover with its title.
 */
class CustomFaceSwapAdapter @Inject constructor() :
    BaseQuickAdapter<ReloadingBean, BaseViewHolder>(R.layout.item_custom_face_swap) {
    override fun convert(holder: BaseViewHolder, item: ReloadingBean) {
        // A bean whose cover is null loads its w_file instead.
        holder.getView<ImageView>(R.id.template_image).loadImage(item.cover ?: item.w_file)
        holder.setText(R.id.template_name, item.title)
    }
}
