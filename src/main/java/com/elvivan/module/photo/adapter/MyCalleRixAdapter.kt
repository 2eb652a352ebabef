package com.elvivan.module.photo.adapter

import android.widget.ImageView
import app.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.CalleRixCollectionBean
import com.elvivan.module.photo.R
import javax.inject.Inject

/**
 * Albums as cards, a picture with its title: the styles of a category (their sample picture) and
 * the user's made albums in My photos (their first picture).
 */
class MyCalleRixAdapter @Inject constructor() :
    BaseQuickAdapter<CalleRixCollectionBean, BaseViewHolder>(R.layout.item_callerix_style) {
    override fun convert(holder: BaseViewHolder, item: CalleRixCollectionBean) {
        holder.getView<ImageView>(R.id.image).loadImage(item.image)
        holder.setText(R.id.title, item.title)
    }
}
