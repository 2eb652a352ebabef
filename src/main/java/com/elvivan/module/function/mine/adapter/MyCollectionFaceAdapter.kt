/*
 * Binds collected face items into a list where each image is scaled to one fixed width while
 * keeping its own aspect ratio, with an optional title. A free badge or a VIP badge is shown
 * depending on whether the item is free and whether the app is in the special channel.
 */
package com.elvivan.module.function.mine.adapter

import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.ext.getDimenFloatFromAdapter
import app.ext.loadImage
import com.dylanc.viewbinding.brvah.getBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ItemReloadingBinding
import javax.inject.Inject

class MyCollectionFaceAdapter @Inject constructor() :
    BaseQuickAdapter<ReloadingBean, BaseViewHolder>(R.layout.item_reloading) {

    override fun convert(holder: BaseViewHolder, item: ReloadingBean) {

        holder.getBinding(ItemReloadingBinding::bind).apply {

            // The ratio between the item's stored width and this dimen gives the factor for the
            // height. For example, a 340 by 680 item with a width of 170 gives a ratio of 2 and a
            // height of 340.
            val width = this@MyCollectionFaceAdapter.getDimenFloatFromAdapter(me.charity.core.R.dimen.dp_170)
            val ratio = item.width / width
            val height = item.height * 1 / ratio
            image.updateLayoutParams { this.height = height.toInt() }
            image.loadImage(item.w_file)

            // A null or empty title hides the view, so no blank row takes up space.
            title.isVisible = !item.title.isNullOrEmpty()
            title.text = item.title

            // The free badge is shown only when both conditions hold. INVISIBLE rather than GONE
            // keeps the space of the hidden badge, so the layout does not shift between rows.
            if (item.is_free && AppSettings.isSpecialChannel) {
                //免费试看标识
                freeBadge.visibility = View.VISIBLE
                vipBadge.visibility = View.INVISIBLE
            } else {
                //免费试看标识
                freeBadge.visibility = View.INVISIBLE
                vipBadge.visibility = View.VISIBLE
            }
        }
    }
}
