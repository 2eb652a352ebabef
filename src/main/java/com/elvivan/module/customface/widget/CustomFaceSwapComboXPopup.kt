/*
 * Shows the combos from setComboData as a list in a bottom popup, with one row selected, a WeChat
 * option, an Alipay option and a start-pay button. Tapping a row moves checkedPosition and redraws
 * the list. Tapping a pay option sets payType, and showPayType moves the check marks. Start pay
 * hands the selected combo and payType to the listener from setOnStartPayClickListener. It does
 * nothing when the list has no combo at checkedPosition.
 */
package com.elvivan.module.customface.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.customface.R
import com.elvivan.module.customface.bean.CustomFaceSwapComboBean
import com.elvivan.module.customface.databinding.XpopupCustomFaceSwapComboBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * The combos of custom template uploads for sale: one is chosen (the first at the start), then the
 * pay type (1 WeChat Pay, 2 Alipay), and start pay hands both on.
 */
class CustomFaceSwapComboXPopup(context: Context) : BottomPopupView(context), View.OnClickListener {

    /**
     * Null until onCreate binds the view, so showPayType does nothing before then.
     */
    private var binding: XpopupCustomFaceSwapComboBinding? = null
    private var startPayListener: ((comboBean: CustomFaceSwapComboBean, payType: Int) -> Unit)? = null
    private var payType = 1

    private val comboAdapter = object :
        BaseQuickAdapter<CustomFaceSwapComboBean, BaseViewHolder>(R.layout.item_custom_face_swap_combo) {
        var checkedPosition = 0

        override fun convert(holder: BaseViewHolder, item: CustomFaceSwapComboBean) {
            holder.setText(R.id.combo_name, item.name)
            holder.setText(R.id.combo_price, context.getString(R.string.customface_combo_price, item.price))
            // Each row compares its own position, so with checkedPosition 2 just the third row is
            // selected.
            holder.itemView.isSelected = holder.layoutPosition == checkedPosition
        }
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_custom_face_swap_combo

    override fun onCreate() {
        super.onCreate()
        binding = XpopupCustomFaceSwapComboBinding.bind(popupImplView).apply {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = comboAdapter
            wxPayLayout.setOnClickListener(this@CustomFaceSwapComboXPopup)
            aliPayLayout.setOnClickListener(this@CustomFaceSwapComboXPopup)
            startPay.setOnClickListener(this@CustomFaceSwapComboXPopup)
        }
        comboAdapter.setOnItemClickListener { _, _, position ->
            comboAdapter.checkedPosition = position
            // Redraws every row because the previously selected row must also be rebound to clear
            // its state.
            comboAdapter.notifyDataSetChanged()
        }
        showPayType()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.wx_pay_layout -> payType = 1
            R.id.ali_pay_layout -> payType = 2
            R.id.start_pay -> {
                // With an empty list, getOrNull returns null, and the return then also skips
                // showPayType.
                val combo = comboAdapter.data.getOrNull(comboAdapter.checkedPosition) ?: return
                startPayListener?.invoke(combo, payType)
            }
        }
        showPayType()
    }

    private fun showPayType() {
        binding?.run {
            // INVISIBLE keeps the hidden mark's space in the layout.
            wxPayCheck.visibility = if (payType == 1) View.VISIBLE else View.INVISIBLE
            aliPayCheck.visibility = if (payType == 2) View.VISIBLE else View.INVISIBLE
        }
    }

    fun setOnStartPayClickListener(listener: (comboBean: CustomFaceSwapComboBean, payType: Int) -> Unit) {
        startPayListener = listener
    }

    /** The combos to offer; the first is chosen. */
    fun setComboData(comboList: List<CustomFaceSwapComboBean>) {
        // Reset first, so the redraw that setList causes selects the first row of the new list.
        comboAdapter.checkedPosition = 0
        comboAdapter.setList(comboList)
    }

    fun hidePopup() {
        dismiss()
    }
}
