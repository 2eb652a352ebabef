/*
 * Binds each hot-search entry into a ranked row where the row's position, not the bean, sets the
 * rank number, its colour and whether the label shows. Only the title is read from the bean.
 */
package com.elvivan.module.function.reloading.common.adapter

import android.annotation.SuppressLint
import app.ext.resolveColorFromAdapter
import app.ext.setVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.HotSearchBean
import com.elvivan.module.function.databinding.ItemHotSearchBinding
import javax.inject.Inject
import com.dylanc.viewbinding.brvah.getBinding

class HotSearchAdapter @Inject constructor() : BaseQuickAdapter<HotSearchBean, BaseViewHolder>(R.layout.item_hot_search) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: HotSearchBean) {
        with(holder.getBinding(ItemHotSearchBinding::bind)) {
            // Positions 0 to 2 each get their own colour and every later row shares one grey;
            // positions are zero-based, so row 0 shows rank 1.
            hotRank.setTextColor(resolveColorFromAdapter(when (holder.layoutPosition) {
                0 -> R.color.c_ec5558
                1 -> R.color.c_ff8c58
                2 -> R.color.c_ffa225
                else -> R.color.c_8c8c8c
            }))
            hotRank.setText((holder.layoutPosition + 1).toString())
            hotTitle.text = item.title

            hotLabel.setVisible(holder.layoutPosition == 0)
        }
    }
}
