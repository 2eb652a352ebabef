/*
 * Draws the guide's page dots: each GuidePageBean's isChecked decides whether its dot is selected,
 * and setSelectedPosition rewrites those flags and then redraws every dot.
 */
package com.bralevex.action.entrance.adapter

import android.view.View
import com.bralevex.action.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.function.bean.GuidePageBean
import javax.inject.Inject

/**
 * 引导页指示器：每页一个点，当前页选中
 */
class GuideIndicatorAdapter @Inject constructor() :
    BaseQuickAdapter<GuidePageBean, BaseViewHolder>(R.layout.item_guide_indicator) {

    override fun convert(holder: BaseViewHolder, item: GuidePageBean) {
        holder.getView<View>(R.id.indicator_view).isSelected = item.isChecked
    }

    /**
     * Checks only the bean at position; a position outside the list, such as 5 with 3 pages,
     * leaves no dot selected.
     */
    fun setSelectedPosition(position: Int) {
        data.forEachIndexed { index, bean -> bean.isChecked = index == position }
        notifyDataSetChanged()
    }
}
