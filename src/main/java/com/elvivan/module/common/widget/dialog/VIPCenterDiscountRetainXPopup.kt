/*
 * Shows a centered retain popup with a 30-minute countdown and a choice between two payment
 * methods. Callers set the discount info and the close and start-pay listeners. onCreate binds the
 * views, wires the clicks and calls refreshPayViews, which applies the info only once both the
 * binding and the info exist. onShow starts the lazily built timer, onDismiss cancels it, and
 * onDestroy clears both listeners.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VIPDiscountInfoBean
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.databinding.XpopupVipCenterDiscountRetainBinding
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.timer.CountDownTimer
import com.lxj.xpopup.core.CenterPopupView
import app.ext.loadImage
import app.ext.setGone

/**
 * 会员中心，挽留弹窗
 */
class VIPCenterDiscountRetainXPopup(context: Context) : CenterPopupView(context) {

    /**
     * Builds the timer for mEventCountDownTimer on first access, tied to the popup's lifecycle,
     * with a duration of 30 × 60 × 1000 = 1,800,000 ms and an argument of 10.
     */
    class CountDownTimerFactory(private val popup: VIPCenterDiscountRetainXPopup) :
        () -> CountDownTimer {

        override fun invoke() = CountDownTimer(popup.lifecycle, 30 * 60 * 1000L, 10L).apply {
            setListener(CountDownTickListener(popup))
        }

        class CountDownTickListener(private val popup: VIPCenterDiscountRetainXPopup) :
            CountDownTimer.CountDownListener {

            override fun onTick(millis: Long) {
                // Splits the remaining millis into hundredths, seconds and minutes. For example,
                // 125,340 gives 34, 5 and 2, which shows as 02, 05 and 34. Minutes wrap at 60.
                val milliseconds = millis % 1000 / 10
                val seconds = millis / 1000 % 60
                val minutes = (millis / 1000 / 60) % 60
                // Skips the update if the views are not bound yet.
                with(popup.binding ?: return) {
                    minuteText.text = (if (minutes < 10) "0$minutes" else minutes).toString()
                    secondText.text = (if (seconds < 10) "0$seconds" else seconds).toString()
                    millisecondText.text =
                        "${if (milliseconds < 10) "0$milliseconds" else milliseconds}"
                }
            }

            override fun onFinish() {
                // When the countdown ends, the popup closes without calling the close listener.
                popup.dismiss()
            }
        }
    }

    override fun getImplLayoutId() = R.layout.xpopup_vip_center_discount_retain

    override fun getMaxWidth() = 0

    override fun getMaxHeight() = 0

    private var binding: XpopupVipCenterDiscountRetainBinding? = null

    private var closeListener: (() -> Unit)? = null

    private var startPayListener: ((Int, VIPPackageBean?) -> Unit)? = null

    /**
     * Payment method code: 1 marks wxPayLayout and 2 marks aliPayLayout. refreshPayViews
     * overwrites it.
     */
    private var payMethod = AppSettings.otherServiceDefaultPaymentMethod

    private var discountInfo: VIPDiscountInfoBean? = null

    /**
     * The timer is created on first access. That happens in onShow, or in onDismiss if the popup
     * was never shown.
     */
    private val mEventCountDownTimer by lazy(CountDownTimerFactory(this))

    override fun onCreate() {
        super.onCreate()
        with(XpopupVipCenterDiscountRetainBinding.bind(popupImplView)) {
            binding = this

            // The listener runs through dismissWith, so it is called after the popup has closed.
            closeButton.setOnClickListener { dismissWith { closeListener?.invoke() } }

            wxPayLayout.setOnClickListener {
                payMethod = 1
                updatePayMethodSelection()
            }
            aliPayLayout.setOnClickListener {
                payMethod = 2
                updatePayMethodSelection()
            }

            startPayButton.setOnClickListener {
                // The method and package are read when dismissal finishes, so the last selection
                // is what the listener receives.
                dismissWith {
                    // and handle start pay event
                    startPayListener?.invoke(payMethod, discountInfo?.member)
                }
            }
        }
        // Applies info set before onCreate. Info set later reaches the views through
        // setDiscountInfo.
        refreshPayViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listeners drops the popup's references to the caller's callbacks.
        setOnCloseXPopupClickListener(null)
        setOnStartPayClickListener(null)
    }

    override fun onShow() {
        super.onShow()
        mEventCountDownTimer.start()
    }

    override fun onDismiss() {
        super.onDismiss()
        // 停止倒计时
        mEventCountDownTimer.cancel()
    }

    fun updatePayMethodSelection() {
        binding?.apply {
            // Codes 1 and 2 each select exactly one row. Any other code leaves both rows
            // unselected.
            wxPayLayout.isSelected = payMethod == 1
            aliPayLayout.isSelected = payMethod == 2
        }
    }

    fun refreshPayViews() {
        with(binding ?: return) {
            // Does nothing until the binding, the discount info and its member all exist.
            val discountInfo = discountInfo ?: return
            val member = discountInfo.member ?: return
            retainImage.loadImage(discountInfo.image)
            // A subscription package hides both method rows and forces method 2. Otherwise the
            // AppSettings default is restored, replacing any earlier user choice.
            aliPayLayout.setGone(member.isSubscribePackage)
            wxPayLayout.setGone(member.isSubscribePackage)
            payMethod = if (member.isSubscribePackage) 2
            else AppSettings.otherServiceDefaultPaymentMethod
            updatePayMethodSelection()
        }
    }

    fun setDiscountInfo(bean: VIPDiscountInfoBean) {
        bean.apply {
            // The info is stored even before binding. In that case refreshPayViews returns early
            // and onCreate applies it later.
            discountInfo = this
            refreshPayViews()
        }
    }

    /** 点击关闭按钮 */
    fun setOnCloseXPopupClickListener(listener: (() -> Unit)? = null) {
        closeListener = listener
    }

    fun setOnStartPayClickListener(listener: ((Int, VIPPackageBean?) -> Unit)? = null) {
        startPayListener = listener
    }
}
