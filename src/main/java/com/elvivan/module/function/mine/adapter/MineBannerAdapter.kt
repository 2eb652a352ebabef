package com.elvivan.module.function.mine.adapter

import app.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ItemMineBannerBinding
import javax.inject.Inject

/**
 * The Mine tab's banners (partner recruitment, share, member upgrade): each row shows the banner's
 * picture; what a click opens is up to the tab, by the banner's type.
 */
class MineBannerAdapter @Inject constructor() :
    BaseQuickAdapter<BannerBean, BaseViewHolder>(R.layout.item_mine_banner) {
    override fun convert(holder: BaseViewHolder, item: BannerBean) {
        holder.getBinding(ItemMineBannerBinding::bind).bannerImage.loadImage(item.image_text)
    }
}
