/*
 * Fills each hot art cell from an AIDMArtBean: ImageLoader loads its image address, the title is
 * set as is, and hot_num is shown as plain digits.
 */
package com.elvivan.module.aianime.adapter

import app.ext.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.elvivan.module.aianime.R
import com.elvivan.module.aianime.bean.AIDMArtBean
import com.elvivan.module.aianime.databinding.ItemAidmHotLayoutBinding
import javax.inject.Inject

/**
 * The AI anime home's hot art: picture, title and likes.
 */
class AIDMHotArtAdapter @Inject constructor() : BaseQuickAdapter<AIDMArtBean, BaseViewHolder>(R.layout.item_aidm_hot_layout) {

    override fun convert(holder: BaseViewHolder, item: AIDMArtBean) {
        holder.getBinding(ItemAidmHotLayoutBinding::bind).run {
            // A null image or title is passed on as null; hot_num defaults to 0, which then shows
            // as "0".
            ImageLoader.load(image, item.image)
            title.text = item.title
            hotNum.text = item.hot_num.toString()
        }
    }
}
