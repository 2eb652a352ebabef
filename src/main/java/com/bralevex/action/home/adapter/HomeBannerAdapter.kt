/*
 * Binds each BannerBean of the banner pager to one page by loading its image_text into the page's
 * banner_image view.
 */
package com.bralevex.action.home.adapter

import app.ext.loadImage

import androidx.appcompat.widget.AppCompatImageView

import com.bralevex.action.R
import com.elvivan.module.common.bean.BannerBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerAdapter : BaseBannerAdapter<BannerBean>() {

    /**
     * The viewType argument is ignored, so every page uses the same layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_banner
    }

    override fun bindData(holder: BaseViewHolder<BannerBean>, data: BannerBean, position: Int, pageSize: Int) {
        val itemImage = holder.findViewById<AppCompatImageView>(R.id.banner_image)
        itemImage.loadImage(data.image_text)
    }
}
