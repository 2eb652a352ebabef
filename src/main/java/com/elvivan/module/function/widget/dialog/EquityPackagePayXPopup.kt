/*
 * Shows a centered payment popup for an equity package, with an image, a choice between two
 * payment methods and a 30-minute countdown shown as minutes, seconds and hundredths. Every click
 * goes through onClick, which either changes payType and refreshes the selection, or reports to
 * the listener. The image must be set before onCreate, and onDestroy stops the timer and drops the
 * listener.
 */
package com.elvivan.module.function.widget.dialog

import app.ext.ImageLoader
import android.content.Context
import android.view.View

import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupEquityPackagePayBinding
import com.lxj.xpopup.core.CenterPopupView

import app.aspect2.SingleClick

/**
 * 权益套餐支付弹窗
 */
class EquityPackagePayXPopup (context: Context): CenterPopupView(context),View.OnClickListener {

    private var binding: XpopupEquityPackagePayBinding? = null
    private var imageUrl: String? = null
    /**
     * Starts from the app-wide default. Code 1 selects the WeChat layout and 2 the Alipay layout,
     * and any other value leaves both unselected.
     */
    private var payType = AppSettings.otherServiceDefaultPaymentMethod
    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_equity_package_pay
    }

    /**
     * Gets close=false with the current method after the popup is closed. It gets close=true when
     * pay is tapped, and in that case the popup stays open.
     */
    private var startPayListener: ((close:Boolean,payMode:Int) -> Unit)? = null
    private var countDownTimer: CountDownTimer? = null

    @SingleClick
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.xpopup_close->{
                // The listener runs only once the dismiss has finished.
                dismissWith {
                    startPayListener?.invoke(false,payType)
                }
            }
            R.id.wx_pay_layout->{
                payType = 1
                updatePayTypeState()
            }
            R.id.ali_pay_layout->{
                payType = 2
                updatePayTypeState()
            }
            R.id.start_pay->{
                startPayListener?.invoke(true,payType)
            }
        }
    }



    override fun onCreate() {
        super.onCreate()
        val binding = XpopupEquityPackagePayBinding.bind(popupImplView)
        binding.xpopupClose.setOnClickListener(this)
        binding.wxPayLayout.setOnClickListener(this)
        binding.aliPayLayout.setOnClickListener(this)
        binding.startPay.setOnClickListener(this)
        ImageLoader.load(binding.xpopupImage,imageUrl)
        // The binding is stored before updatePayTypeState, which reads it; otherwise the first
        // selection would not be drawn.
        this.binding = binding
        updatePayTypeState()
        // Counts down 1800 * 1000 ms, which is 30 minutes, with a 10 ms step that matches the
        // hundredths field.
        val timer = CountDownTimer(null,1800 * 1000L,10L)
        timer.setListener(object : CountDownTimer.CountDownListener {
            override fun onTick(millisUntilFinished: Long) {
                // For example, with 1,234,567 ms left: 1234 total seconds, cs = 567 / 10 = 56, S =
                // 1234 % 60 = 34 and M = 20, so the display reads 20:34:56.
                val DateTotalSecond = millisUntilFinished / 1000
                val cs = (millisUntilFinished % 1000) / 10
                val S = (DateTotalSecond % 60)
                val M = (DateTotalSecond / 60) % 60
                this@EquityPackagePayXPopup.binding?.let {
                    // Values below 10 get a leading zero, so each field always shows two digits.
                    it.minute.text = if (M < 10L) "0${M}" else "$M"
                    it.second.text = if (S < 10L) "0${S}" else "$S"
                    it.cs.text = if (cs < 10L) "0${cs}" else "$cs"
                }
            }

            override fun onFinish() {
                countDownTimer?.cancel()
            }
        })
        countDownTimer = timer
        timer.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops the ticks from writing into a destroyed view.
        countDownTimer?.cancel()
        setOnStartPayClickListener(null)
    }

    fun updatePayTypeState(){
        // Does nothing until onCreate has stored the binding.
        binding?.apply {
            wxPayLayout.isSelected = (payType == 1)
            aliPayLayout.isSelected = (payType == 2)
        }
    }

    fun setOnStartPayClickListener(listener: ((close:Boolean,payMode:Int)->Unit)? = null){
        startPayListener = listener
    }

    fun setXPopupImage(image: String?){
        imageUrl = image
    }

}
