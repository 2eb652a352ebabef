/*
 * Binds wallpaper items for a management list, where each image is scaled to one fixed width with
 * its height following the item's own aspect ratio.
 */
package com.elvivan.module.function.mine.adapter

import androidx.core.view.updateLayoutParams
import app.ext.getDimenFloatFromAdapter
import app.ext.loadImage
import com.dylanc.viewbinding.brvah.getBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ItemCallShowManageBinding
import javax.inject.Inject

class WallPagerManageAdapter @Inject constructor() :
    BaseQuickAdapter<ReloadingBean, BaseViewHolder>(R.layout.item_wall_pager_manage) {

    override fun convert(holder: BaseViewHolder, item: ReloadingBean) {

        holder.getBinding(ItemCallShowManageBinding::bind).apply {

            // The item's width is divided by this dimen, and the stored height is divided by that
            // ratio. For example, a 510 by 850 item with a width of 170 gives a ratio of 3 and a
            // row height of about 283.
            val width = this@WallPagerManageAdapter.getDimenFloatFromAdapter(me.charity.core.R.dimen.dp_170)
            val ratio = item.width / width
            val height = item.height * 1 / ratio
            faceImage.updateLayoutParams { this.height = height.toInt() }
            faceImage.loadImage(item.w_file)
        }
    }
}
