package com.elvivan.module.common.widget.dialog

import android.content.Context
import app.ext.loadImage
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.MemberUpgradePopupBean
import com.elvivan.module.common.databinding.XpopupVipCenterMemberUpgradeBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 会员升级弹窗 of the VIP centre, after a purchase: the upgrade's image. Tapping it or closing it
 * dismisses the popup, then the listener moves on (to the next upgrade, or out of the page).
 */
class VIPCenterMemberUpgradeXPopup(context: Context) : CenterPopupView(context) {

    private var binding: XpopupVipCenterMemberUpgradeBinding? = null
    private var upgradeBean: MemberUpgradePopupBean? = null
    private var viewClickListener: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_vip_center_member_upgrade

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0

    override fun onCreate() {
        super.onCreate()
        binding = XpopupVipCenterMemberUpgradeBinding.bind(popupImplView).apply {
            upgradeImage.setOnClickListener { dismissWith { viewClickListener?.invoke() } }
            closeButton.setOnClickListener { dismissWith { viewClickListener?.invoke() } }
        }
        // Applies info that was set before the views were bound.
        binding?.upgradeImage?.loadImage(upgradeBean?.image)
    }

    /**
     * The popup is reused: each call swaps in the next upgrade.
     */
    fun setMemberUpgradeInfo(bean: MemberUpgradePopupBean) {
        upgradeBean = bean
        binding?.upgradeImage?.loadImage(bean.image)
    }

    fun setOnXPopupViewClickListener(listener: (() -> Unit)? = null) {
        viewClickListener = listener
    }
}
