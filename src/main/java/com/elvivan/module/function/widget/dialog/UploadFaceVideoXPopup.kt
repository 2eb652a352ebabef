/*
 * Shows a centered form where the user pastes a video link and ticks an authorization checkbox
 * before submitting. The agreed field starts false and flips on each tap of the checkbox or its
 * label, and the checkbox's selected state mirrors it. Submit checks the link first and the
 * agreement second, showing a toast and stopping at the first failure. Only when both checks pass
 * does it hand the trimmed link to the listener and dismiss.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupUploadFaceVideoBinding
import com.lxj.xpopup.core.CenterPopupView
import app.util.ToastUtil

class UploadFaceVideoXPopup(context: Context) : CenterPopupView(context) {
    private var binding: XpopupUploadFaceVideoBinding? = null
    private var listener: OnUploadClickListener? = null
    private var agreed: Boolean = false

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_upload_face_video
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupUploadFaceVideoBinding.bind(popupImplView).also { views ->
            views.cancel.setOnClickListener {
                dismiss()
            }
            views.agree.setOnClickListener {
                toggleAgreed()
            }
            views.agreeLabel.setOnClickListener {
                toggleAgreed()
            }
            views.submit.setOnClickListener {
                // The text is trimmed, so a URL made only of spaces fails the empty check.
                val url = views.videoUrl.text.toString().trim()

                if (url.isEmpty()) {
                    ToastUtil.showToast("请输入视频链接")
                    return@setOnClickListener
                }

                if (!agreed) {
                    ToastUtil.showToast("请确认并勾选授权协议")
                    return@setOnClickListener
                }

                // With no listener set, the link is dropped but the popup still closes.
                listener?.onUploadClick(url)
                dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnUploadClickListener(null)
    }

    fun setOnUploadClickListener(listener: OnUploadClickListener?) {
        this.listener = listener
    }

    private fun toggleAgreed() {
        // Both agree and agreeLabel call this, so a tap on the label counts the same as a tap on
        // the box.
        agreed = !agreed
        binding?.agree?.isSelected = agreed
    }

    fun interface OnUploadClickListener {
        fun onUploadClick(url: String)
    }
}
