/*
 * Binds TabHeader items into a tab row where one position is drawn as selected, with a gradient
 * pill background and the select text colour. A full bind styles each row by comparing
 * selectedPosition with the row's layout position. setSelectedPosition avoids full rebinds: it
 * sends UNSELECTED_PAYLOAD to the old position and SELECTED_PAYLOAD to the new one, and the
 * payload convert overload applies each style. Both drawables are built lazily once and shared by
 * every row.
 */
package com.elvivan.module.function.widget.dialog.adapter

import android.graphics.drawable.Drawable
import app.ext.getDimenFloatFromAdapter
import app.ext.resolveColorFromAdapter
import app.ext.resolveColorFromContext
import app.tab.TabHeader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ItemFaceMoreTabBinding
import com.noober.background.drawable.DrawableCreator
import com.dylanc.viewbinding.brvah.getBinding

class MoreTabSelectAdapter : BaseQuickAdapter<TabHeader, BaseViewHolder>(R.layout.item_face_more_tab) {

    /**
     * Horizontal gradient with corners rounded by the dp_22 dimension; the select and unselect
     * drawables differ only in their colour resources.
     */
    val mSelectSolidDrawable: Drawable by lazy {
        DrawableCreator.Builder()
            .setCornersRadius(getDimenFloatFromAdapter(me.charity.core.R.dimen.dp_22))
            .setGradientColor(
                resolveColorFromAdapter(com.elvivan.module.skin.R.color.c_tab_label_select_bg_start_color),
                context.resolveColorFromContext(com.elvivan.module.skin.R.color.c_tab_label_select_bg_end_color)
            )
            .setGradientAngle(0)
            .build()
    }

    val mUnSelectSolidDrawable: Drawable by lazy {
        DrawableCreator.Builder()
            .setCornersRadius(getDimenFloatFromAdapter(me.charity.core.R.dimen.dp_22))
            .setGradientColor(
                resolveColorFromAdapter(com.elvivan.module.skin.R.color.c_tab_label_unselect_bg_start_color),
                context.resolveColorFromContext(com.elvivan.module.skin.R.color.c_tab_label_unselect_bg_end_color)
            )
            .setGradientAngle(0)
            .build()
    }

    /**
     * Index of the highlighted row, 0 by default. Writing it directly sends no notification, so
     * rows change only on their next full bind.
     */
    @JvmField
    var selectedPosition = 0

    fun setSelectedPosition(position: Int) {
        // With no data the call returns at once and selectedPosition stays unchanged.
        if (data.isEmpty())
            return
        // The old index is notified before the field is overwritten. For example, moving from 2 to
        // 5 sends 100 to row 2 and 101 to row 5, then stores 5. Passing the current index sends
        // both payloads to the same row.
        notifyItemChanged(selectedPosition, UNSELECTED_PAYLOAD)
        notifyItemChanged(position, SELECTED_PAYLOAD)
        selectedPosition = position
    }

    public override fun convert(holder: BaseViewHolder, item: TabHeader) {
        val isSelected = selectedPosition == holder.layoutPosition
        holder.getBinding(ItemFaceMoreTabBinding::bind).apply {
            tvTitle.text = item.getTabTitle()
            tvTitle.setTextColor(
                tvTitle.context.resolveColorFromContext(
                    if (isSelected) { com.elvivan.module.skin.R.color.c_tab_label_select_text_color }
                    else { com.elvivan.module.skin.R.color.c_tab_label_unselect_text_color }
                )
            )
            // The same Drawable instance is assigned to every row with this style.
            tvTitle.background = if (isSelected) { mSelectSolidDrawable } else { mUnSelectSolidDrawable }
        }
    }

    public override fun convert(holder: BaseViewHolder, item: TabHeader, payloads: List<Any>) {
        // Any payload other than the two constants leaves the row untouched.
        payloads.forEach {
            when (it) {
                UNSELECTED_PAYLOAD ->
                    holder.getBinding(ItemFaceMoreTabBinding::bind).apply {
                        tvTitle.background = mUnSelectSolidDrawable
                        tvTitle.setTextColor(
                            tvTitle.context.resolveColorFromContext(com.elvivan.module.skin.R.color.c_tab_label_unselect_text_color)
                        )
                    }
                SELECTED_PAYLOAD ->
                    holder.getBinding(ItemFaceMoreTabBinding::bind).apply {
                        tvTitle.background = mSelectSolidDrawable
                        tvTitle.setTextColor(
                            tvTitle.context.resolveColorFromContext(com.elvivan.module.skin.R.color.c_tab_label_select_text_color)
                        )
                    }
            }
        }
    }

    companion object {

        /** Payload that restyles the previously selected tab as unselected. */
        const val UNSELECTED_PAYLOAD = 100

        /** Payload that restyles the newly selected tab as selected. */
        const val SELECTED_PAYLOAD = 101

    }

}
