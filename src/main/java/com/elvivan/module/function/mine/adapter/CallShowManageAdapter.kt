/*
 * Binds call-show covers into grid cells and resizes each cover so it keeps the item's
 * width-to-height ratio at the fixed width of the dp_170 dimension.
 */
package com.elvivan.module.function.mine.adapter

import androidx.core.view.updateLayoutParams
import app.ext.getDimenFloatFromAdapter
import app.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ItemCallShowManageBinding
import javax.inject.Inject

/** The grid of a call-show management tab: each cover at the call show's aspect ratio. */
class CallShowManageAdapter @Inject constructor() :
    BaseQuickAdapter<ReloadingBean, BaseViewHolder>(R.layout.item_call_show_manage) {

    override fun convert(holder: BaseViewHolder, item: ReloadingBean) {
        holder.getBinding(ItemCallShowManageBinding::bind).apply {
            // A width of zero or less would divide by zero, so the cell then keeps the height its
            // params already have.
            if (item.width > 0) {
                val width = this@CallShowManageAdapter.getDimenFloatFromAdapter(me.charity.core.R.dimen.dp_170)
                // For example, with a 720×1280 item and dp_170 at 510 px, the height is 1280 × 510
                // / 720 = 906.67, truncated to 906.
                faceImage.updateLayoutParams { height = (item.height * width / item.width).toInt() }
            }
            faceImage.loadImage(item.cover)
        }
    }
}
