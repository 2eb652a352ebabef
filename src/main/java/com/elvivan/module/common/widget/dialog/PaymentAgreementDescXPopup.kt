/*
 * Shows a VIP package's subscription terms in a bottom popup, with a pulsing button that leads to
 * the next step. setVIPPackageInfo stores the package and fills the text views; onCreate also
 * calls bindPackageInfo, so the package can be set before or after the views exist. onShow
 * disables the button while the package has a countdown and starts a one-second timer; its
 * listener writes the remaining seconds onto the button and enables it when time runs out.
 * Clicking the button dismisses the popup first and then runs the registered callback; onDestroy
 * clears the callback and stops the animation and timer.
 */
package com.elvivan.module.common.widget.dialog

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.content.Context
import app.navigation.pulse
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.databinding.XpopupPaymentAgreementDescBinding
import com.elvivan.module.common.util.timer.CountDownTimer
import com.lxj.xpopup.core.BottomPopupView

class PaymentAgreementDescXPopup: BottomPopupView {

    private var binding: XpopupPaymentAgreementDescBinding? = null
    private var animator: AnimatorSet? = null

    private var vipPackage: VIPPackageBean? = null
    /**
     * Built on first use, so vipPackage must be set by then or the !! throws; a countdown of 5
     * gives 5000 ms ticking every 1000 ms.
     */
    private val mStartNextCountDownTimer: CountDownTimer by lazy {
        val countDownTotal = vipPackage!!.subscribe_rule_count_down
        CountDownTimer(null, countDownTotal * 1000L, 1000).apply {
            setListener(StartNextCountDownListener(this@PaymentAgreementDescXPopup))
        }
    }

    private var mStartNextStepListener: (() -> Unit)? = null
    constructor(context: Context): super(context)

    /**
     * dismissWith runs the callback only after the dismiss has finished.
     */
    private fun onStartNextClick() {
        dismissWith { invokeStartNextListener() }
    }

    fun setOnStartNextStepClickListener(listener: (() -> Unit)? = null) {
        mStartNextStepListener = listener
    }

    fun setVIPPackageInfo(vipPackageBean: VIPPackageBean) {
        vipPackage = vipPackageBean
        bindPackageInfo()
    }

    private fun invokeStartNextListener() {
        mStartNextStepListener?.invoke()
    }

    /**
     * Returns early with no package, and binding is null before onCreate, so an early call from
     * setVIPPackageInfo does nothing until onCreate calls this again.
     */
    private fun bindPackageInfo() {
        val packageBean = vipPackage ?: return
        binding?.apply {
            currentTime.text = packageBean.current_time_format
            startOnTrial.text = packageBean.start_on_trial_format
            renewalRemind.text = packageBean.renewal_remind_format
            automaticRenewal.text = packageBean.automatic_renewal_format
            renewalTime.text = packageBean.renewal_time_format
            renewalDesc.text = packageBean.renewal_desc_format
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_payment_agreement_desc
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun onShow() {
        super.onShow()
        binding?.apply {
            // setVIPPackageInfo must be called before showing, or the !! throws; a zero countdown
            // enables the button at once and starts no timer.
            startNextStep.isEnabled = vipPackage!!.subscribe_rule_count_down == 0
            // 开始倒计时
            if (vipPackage!!.subscribe_rule_count_down != 0) {
            mStartNextCountDownTimer.start()
        }
        }

    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupPaymentAgreementDescBinding.bind(popupImplView).apply {
            //设置关闭按钮点击事件
            close.setOnClickListener {
                dismiss()
            }
            // Posting waits until the button is attached before starting the pulse; the animator
            // is kept so onDestroy can cancel it.
            startNextStep.post {
                animator = startNextStep.pulse()
            }

            startNextStep.setOnClickListener { onStartNextClick() }
        }

        // 绑定数据
        bindPackageInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calling with the default null drops the callback.
        setOnStartNextStepClickListener()
        animator?.cancel()
        // The check keeps the lazy timer from being built with a null package, which would throw
        // in its initializer.
        if (vipPackage != null) {
            mStartNextCountDownTimer.cancel()
        }
    }

    private class StartNextCountDownListener : CountDownTimer.CountDownListener {
        val popup: PaymentAgreementDescXPopup

        constructor(popup: PaymentAgreementDescXPopup) {
            this.popup = popup
        }

        override fun onFinish() {
            popup.binding?.startNextStep?.apply {
                text = "立即开始试用"
                isEnabled = true
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the remainder, so 4999 ms shows as 4s.
            popup.binding?.startNextStep?.text = "立即开始试用"+millisUntilFinished/1000+"s"
        }
    }

}
