/*
 * Drives a membership upgrade purchase screen: the presenter feeds it details and retain offers,
 * and it turns clicks into WeChat or Alipay purchase calls. payType is the shared selection state.
 * The pay-method clicks set it, and both the purchase button and updatePayTypeSelection read it.
 * upgradeId starts at zero and is set once showDetails receives data; until then back simply
 * closes, and afterwards back goes to presenter.onCancelCoupon. Retain results either open one of
 * two popups that only close themselves, whose dismissal reloads data, or close the screen. A
 * success through showLoading either finishes or, for tourists, first requires binding a mobile
 * login.
 */
package com.elvivan.module.function.mine.activity

import app.util.ToastUtil
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import app.aspect2.SingleClick
import presentation.MemberUpgradePresenter
import app.ext.loadImage
import app.ext.clearGradient
import app.ext.setVerticalGradientColorRes
import app.mvp.contract.MemberUpgradeContract
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.elvivan.module.common.activity.BindMobileLoginActivity
import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.MemberUpgradeRetainBean
import com.elvivan.module.function.databinding.ActivityMemberUpgradeBinding
import com.elvivan.module.function.widget.dialog.MemberUpgradeDetailsCouponXPopup
import com.elvivan.module.function.widget.dialog.MemberUpgradeDetailsRetainXPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/function/mine/MemberUpgradeActivity")
class MemberUpgradeActivity : Hilt_MemberUpgradeActivity<ActivityMemberUpgradeBinding, MemberUpgradeContract.View2, MemberUpgradePresenter>(), MemberUpgradeContract.View2 {

    /**
     * Zero means no details have arrived yet; onBackPressed uses that to choose between closing
     * and the presenter's cancel path.
     */
    private var upgradeId = 0L
    // 1: WeChat Pay, otherwise Alipay
    private var payType = AppSettings.otherServiceDefaultPaymentMethod

    /**
     * Pay-method clicks only change payType and refresh the highlight; only start_upgrade calls
     * the presenter.
     */
    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.wx_pay_layout -> {
                payType = 1
                updatePayTypeSelection()
            }

