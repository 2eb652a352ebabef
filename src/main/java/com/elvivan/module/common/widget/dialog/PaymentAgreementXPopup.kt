/*
 * Shows the subscription agreement web page in a bottom popup, with a progress bar while it loads
 * and a pulsing button for the next step. onCreate binds the views, loads the page and attaches a
 * WebChromeClient that drives the progress bar. The button dismisses the popup and only then runs
 * the callback set through setOnStartNextStepClickListener; onDestroy clears that callback and
 * cancels the pulse animation. The popup is at most as wide as the screen.
 */
package com.elvivan.module.common.widget.dialog

import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.navigation.pulse
import com.blankj.utilcode.util.ScreenUtils
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupPaymentAgreementBinding
import com.lxj.xpopup.core.BottomPopupView
import app.httpheader.HttpHeaderStore
import app.httpheader.NetworkManager

class PaymentAgreementXPopup: BottomPopupView {

    private var binding: XpopupPaymentAgreementBinding? = null
    private var animator: AnimatorSet? = null
    private var mStartNextStepListener: (() -> Unit)? = null

    constructor(context: Context): super(context)

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_payment_agreement
    }

    override fun getMaxWidth(): Int {

        return ScreenUtils.getScreenWidth()
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupPaymentAgreementBinding.bind(popupImplView).also {

            //设置关闭按钮点击事件
            it.close.setOnClickListener {
                dismiss()
            }

            it.webView.apply {
                // The page address joins the shared base URL with the package channel as a query
                // parameter.
                loadUrl("${NetworkManager.baseUrl}/subscribeagreement?channel=${HttpHeaderStore.packageChannel}")
                // The client gets the binding so it can reach the progress bar.
                webChromeClient = ProgressWebChromeClient(it)
            }

            // The pulse starts only once the button is attached, and the animator is stored for
            // onDestroy.
            it.startNextStep.post {
                animator = it.startNextStep.pulse()
            }

            it.startNextStep.setOnClickListener {
                onStartNextClick()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calling with the default null drops the callback.
        setOnStartNextStepClickListener()
        animator?.cancel()
    }

    private fun onStartNextClick() {
        dismissWith { invokeStartNextListener() }
    }

    fun setOnStartNextStepClickListener(listener: (() -> Unit)? = null) {
        mStartNextStepListener = listener
    }

    private fun invokeStartNextListener() {
        mStartNextStepListener?.invoke()
    }

    private class ProgressWebChromeClient(
        private val binding: XpopupPaymentAgreementBinding
    ):WebChromeClient() {

        /**
         * Below 100 the bar is shown with that value, so 60 shows it at 60; at 100 it is filled
         * and then hidden.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            binding.progressBar.apply {
                if (newProgress < 100) {
                    visibility = View.VISIBLE
                    progress = newProgress
                } else {
                    progress = 100
                    visibility = View.GONE
                }
            }
        }
    }

}
