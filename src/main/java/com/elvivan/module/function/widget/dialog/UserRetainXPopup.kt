/*
 * Shows a centered popup that asks the user to reconsider leaving. The start button closes it and
 * then calls the one stored callback. The exit button sends the user to the home screen and then
 * ends the app, and needs nothing from the host.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import app.aspect2.SingleClick
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupUserRetainBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 挽留用户（弹窗）
 */
class UserRetainXPopup(context: Context) : CenterPopupView(context), View.OnClickListener {

    /**
     * Called with no arguments once the popup has closed from the start button; while null,
     * closing is silent.
     */
    private var agreementClickListener: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_user_retain
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        val binding = XpopupUserRetainBinding.bind(popupImplView)
        binding.startApp.setOnClickListener(this)
        binding.exitApp.setOnClickListener(this)
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.start_app -> {
                dismissWith {
                    agreementClickListener?.invoke()
                }
            }
            R.id.exit_app -> { // 退出应用
                // The popup is not dismissed first; the app is ended while it is still on screen.
                exitApp()
            }
        }
    }

    /**
     * 退出应用
     */
    @SingleClick
    private fun exitApp() {
        // Moves to the launcher first, so the app is already out of sight when the main thread
        // ends it 300 ms later.
        ActivityUtils.startHomeActivity()
        Handler(Looper.getMainLooper()).postDelayed({
            AppUtils.exitApp()
        }, 300)
    }

    companion object {
        /** The woven click's own body, which [UserRetainClickHandler] runs (the clicks run as written). */
        fun dispatchClick(popup: UserRetainXPopup, v: View, joinPoint: org.aspectj.lang.JoinPoint) = popup.onClick(v)
    }

    /**
     * Calling with no argument or null clears an earlier listener.
     */
    fun setOnAgreementClickListener(listener: (() -> Unit)? = null) {
        this.agreementClickListener = listener
    }
}
