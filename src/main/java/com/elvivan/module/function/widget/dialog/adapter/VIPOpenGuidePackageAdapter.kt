/*
 * Keeps the selection as one adapter position and shows it by setting each row's view selected
 * while binding; changing it redraws only the rows it leaves and enters, and callers read it back
 * as a position or as the package.
 */
package com.elvivan.module.function.widget.dialog.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.function.R

/**
 * The packages of the VIP package popup: name and price, one of them selected.
 */
class VIPOpenGuidePackageAdapter :
    BaseQuickAdapter<VIPPackageBean, BaseViewHolder>(R.layout.item_vip_open_guide_package) {

    private var selectedPosition = RecyclerView.NO_POSITION

    override fun convert(holder: BaseViewHolder, item: VIPPackageBean) {
        // Compared on every bind, so a recycled row that showed the old selection is cleared
        // again.
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition
        holder.getView<AppCompatTextView>(R.id.package_name).text = item.name
        // Nulls print as empty: a salespricenew_text of "30" with a null display_text gives "¥30".
        holder.getView<AppCompatTextView>(R.id.package_price).text =
            "¥${item.extended_text?.salespricenew_text ?: ""}${item.display_text ?: ""}"
    }

    /**
     * A new list drops the selection.
     */
    override fun setList(list: Collection<VIPPackageBean>?) {
        selectedPosition = RecyclerView.NO_POSITION
        super.setList(list)
    }

    fun setSelectedPosition(position: Int) {
        val old = selectedPosition
        selectedPosition = position
        // With no earlier selection only the new row needs a redraw.
        if (old != RecyclerView.NO_POSITION) notifyItemChanged(old)
        notifyItemChanged(position)
    }

    /** RecyclerView.NO_POSITION when nothing is selected. */
    fun getSelectedPosition(): Int = selectedPosition

    /**
     * NO_POSITION is -1, so nothing selected, or a position past the list's end, gives null.
     */
    fun getSelectedItem(): VIPPackageBean? = data.getOrNull(selectedPosition)

    fun selectFirstItem() {
        if (data.isNotEmpty()) setSelectedPosition(0)
    }

    /**
     * The default package is the first of grade 2.
     */
    fun selectDefaultItem() {
        val index = data.indexOfFirst { it.grade == 2 }
        if (index != -1) setSelectedPosition(index)
    }
}
