/*
 * Shows each BannerBean as one banner page. Every view type inflates item_home_banner, and
 * bindData loads the bean's image_text into banner_image whatever the position.
 */
package com.elvivan.module.customface.adapter

import androidx.appcompat.widget.AppCompatImageView
import app.ext.loadImage
import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.customface.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * The custom face swap home's banner: each page shows its picture.
 */
class CustomFaceSwapBannerAdapter : BaseBannerAdapter<BannerBean>() {

    override fun getLayoutId(viewType: Int): Int = R.layout.item_home_banner

    override fun bindData(holder: BaseViewHolder<BannerBean>, data: BannerBean, position: Int, pageSize: Int) {
        holder.findViewById<AppCompatImageView>(R.id.banner_image).loadImage(data.image_text)
    }
}
