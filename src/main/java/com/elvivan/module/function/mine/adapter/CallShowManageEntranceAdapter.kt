/*
 * Loads each call show's cover into an entrance row without resizing it. It binds
 * ItemCallShowManageBinding over the entrance layout, so that layout must contain a view with the
 * faceImage id.
 */
package com.elvivan.module.function.mine.adapter

import app.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ItemCallShowManageBinding
import javax.inject.Inject

/** A row of the call-show management entrance: the call shows' covers. */
class CallShowManageEntranceAdapter @Inject constructor() :
    BaseQuickAdapter<ReloadingBean, BaseViewHolder>(R.layout.item_call_show_manage_entrance) {

    override fun convert(holder: BaseViewHolder, item: ReloadingBean) {
        holder.getBinding(ItemCallShowManageBinding::bind).faceImage.loadImage(item.cover)
    }
}
