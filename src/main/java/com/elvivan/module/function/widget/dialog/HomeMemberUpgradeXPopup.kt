package com.elvivan.module.function.widget.dialog

import android.content.Context
import app.ext.loadImage
import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupHomeMemberUpgradeBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * The main screen's member-upgrade popup: the upgrade's image, a choice of WeChat Pay (1) or Alipay
 * (2), and the upgrade button, which hands the chosen pay type and the upgrade to the listener.
 */
class HomeMemberUpgradeXPopup(context: Context) : CenterPopupView(context) {
    private var binding: XpopupHomeMemberUpgradeBinding? = null
    private var memberUpgradeInfo: MemberUpgradeDetailsBean? = null
    private var upgradeClickListener: ((Int, MemberUpgradeDetailsBean) -> Unit)? = null

    // Starts at the other-services default and changes with the user's choice.
    private var payType = AppSettings.otherServiceDefaultPaymentMethod

    override fun getImplLayoutId(): Int = R.layout.xpopup_home_member_upgrade

    override fun getMaxWidth(): Int = 0

    override fun onCreate() {
        super.onCreate()
        binding = XpopupHomeMemberUpgradeBinding.bind(popupImplView).apply {
            xpopupClose.setOnClickListener { dismiss() }
            wxPayLayout.setOnClickListener { selectPayType(1) }
            aliPayLayout.setOnClickListener { selectPayType(2) }
            startUpgrade.setOnClickListener {
                memberUpgradeInfo?.let { upgradeClickListener?.invoke(payType, it) }
            }
        }
        selectPayType(payType)
        updateViews()
    }

    private fun selectPayType(type: Int) {
        payType = type
        binding?.apply {
            wxPayLayout.isSelected = type == 1
            aliPayLayout.isSelected = type != 1
        }
    }

    private fun updateViews() {
        binding?.memberUpgradeImage?.loadImage(memberUpgradeInfo?.image)
    }

    /**
     * May be called before the popup is created; the views show it once they exist.
     */
    fun setMemberUpgradeInfo(memberUpgradeDetailsBean: MemberUpgradeDetailsBean) {
        memberUpgradeInfo = memberUpgradeDetailsBean
        updateViews()
    }

    fun setOnMemberUpgradeClickListener(listener: ((Int, MemberUpgradeDetailsBean) -> Unit)?) {
        upgradeClickListener = listener
    }
}
