package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.graphics.Typeface
import android.view.View
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupMessageBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 提示弹窗：标题、内容、取消与确定按钮。Either button closes the popup and reports which one was
 * clicked: true for submit, false for cancel.
 */
class MessageXPopup(context: Context) : CenterPopupView(context) {
    private var title: String? = null
    private var content: String? = null
    private var cancelText: String? = null
    private var submitText: String? = null
    private var listener: ((Boolean) -> Unit)? = null
    private var focusSubmit = true
    private var cancelGone = false

    override fun getImplLayoutId() = R.layout.xpopup_message

    /** Set before the popup is shown; the texts are applied when it is created. */
    fun setMessage(title: String?, content: String?, cancelText: String?, submitText: String?) {
        this.title = title
        this.content = content
        this.cancelText = cancelText
        this.submitText = submitText
    }

    /** The texts one by one, as the wallpaper preview's sound popup sets them. */
    fun setMessageTitle(title: String?) {
        this.title = title
    }

    fun setMessageContent(content: String?) {
        this.content = content
    }

    fun setCancelContent(cancelText: String?) {
        this.cancelText = cancelText
    }

    fun setSubmitContent(submitText: String?) {
        this.submitText = submitText
    }

    /** setMessage under the name the custom face swap's face page calls it. */
    fun setContent(title: String?, content: String?, cancelText: String?, submitText: String?) =
        setMessage(title, content, cancelText, submitText)

    /**
     * Which button is set in bold: submit (true, the default) or cancel (false).
     */
    fun setFocusButton(focusSubmit: Boolean) {
        this.focusSubmit = focusSubmit
    }

    /**
     * Hides the cancel button, leaving submit as the only way out.
     */
    fun setCancelGone(gone: Boolean) {
        cancelGone = gone
    }

    fun setOnMessageClickListener(listener: ((Boolean) -> Unit)?) {
        this.listener = listener
    }

    override fun onCreate() {
        super.onCreate()
        XpopupMessageBinding.bind(popupImplView).apply {
            titleText.text = title
            contentText.text = content
            cancelButton.text = cancelText
            submitButton.text = submitText
            submitButton.setTypeface(null, if (focusSubmit) Typeface.BOLD else Typeface.NORMAL)
            cancelButton.setTypeface(null, if (focusSubmit) Typeface.NORMAL else Typeface.BOLD)
            cancelButton.visibility = if (cancelGone) View.GONE else View.VISIBLE
            cancelButton.setOnClickListener { onButtonClick(false) }
            submitButton.setOnClickListener { onButtonClick(true) }
        }
    }

    private fun onButtonClick(submit: Boolean) {
        // Taken before dismiss, which may destroy the popup and drop the listener.
        val clicked = listener
        dismiss()
        clicked?.invoke(submit)
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }
}
