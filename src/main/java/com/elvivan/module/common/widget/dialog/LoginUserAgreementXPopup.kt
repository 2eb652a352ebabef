/*
 * Shows a centered popup that asks the user to accept the user agreement and privacy policy before
 * logging in. The two document titles are built as theme-colored clickable spans in one text view,
 * and each opens the agreement screen with its own type value. The close button only dismisses the
 * popup. The login button dismisses it and then runs the callback set through
 * setOnStartLoginClickListener, which onDestroy clears again.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import androidx.core.os.bundleOf
import app.aspect2.SingleClick
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupLoginUserAgreementBinding
import com.lxj.xpopup.core.CenterPopupView
import app.ext.navigateFromView
import app.ext.resolveColorFromView
import app.ext.resolveStringFromView

/**
 * 弹窗 - 登录用户协议
 */
class LoginUserAgreementXPopup(context: Context) : CenterPopupView(context) {

    private var binding: XpopupLoginUserAgreementBinding? = null

    private var onStartLoginClick: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_login_user_agreement

    override fun getMaxHeight(): Int = 0
    override fun getMaxWidth(): Int = 0

    override fun onCreate() {
        super.onCreate()

        // The binding exists only from onCreate on, so every later `binding!!` assumes onCreate
        // has already run.
        binding = XpopupLoginUserAgreementBinding.bind(popupImplView)

        SpanUtils.with(binding!!.tv2)
            .append("您在登录之前，请阅读并同意${resolveStringFromView(com.elvivan.module.res.R.string.build_app_name)}")
            .append("《用户协议》")
            .setClickSpan(resolveColorFromView(com.elvivan.module.res.R.color.theme_color), false) {
                //跳转页面
                startAgreementActivity(1)
            }
            .append("和")
            .append("《隐私政策》")
            .setClickSpan(resolveColorFromView(com.elvivan.module.res.R.color.theme_color), false) {
                //跳转页面
                startAgreementActivity(2)
            }
            .create()

        // Makes the background drawn behind a tapped span transparent, so clicking a title leaves
        // no colored block.
        binding!!.tv2.highlightColor = resolveColorFromView(R.color.transparent)
        binding!!.btnClose.setOnClickListener { dismiss() }
        // The callback runs only after dismissal completes, and it reads the field at that moment,
        // so a listener replaced or cleared before then is the one that counts.
        binding!!.btnLogin.setOnClickListener { dismissWith { onStartLoginClick?.invoke() } }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener drops the popup's reference to the caller's lambda.
        setOnStartLoginClickListener(null)
    }

    /**
     * 设置点击开始登录按钮回调监听器
     */
    fun setOnStartLoginClickListener(listener: (() -> Unit)? = null) {
        onStartLoginClick = listener
    }

    @SingleClick
    private fun startAgreementActivity(type: Int) {
        // The type tells the screen which document to show: 1 comes from the user-agreement span
        // and 2 from the privacy-policy span.
        navigateFromView("/common/UserAgreementActivity", bundleOf(
            "type" to type
        ))
    }
}