            R.id.ali_pay_layout -> {
                payType = 2
                updatePayTypeSelection()
            }
            R.id.start_upgrade->{
                // Any payType other than 1 buys with Alipay, matching updatePayTypeSelection;
                // upgradeId is still 0 if showDetails has not run yet.
                if(payType==1){
                    presenter.purchaseWithWechat(upgradeId)
                }else{
                    presenter.purchaseWithAlipay(upgradeId)
                }
            }
        }
    }

    fun showRemindPopup(url: String) {
        // Neither outside touches nor back close this popup, so data is reloaded only after the
        // popup dismisses itself.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    presenter.loadData()
                }
            })
            .asCustom(MemberUpgradeDetailsRetainXPopup(this@MemberUpgradeActivity).apply {
                setMemberUpgradeImage(url)
            })
            .show()
    }

    /**
     * Sends the title-bar back arrow through onBackPressed so it follows the same zero-id check.
     */
    override fun onLeftClick(titleBar: TitleBar?) {
        onBackPressed()
    }

    override fun hasTitleBar(): Boolean {
        // Returns the opposite of the base class answer.
        return super.hasTitleBar().not()
    }

    fun startBindMobileLogin() {
        // The login screen is launched with mIsCanGoBack false; this screen finishes only on
        // RESULT_OK and otherwise stays open.
        mStartActivityLauncher.launch(
            BindMobileLoginActivity::class.java, bundleOf(
                "mIsCanGoBack" to false,
            )
        ) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                finish()
            }
        }
    }

    /**
     * Handled here as a completed purchase: it flags the home insert ad as ready and shows a
     * success toast. Tourists must then bind a mobile login before leaving, while other users
     * leave at once.
     */
    override fun showLoading() {
        AppSettings.isHomeScreenInsertADReady = true
        ToastUtil.showToast("开通成功")
        if (AppSettings.isTourist) {
            // 跳转登录
            startBindMobileLogin()
        } else {
            finish()
        }
    }

    fun initView() {
        mBinding.memberUpgradeImage.loadImage(R.mipmap.ic_new_member_upgrade_bg)
        mBinding.memberUpgradeEquity.loadImage(R.mipmap.ic_new_member_upgrade_equity)
        mBinding.memberUpgradeComment.loadImage(R.mipmap.ic_member_upgrade_comment)

        mBinding.memberUpgradePriceLeft.setVerticalGradientColorRes(R.color.c_eccec3, R.color.c_a0704a)
        mBinding.memberUpgradePriceRight.setVerticalGradientColorRes(R.color.c_eccec3, R.color.c_a0704a)
        mBinding.memberUpgradePrice.setVerticalGradientColorRes(R.color.c_eccec3, R.color.c_a0704a)
        mBinding.memberUpgradeTip.setVerticalGradientColorRes(R.color.c_eccec3, R.color.c_a0704a)

        setClickListeners(mBinding.startUpgrade, mBinding.wxPayLayout, mBinding.aliPayLayout)

        // Applies the highlight for the starting payType taken from AppSettings.
        updatePayTypeSelection()
    }

    /**
     * Keeps exactly one method highlighted: the chosen layout gets isSelected and the gradient
     * label, and the other is deselected and cleared.
     */
    fun updatePayTypeSelection() {
        if (payType == 1) {
            mBinding.wxPayLayout.isSelected = true
            mBinding.wxPay.setVerticalGradientColorRes(R.color.c_eccec3, R.color.c_a0704a)
            mBinding.aliPayLayout.isSelected = false
            mBinding.aliPay.clearGradient()
        } else {
            mBinding.aliPayLayout.isSelected = true
            mBinding.aliPay.setVerticalGradientColorRes(R.color.c_eccec3, R.color.c_a0704a)
            mBinding.wxPayLayout.isSelected = false
            mBinding.wxPay.clearGradient()
        }
    }

    fun showCouponPopup(info: MemberUpgradeDetailsBean) {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : SimpleCallback() {
                // Unlike the remind popup, this callback does not call super before reloading.
                override fun onDismiss(popupView: BasePopupView?) {
                    presenter.loadData()
                }
            })
            .asCustom(MemberUpgradeDetailsCouponXPopup(this@MemberUpgradeActivity).apply {
                setOnUpgradeXPopupClickListener(object : MemberUpgradeDetailsCouponXPopup.OnUpgradeXPopupClickListener {
                    override fun onCancel() {
                        presenter.onCancelCoupon()
                    }

                    // Purchases use the coupon bean's id, not upgradeId; type 1 is WeChat and any
                    // other value Alipay.
                    override fun onPay(type: Int, memberUpgradeDetailsBean: MemberUpgradeDetailsBean) {
                        if (type == 1) {
                            presenter.purchaseWithWechat(memberUpgradeDetailsBean.id)
                        } else {
                            presenter.purchaseWithAlipay(memberUpgradeDetailsBean.id)
                        }
                    }
                })
                setMemberUpgradeInfo(info)
            })
            .show()
    }

    @SuppressLint("SetTextI18n")
    override fun showDetails(info: MemberUpgradeDetailsBean?) {
        // A null result leaves the screen and upgradeId unchanged. For a discount_price of 19.9
        // the price reads " 19.9元 " with padding spaces.
        if (null != info) {
            upgradeId = info.id
            mBinding.memberUpgradeTip.visibility = View.GONE
            mBinding.memberUpgradeOriginPrice.visibility = View.VISIBLE
            mBinding.memberUpgradePrice.text = " ${info.discount_price}元 "
        }
    }

    override fun showRetain(info: MemberUpgradeRetainBean?) {
        if (info != null) {
            // A coupon takes precedence over a remind text; with neither, or with no result at
            // all, the screen closes.
            if (info.coupon != null) {
                AppSettings.isHomeScreenInsertADReady = true
                showCouponPopup(info.coupon!!)
            } else if (info.remind.isNotEmpty()) {
                showRemindPopup(info.remind)
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        if (upgradeId == 0L) {
            finish()
        } else {
            presenter.onCancelCoupon()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Block screenshots and recording unless screen recording is allowed
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // initView needs the binding's views, and loadData runs last so its callbacks find the
        // listeners and the default selection already in place.
        ImmersionBar.setTitleBar(this, mBinding.titleBar)
        mBinding.titleBar.setOnTitleBarListener(this)
        initView()
        presenter.loadData()
    }


    companion object {
        /** The woven click's own body, which [MemberUpgradeClickInvoker] runs (the clicks run as written). */
        fun handleClick(activity: MemberUpgradeActivity, v: View, joinPoint: org.aspectj.lang.JoinPoint) = activity.onClick(v)
    }
}
