/*
 * Binds each category bean to one banner page, reusing the style card layout, with the bean's
 * image loaded into R.id.image and its name set in R.id.title.
 */
package com.elvivan.module.photo.adapter

import android.widget.ImageView
import android.widget.TextView
import app.ext.loadImage
import com.elvivan.module.photo.R
import com.elvivan.module.photo.bean.CalleRixBannerBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import javax.inject.Inject

/**
 * The start page's banner: one page per category of the album, its banner picture and name.
 */
class CalleRixBannerCategoryAdapter @Inject constructor() : BaseBannerAdapter<CalleRixBannerBean>() {
    override fun getLayoutId(viewType: Int): Int = R.layout.item_callerix_style

    /**
     * The !! turns a layout that lacks either id into an exception at bind time instead of a
     * silently empty page.
     */
    override fun bindData(holder: BaseViewHolder<CalleRixBannerBean>, data: CalleRixBannerBean, position: Int, pageSize: Int) {
        holder.itemView.findViewById<ImageView>(R.id.image)!!.loadImage(data.image)
        holder.itemView.findViewById<TextView>(R.id.title)!!.text = data.name
    }
}
