/*
 * A bottom-sheet offer popup that shows an image, a tag, a pay button and a five-minute countdown.
 * setData stores the image URL and package, then refreshes the views. In onCreate the popup binds
 * its layout, loads the image, starts a pulse animation on the pay button and starts the timer.
 * CountDownTickListener writes each tick back into the binding. onDestroy stops the animation and
 * the timer and drops the pay callback.
 */
package com.bralevex.action.widget.dialog

import android.animation.AnimatorSet
import android.content.Context
import app.ext.ImageLoader
import app.ext.getDimenPixelFromView
import app.navigation.pulse
import com.blankj.utilcode.util.SpanUtils
import com.bralevex.action.R
import com.bralevex.action.databinding.XpopupNewUserEnjoyBinding
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.util.timer.CountDownTimer
import com.lxj.xpopup.core.BottomPopupView

/**
 * 新用户专享弹窗
 */
class NewUserEnjoyXPopup(context: Context) : BottomPopupView(context) {
    /**
     * Internal so that CountDownTickListener can write the countdown into these views.
     */
    internal var binding: XpopupNewUserEnjoyBinding? = null
    private var vipPackage: VIPPackageBean? = null
    private var imageUrl: String? = null
    private var payAnimator: AnimatorSet? = null
    private var startPayClickListener: (() -> Unit)? = null


    /**
     * 倒计时
     */
    internal val countDownTimer by lazy {
        CountDownTimer(null, 5 * 60 * 1000L, 10L).apply {
            setListener(CountDownTickListener(this@NewUserEnjoyXPopup))
        }
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_new_user_enjoy

    override fun onCreate() {
        super.onCreate()
        this.binding = XpopupNewUserEnjoyBinding.bind(popupImplView).apply {
            ImageLoader.load(xpopupImage, imageUrl)
            closeButton.setOnClickListener {
                dismiss()
            }

            // Posted so that the pulse starts after the layout has been laid out. The returned
            // animator is kept so that onDestroy can cancel it.
            startPayLayout.post {
                payAnimator = startPayLayout.pulse()
            }

            startPayText.setOnClickListener {
                startPayClickListener?.invoke()
            }
        }
        // setData may run before onCreate, when there is no binding yet, so the views are filled
        // here once the binding exists.
        updateViews()
        countDownTimer.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        payAnimator?.cancel()
        countDownTimer.cancel()
        // Clears the callback so that the popup no longer holds the caller's lambda.
        setOnStartPayClickListener()
    }

    fun setData(newUserEnjoyXPopupImage: String, vipPackageBean: VIPPackageBean) {
        imageUrl = newUserEnjoyXPopupImage
        vipPackage = vipPackageBean
        updateViews()
    }

    private fun updateViews() {
        binding?.apply {
            // Falls back to the default label when the package or its tag is null or empty.
            tagText.text = if (vipPackage?.tag.isNullOrEmpty()) "新用户专享" else vipPackage?.tag

            vipPackage?.subscribe_button_copywriter?.takeIf { e -> e.isNotEmpty() }?.run {
                // The pattern is a literal backslash followed by n, as it appears in the text. The
                // first part is shown bold at 16sp. If there is a second part, it goes on a new
                // line at 10sp. Any further parts are dropped.
                split("\\n").let {
                    if (it.size == 1) {
                        SpanUtils.with(startPayText).append(it[0]).setFontSize(getDimenPixelFromView(me.charity.core.R.dimen.sp_16)).setBold().create()
                    } else {
                        SpanUtils.with(startPayText).append(it[0]).setFontSize(getDimenPixelFromView(me.charity.core.R.dimen.sp_16)).setBold().append("\n${it[1]}").setFontSize(getDimenPixelFromView(me.charity.core.R.dimen.sp_10)).create()
                    }
                }
            } ?: run {
                startPayText.text = "开启试用"
            }
        }
    }

    /**
     * 设置开启试用点击事件
     */
    fun setOnStartPayClickListener(block: (() -> Unit)? = null) {
        startPayClickListener = block
    }
}
