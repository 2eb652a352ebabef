/*
 * A bottom popup that lets the user pick one of two pay types and then reports the choice to a
 * listener when the start button is tapped. Price and selection are kept in fields, and the view
 * binding stays null until onCreate, so setPriceInfo can be called before the popup is shown;
 * onCreate then applies both to the views. Tapping a pay layout changes selectedPayType and
 * refreshes the highlight, and the listener is cleared when the popup is destroyed.
 */
package com.elvivan.module.aianime.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.aspect2.SingleClick
import com.elvivan.module.aianime.R
import com.elvivan.module.aianime.databinding.XpopupAiAnimePayBinding
import com.elvivan.module.common.util.AppSettings
import com.lxj.xpopup.core.BottomPopupView

/**
 * AI动漫支付弹窗
 */
class AIAnimePayXPopup(context: Context) : BottomPopupView(context), View.OnClickListener {

    private var amount: Long = 0L
    private var priceText: String? = null

    private var startPayListener: OnStartPayListener? = null

    /**
     * Stays null until onCreate binds popupImplView, so the update methods use safe calls and do
     * nothing before that.
     */
    private var binding: XpopupAiAnimePayBinding? = null

    //默认支付方式
    private var selectedPayType: Int = AppSettings.otherServiceDefaultPaymentMethod

    /**
     * 设置价格信息
     */
    fun setPriceInfo(amount: Long, priceText: String?) {
        this.amount = amount
        this.priceText = priceText
        updatePriceText()
    }

    /**
     * Only values 1 and 2 highlight a layout; any other value, such as an unexpected AppSettings
     * default, leaves both layouts unselected.
     */
    fun updatePayTypeSelection() {
        binding?.run {
            wxPayLayout.isSelected = selectedPayType == 1
            aliPayLayout.isSelected = selectedPayType == 2
        }
    }

    interface OnStartPayListener {
        fun onStartPay(payType: Int)
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_ai_anime_pay

    override fun onCreate() {
        super.onCreate()
        val binding = XpopupAiAnimePayBinding.bind(popupImplView)

        binding.wxPayLayout.setOnClickListener(this)
        binding.aliPayLayout.setOnClickListener(this)
        binding.startPay.setOnClickListener(this)
        // The field is assigned before the two update calls below so that they can reach the
        // views.
        this.binding = binding

        updatePayTypeSelection()
        updatePriceText()
    }

    @SuppressLint("SetTextI18n")
    fun updatePriceText() {
        // For example, priceText "9.9" gives "9.9元/次 立即制作", while null or "" shows the label
        // without a price.
        binding?.startPay?.text = if (priceText.isNullOrEmpty()) {
            "立即制作"
        } else {
            "${priceText}元/次 立即制作"
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.wx_pay_layout -> {
                selectedPayType = 1
                updatePayTypeSelection()
            }

            R.id.ali_pay_layout -> {
                selectedPayType = 2
                updatePayTypeSelection()
            }

            R.id.start_pay -> {
                // If the user never tapped a layout, the AppSettings default is what gets
                // reported.
                startPayListener?.onStartPay(selectedPayType)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the listener means the destroyed popup no longer keeps a reference to the
        // caller.
        setOnStartPayClickListener(null)
    }


    fun setOnStartPayClickListener(listener: OnStartPayListener?) {
        this.startPayListener = listener
    }

}
