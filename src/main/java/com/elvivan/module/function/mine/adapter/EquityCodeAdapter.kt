/*
 * Fills each equity-code row from an EquityCode: the title, the code and the price through format
 * strings, and a used or unused status label.
 */
package com.elvivan.module.function.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.EquityInfoBean
import com.elvivan.module.function.databinding.ItemEquityCodeBinding
import javax.inject.Inject

/**
 * The equity code centre's codes: what each buys, the code, its price and whether it is used.
 */
class EquityCodeAdapter @Inject constructor() :
    BaseQuickAdapter<EquityInfoBean.EquityCode, BaseViewHolder>(R.layout.item_equity_code) {
    override fun convert(holder: BaseViewHolder, item: EquityInfoBean.EquityCode) {
        holder.getBinding(ItemEquityCodeBinding::bind).apply {
            equityTitle.text = item.title
            equityCode.text = context.getString(R.string.mine_equity_code, item.equity_code)
            equityPrice.text = context.getString(R.string.mine_equity_price, item.price)
            // Only status 1 reads as used; every other value, including unknown ones, reads as
            // unused.
            equityStatus.setText(if (item.status == 1) R.string.mine_equity_used else R.string.mine_equity_unused)
            // The selected state is true for status 0 only, so a status other than 0 or 1 shows
            // the unused text without the selected look.
            equityStatus.isSelected = item.status == 0
        }
    }
}
