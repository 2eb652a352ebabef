package com.elvivan.module.photo.adapter

import android.widget.ImageView
import app.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.photo.R
import javax.inject.Inject

/**
 * The pictures of a made album (their URLs), one under the other.
 */
class MyCalleRixDetailsAdapter @Inject constructor() :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_callerix_photo) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ImageView>(R.id.image).loadImage(item)
    }
}
