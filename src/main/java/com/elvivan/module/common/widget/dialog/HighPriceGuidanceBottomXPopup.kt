/*
 * Bottom popup that offers a lifetime package next to the chosen VIP package, with one WeChat or
 * Alipay choice shared by both pay buttons. setData stores the guidance, package and pay type, and
 * once onCreate has bound the views it also applies them at once. onCreate wires the clicks, loads
 * the image, marks the pay type and starts a pulse on the lifetime button. Each pay button reports
 * product id, grade and pay type through one listener, which onDestroy clears along with the
 * pulse.
 */
package com.elvivan.module.common.widget.dialog

import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import app.aspect2.SingleClick
import app.ext.loadImage
import app.navigation.pulse
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.HighPriceGuidanceBean
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.databinding.XpopupHighPriceGuidanceBottomBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * 高价引导弹窗（底部）: the guidance image with the lifetime package offered instead of the chosen
 * one, a choice of pay type, and a pay button for each.
 */
class HighPriceGuidanceBottomXPopup(context: Context) : BottomPopupView(context), View.OnClickListener {

    private var guidanceBean: HighPriceGuidanceBean? = null
    private var vipPackage: VIPPackageBean? = null
    private var payClickListener: ((productId: Long, grade: Int, payType: Int) -> Unit)? = null

    // 支付方式 1 微信 2 支付宝
    private var selectedPayType = 1

    /**
     * Null until onCreate binds it, which is how setData knows whether views can be updated yet.
     */
    private var binding: XpopupHighPriceGuidanceBottomBinding? = null
    private var animatorSet: AnimatorSet? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_high_price_guidance_bottom

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0

    /**
     * May be called before or after onCreate; onCreate applies the stored values.
     */
    fun setData(guidanceBean: HighPriceGuidanceBean, vipPackage: VIPPackageBean, selectedPayType: Int) {
        this.guidanceBean = guidanceBean
        this.vipPackage = vipPackage
        this.selectedPayType = selectedPayType
        // Before onCreate this is skipped, and onCreate later reads the stored fields.
        binding?.run {
            guideImage.loadImage(guidanceBean.image)
            updatePayTypeSelected()
        }
    }

    /**
     * 设置点击事件监听器
     * @param block 参数依次为 产品id、套餐等级、支付方式(1 微信 2 支付宝)
     */
    fun setOnStartPayClickListener(block: ((productId: Long, grade: Int, payType: Int) -> Unit)? = null) {
        payClickListener = block
    }

    private fun updatePayTypeSelected() {
        binding?.run {
            // A pay type other than 1 or 2 leaves both layouts unselected, yet that value still
            // goes to the listener.
            wxPayLayout.isSelected = selectedPayType == 1
            aliPayLayout.isSelected = selectedPayType == 2
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.xpopup_close -> dismiss()
            // The lifetime card is always grade 3.
            R.id.start_pay_lifetime_card -> payClickListener?.invoke(guidanceBean!!.lifelong, 3, selectedPayType)
            R.id.wx_pay_layout -> {
                // Picking a pay type pays nothing; it only sets what the next pay tap reports.
                selectedPayType = 1
                updatePayTypeSelected()
            }
            R.id.ali_pay_layout -> {
                selectedPayType = 2
                updatePayTypeSelected()
            }
            // The chosen package's own id and grade, again requiring setData first.
            R.id.start_pay -> vipPackage!!.let { payClickListener?.invoke(it.id, it.grade, selectedPayType) }
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupHighPriceGuidanceBottomBinding.bind(popupImplView).apply {
            xpopupClose.setOnClickListener(this@HighPriceGuidanceBottomXPopup)
            wxPayLayout.setOnClickListener(this@HighPriceGuidanceBottomXPopup)
            aliPayLayout.setOnClickListener(this@HighPriceGuidanceBottomXPopup)
            startPayLifetimeCard.setOnClickListener(this@HighPriceGuidanceBottomXPopup)
            startPay.setOnClickListener(this@HighPriceGuidanceBottomXPopup)
            // Posted to run after onCreate's current pass; the returned set is kept so onDestroy
            // can cancel it.
            startPayLifetimeCard.post { animatorSet = startPayLifetimeCard.pulse() }
            guideImage.loadImage(guidanceBean?.image)
        }
        // Marks the pay type from setData, or WeChat when setData has not run yet.
        updatePayTypeSelected()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener keeps a late tap from reaching the page after the popup is
        // destroyed.
        setOnStartPayClickListener(null)
        animatorSet?.cancel()
    }
}
