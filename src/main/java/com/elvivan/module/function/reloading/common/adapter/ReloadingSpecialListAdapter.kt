/*
 * Shows a scrolling list of special-topic images. Each ReloadingSpecialBean row is bound by
 * loading its container_banner_image_text value into the special_image view.
 */
package com.elvivan.module.function.reloading.common.adapter

import androidx.appcompat.widget.AppCompatImageView
import app.ext.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ReloadingSpecialBean
import javax.inject.Inject

/**
 * 功能：专题图片适配器
 */
class ReloadingSpecialListAdapter @Inject
constructor() : BaseQuickAdapter<ReloadingSpecialBean, BaseViewHolder>(R.layout.item_reloading_special_list) {
    override fun convert(holder: BaseViewHolder, item: ReloadingSpecialBean) {
        // The image is the only thing bound, and it is loaded again each time a recycled row is
        // bound to an item.
        ImageLoader.load(holder.getView<AppCompatImageView>(R.id.special_image), item.container_banner_image_text)
    }
}
