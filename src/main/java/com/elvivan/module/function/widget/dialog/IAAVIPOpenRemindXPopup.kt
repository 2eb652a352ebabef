/*
 * Shows a centered prompt asking a non-member to open membership, with a close button, an
 * open-member button and an optional watch-ad button. Two flags set from outside control the
 * watch-ad button. Each setter and onCreate re-run updateWatchAdVisibility, which does nothing
 * while the binding is still null, so the flags may be set before or after the popup is created.
 * Every button asks the listener first, and the popup dismisses only when the listener returns
 * true.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import android.view.View
import app.ext.loadImage
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupIaaVipOpenRemindBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * desc : 非VIP会员，确定要使用或保存效果的弹窗提示
 */
class IAAVIPOpenRemindXPopup(context: Context) : CenterPopupView(context) {

    private var useOrSaveFree = false      //使用或保存免费提示
    private var forcedPayment = false      //强制开通
    private var binding: XpopupIaaVipOpenRemindBinding? = null
    private var vipRemindClickListener: VIPRemindClickListener? = null

    fun setUseOrSaveFree(useOrSaveFree: Boolean) {
        this.useOrSaveFree = useOrSaveFree
        updateWatchAdVisibility()
    }

    fun setForcedPayment(forcedPayment: Boolean) {
        this.forcedPayment = forcedPayment
        updateWatchAdVisibility()
    }

    fun setOnVIPRemindClickListener(vipRemindClickListener: VIPRemindClickListener?) {
        this.vipRemindClickListener = vipRemindClickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_iaa_vip_open_remind
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    /**
     * The button shows only when ads are enabled and payment is not forced. For example, with ads
     * on, forcedPayment false and useOrSaveFree true, it shows with the use image. With
     * forcedPayment true it is hidden whatever the other flag says.
     */
    private fun updateWatchAdVisibility() {
        binding?.startWatchAd?.visibility = if (AppSettings.isAppADShow && !forcedPayment) {
            binding?.startWatchAd?.loadImage(if (useOrSaveFree) R.mipmap.ic_iaa_watch_ad_use else R.mipmap.ic_iaa_watch_ad_save)
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupIaaVipOpenRemindBinding.bind(popupImplView)
        binding?.vipBackImage?.loadImage(R.mipmap.ic_iaa_open_vip_back)
        binding?.startVipCenter?.loadImage(R.mipmap.ic_iaa_start_vip_center)

        binding?.remindContent?.text = if (AppSettings.isAppADShow)
            "开通会员解锁全部功能\n并且免除广告" else
            "开通会员解锁全部功能"

        updateWatchAdVisibility()

        binding?.xpopupClose?.setOnClickListener {
            // Without a listener, or when the listener returns false, the popup stays open.
            vipRemindClickListener?.onBackClick()?.takeIf { it }?.also { dismiss() }
        }

        //开通VIP
        binding?.startVipCenter?.setOnClickListener {
            vipRemindClickListener?.onVipCenterClick()?.takeIf { it }?.also { dismiss() }
        }

        //看广告
        binding?.startWatchAd?.setOnClickListener {
            vipRemindClickListener?.onWatchAdClick()?.takeIf { it }?.also { dismiss() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        vipRemindClickListener = null
    }

    /**
     * Each default returns true, so an implementation that overrides nothing lets every button
     * dismiss the popup.
     */
    interface VIPRemindClickListener {
        fun onVipCenterClick(): Boolean {
            return true
        }

        fun onWatchAdClick(): Boolean {
            return true
        }

        fun onBackClick(): Boolean {
            return true
        }
    }
}
