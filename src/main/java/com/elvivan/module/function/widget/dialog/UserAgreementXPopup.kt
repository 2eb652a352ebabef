/*
 * Shows a centered consent popup whose text links to the user agreement and privacy policy, and
 * whose two buttons accept or decline. Register both callbacks before showing it. Link taps report
 * a document code at once. Button taps report the choice only after the popup has closed.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import android.view.View
import app.aspect2.SingleClick
import app.ext.resolveColorFromView
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupUserAgreementBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 用户协议（弹窗）
 */
class UserAgreementXPopup(
    context: Context
) : CenterPopupView(context), View.OnClickListener {

    /**
     * Receives 1 when the user-agreement link is tapped and 2 for the privacy-policy link; while
     * null, link taps do nothing.
     */
    private var agreementClickListener: ((Int) -> Unit)? = null
    /**
     * Receives true from the start button and false from the exit button, after dismissal; while
     * null, the choice is dropped.
     */
    private var xPopupClickListener: ((Boolean) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_user_agreement
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        // Binds to popupImplView, the view the library built from the layout given by
        // getImplLayoutId.
        val binding = XpopupUserAgreementBinding.bind(popupImplView)
        // 文本富文本
        SpanUtils.with(binding.content).apply {
            append("欢迎使用本产品！我们将通过")
            // Each style call applies only to the segment appended just before it, so every
            // setForegroundColor or setClickSpan must follow its own append.
            setForegroundColor(resolveColorFromView(this@UserAgreementXPopup, R.color.c_999999)) // 设置颜色
            append("《用户协议》")
            // The false argument turns off the link underline, so the link is marked only by its
            // darker color.
            setClickSpan(resolveColorFromView(this@UserAgreementXPopup, R.color.c_666666), false) { // 设置点击事件
                // 用户协议
                agreementClickListener?.invoke(1)
            }
            append("与")
            setForegroundColor(resolveColorFromView(this@UserAgreementXPopup, R.color.c_999999)) // 设置颜色
            append("《隐私政策》")
            setClickSpan(resolveColorFromView(this@UserAgreementXPopup, R.color.c_666666), false) { // 设置点击事件
                // 隐私政策
                agreementClickListener?.invoke(2)
            }
            append("帮助你了解我们提供的服务，及收集、处理个人信息的方式。\n为了给您提供更好的服务，我们将会向您申请以下权限和信息:\n1.我们会申请系统设备权限收集国际移动设备识别码以及收集其他设备信息如网络设备硬件地址，日志信息，用于识别设备，进行信息推送和安全风控。\n2.我们会申请存储权限，用于下载及缓存相关文件。\n3.上述权限以及摄像头、相册、存储空间敏感权限均不会默认或强制开启收集信息。您可以随时在系统中关闭授权，或进入APP内设置、取消。")
            // Applies the assembled spans to the content view; nothing appended after this would
            // appear.
            create() // 创建
        }
        // Hides the background flash that a tap on a link would otherwise show.
        binding.content.highlightColor = resolveColorFromView(this, R.color.transparent)
        binding.startApp.setOnClickListener(this)
        binding.exitApp.setOnClickListener(this)
    }

    @SingleClick
    override fun onClick(v: View?) {
        // Both branches close the popup first and then report, so the callback runs with the popup
        // gone; any other id is ignored.
        when (v?.id) {
            R.id.start_app -> { // 开始应用
                dismissWith { // 关闭弹窗后执行
                    xPopupClickListener?.invoke(true)
                }
            }
            R.id.exit_app -> { // 退出应用
                dismissWith { // 关闭弹窗后执行
                    xPopupClickListener?.invoke(false)
                }
            }
        }
    }

    fun setOnAgreementClickListener(listener: ((Int) -> Unit)? = null) {
        this.agreementClickListener = listener
    }

    /**
     * Calling with no argument or null clears an earlier listener.
     */
    fun setOnXPopupClickListener(listener: ((Boolean) -> Unit)? = null) {
        this.xPopupClickListener = listener
    }
}
