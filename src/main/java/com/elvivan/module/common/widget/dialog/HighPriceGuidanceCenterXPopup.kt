/*
 * Shows a centred popup that offers a VIP package and a lifetime card, lets the user pick WeChat
 * (1) or Alipay (2), and passes the chosen product id, grade and pay type to a callback set by the
 * caller. setData may run before or after onCreate. It always stores the beans and pay type, and
 * onCreate applies the image and the selection again once the binding exists. onShow starts a
 * 30-minute countdown. Each tick redraws the countdown text, and the popup dismisses itself when
 * the countdown finishes.
 */
package com.elvivan.module.common.widget.dialog

import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import app.aspect2.SingleClick
import app.ext.getDimenPixelFromView
import app.ext.loadImage
import app.navigation.pulse
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.HighPriceGuidanceBean
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.databinding.XpopupHighPriceGuidanceCenterBinding
import com.elvivan.module.common.util.timer.CountDownTimer
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.R as CoreR

class HighPriceGuidanceCenterXPopup(context: Context) : CenterPopupView(context),
    View.OnClickListener {

    private var guidanceBean: HighPriceGuidanceBean? = null
    private var vipPackage: VIPPackageBean? = null
    /**
     * Called by onClick for both pay buttons. onDestroy sets it back to null.
     */
    private var payClickListener: ((productId: Long, grade: Int, payType: Int) -> Unit)? = null
    /**
     * Created lazily on the first onShow. 1800000 ms is 30 minutes, and the 10 ms interval matches
     * the hundredths of a second that onTick displays.
     */
    private val mEventCountDownTimer: CountDownTimer by lazy {
        CountDownTimer(lifecycle, 1800000L, 10L).apply {
            setListener(CountDownListener(this@HighPriceGuidanceCenterXPopup))
        }
    }

    // 支付方式 1 微信 2 支付宝
    private var selectedPayType = 1

    /**
     * Stays null until onCreate binds the layout, so UI updates made earlier are skipped through
     * the null checks and only the stored state survives.
     */
    private var binding: XpopupHighPriceGuidanceCenterBinding? = null
    private var animatorSet: AnimatorSet? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_high_price_guidance_center
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    /**
     * Any pay type other than 1 or 2 leaves both options unselected.
     */
    private fun updatePayTypeSelected() {
        binding?.run {
            wxPayLayout.isSelected = selectedPayType == 1
            aliPayLayout.isSelected = selectedPayType == 2
        }
    }

    fun setData(
        guidanceBean: HighPriceGuidanceBean,
        vipPackage: VIPPackageBean,
        selectedPayType: Int,
    ) {
        this.guidanceBean = guidanceBean
        this.vipPackage = vipPackage
        this.selectedPayType = selectedPayType

        // Before onCreate this block is skipped. onCreate then loads the image and applies the
        // selection from the stored fields.
        binding?.run {
            guideImage.loadImage(this@HighPriceGuidanceCenterXPopup.guidanceBean?.image)
            updatePayTypeSelected()
        }
    }

    override fun onShow() {
        super.onShow()
        mEventCountDownTimer.start()
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.xpopup_close -> dismiss()
            R.id.start_pay_lifetime_card -> {
                // The lifetime card sends guidanceBean.lifelong as the product id with a fixed
                // grade of 3. The !! throws if setData was never called.
                payClickListener?.invoke(guidanceBean!!.lifelong, 3, selectedPayType)
            }
            R.id.wx_pay_layout -> {
                selectedPayType = 1
                updatePayTypeSelected()
            }
            R.id.ali_pay_layout -> {
                selectedPayType = 2
                updatePayTypeSelected()
            }
            R.id.start_pay -> {
                // Throws if setData was never called before the user taps pay.
                val vip = vipPackage!!
                payClickListener?.invoke(
                    vip.id,
                    vip.grade,
                    selectedPayType
                )
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupHighPriceGuidanceCenterBinding.bind(popupImplView).apply {
            xpopupClose.setOnClickListener(this@HighPriceGuidanceCenterXPopup)
            wxPayLayout.setOnClickListener(this@HighPriceGuidanceCenterXPopup)
            aliPayLayout.setOnClickListener(this@HighPriceGuidanceCenterXPopup)
            startPayLifetimeCard.setOnClickListener(this@HighPriceGuidanceCenterXPopup)
            startPay.setOnClickListener(this@HighPriceGuidanceCenterXPopup)

            // 按钮抖动
            startPayLifetimeCard.post {
                animatorSet = startPayLifetimeCard.pulse()
            }
        }

        updatePayTypeSelected()
        binding?.guideImage?.loadImage(this@HighPriceGuidanceCenterXPopup.guidanceBean?.image)
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnStartPayClickListener(null)
    }

    /**
     * 设置点击事件监听器
     * @param block 参数依次为 产品id、套餐等级、支付方式(1 微信 2 支付宝)
     */
    fun setOnStartPayClickListener(block: ((productId: Long, grade: Int, payType: Int) -> Unit)? = null) {
        payClickListener = block
    }

    /**
     * 倒计时监听, 结束时关闭弹窗
     */
    private class CountDownListener(private val popup: HighPriceGuidanceCenterXPopup) :
        CountDownTimer.CountDownListener {
        override fun onTick(millisUntilFinished: Long) {
            // For 125678 ms left: millis = 678 / 10 = 67, unit = 125, seconds = 5, minutes = 2, so
            // the text reads "倒计时 | 02 | 05 | 67".
            val millis = millisUntilFinished % 1000 / 10
            val unit = millisUntilFinished / 1000 //总计时总秒数
            val hour = unit / 60 / 60 % 24 // 得到小时
            val seconds = unit % 60 // 剩余秒数
            val minutes = unit / 60 % 60 // 剩余分钟
            val day = unit / 60 / 60 / 24 // 得到天数

            // Ticks that arrive while binding is null are ignored. Otherwise the whole span is
            // rebuilt on every 10 ms tick, with 8 dp spaces around each bar.
            if (popup.binding != null) {
                SpanUtils.with(popup.binding!!.countDown).append("倒计时")
                    .appendSpace(popup.getDimenPixelFromView(CoreR.dimen.dp_8)).append("|")
                    .appendSpace(popup.getDimenPixelFromView(CoreR.dimen.dp_8))
                    .append(if (minutes < 10) "0${minutes}" else minutes.toString())
                    .appendSpace(popup.getDimenPixelFromView(CoreR.dimen.dp_8)).append("|")
                    .appendSpace(popup.getDimenPixelFromView(CoreR.dimen.dp_8))
                    .append(if (seconds < 10) "0${seconds}" else seconds.toString())
                    .appendSpace(popup.getDimenPixelFromView(CoreR.dimen.dp_8)).append("|")
                    .appendSpace(popup.getDimenPixelFromView(CoreR.dimen.dp_8))
                    .append(if (millis < 10) "0${millis}" else millis.toString())
                    .create()
            }

        }

        /**
         * Runs when the 30 minutes run out and closes the popup even if the user has not acted.
         */
        override fun onFinish() {
            popup.dismiss()
        }

    }
}
