/*
 * Fills its views from the upgrade bean and the chosen pay type, and reports the user's decision
 * through OnUpgradeXPopupClickListener. The setters may run before onCreate. binding is null until
 * then, so selectPayType and updateViews only store state, and onCreate applies both again. The
 * pay type starts at the app's default for other services.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import app.ext.loadImage
import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupMemberUpgradeDetailsCouponBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * The member-upgrade page's coupon: a cheaper upgrade with its image and price, a choice of WeChat
 * Pay (1) or Alipay (2) and the upgrade button; closing it tells the listener the coupon was
 * turned down.
 */
class MemberUpgradeDetailsCouponXPopup(context: Context) : CenterPopupView(context) {

    interface OnUpgradeXPopupClickListener {
        fun onCancel()

        fun onPay(type: Int, memberUpgradeDetailsBean: MemberUpgradeDetailsBean)
    }

    private var binding: XpopupMemberUpgradeDetailsCouponBinding? = null
    private var memberUpgradeInfo: MemberUpgradeDetailsBean? = null
    private var listener: OnUpgradeXPopupClickListener? = null
    private var payType = AppSettings.otherServiceDefaultPaymentMethod

    override fun getImplLayoutId(): Int = R.layout.xpopup_member_upgrade_details_coupon

    override fun getMaxWidth(): Int = 0

    override fun onCreate() {
        super.onCreate()
        binding = XpopupMemberUpgradeDetailsCouponBinding.bind(popupImplView).apply {
            xpopupClose.setOnClickListener {
                dismiss()
                // dismiss has already been started when onCancel runs, so the listener sees the
                // popup closing.
                listener?.onCancel()
            }
            wxPayLayout.setOnClickListener { selectPayType(1) }
            aliPayLayout.setOnClickListener { selectPayType(2) }
            // With no bean set, the upgrade button does nothing.
            startUpgrade.setOnClickListener { memberUpgradeInfo?.let { listener?.onPay(payType, it) } }
        }
        selectPayType(payType)
        updateViews()
    }

    private fun selectPayType(type: Int) {
        payType = type
        binding?.apply {
            wxPayLayout.isSelected = type == 1
            // Any value but 1, such as a default of 0, shows Alipay as selected, while payType
            // keeps that value and onPay receives it.
            aliPayLayout.isSelected = type != 1
        }
    }

    private fun updateViews() {
        binding?.apply {
            memberUpgradeImage.loadImage(memberUpgradeInfo?.image)
            // With no bean or no discount price, the text is formatted with an empty price.
            startUpgrade.text = context.getString(R.string.mine_coupon_upgrade, memberUpgradeInfo?.discount_price ?: "")
        }
    }

    fun setMemberUpgradeInfo(memberUpgradeDetailsBean: MemberUpgradeDetailsBean) {
        memberUpgradeInfo = memberUpgradeDetailsBean
        updateViews()
    }

    fun setOnUpgradeXPopupClickListener(listener: OnUpgradeXPopupClickListener?) {
        this.listener = listener
    }
}
