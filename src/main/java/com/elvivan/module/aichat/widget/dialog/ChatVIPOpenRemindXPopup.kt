/*
 * A centered XPopup dialog that shows a remind image with a start button and a close button. The
 * start button dismisses the dialog and then runs the caller's callback, while the close button
 * only dismisses it. The image URL may be set before or after the layout exists, because both the
 * setter and onCreate push it into the binding. onDestroy drops the callback.
 */
package com.elvivan.module.aichat.widget.dialog

import android.content.Context
import com.elvivan.module.aichat.R
import com.elvivan.module.aichat.databinding.XpopupChatVipOpenRemindBinding
import com.lxj.xpopup.core.CenterPopupView
import app.ext.loadImage

class ChatVIPOpenRemindXPopup(context: Context) : CenterPopupView(context) {

    private var vipRemindImage: String? = null

    private var startVIPCenterClickListener: (() -> Unit)? = null

    private var binding: XpopupChatVipOpenRemindBinding? = null

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0

    override fun getImplLayoutId(): Int = R.layout.xpopup_chat_vip_open_remind

    override fun onCreate() {
        super.onCreate()
        XpopupChatVipOpenRemindBinding.bind(popupImplView).apply {
            startVipButton.setOnClickListener {
                // The callback runs inside dismissWith, so it fires only once the dialog has
                // finished dismissing.
                dismissWith {
                    startVIPCenterClickListener?.invoke()
                }
            }
            closeButton.setOnClickListener {
                dismiss()
            }
            binding = this
        }
        // An image URL set before onCreate found a null binding at that time, so it is applied
        // here.
        refreshRemindImage()
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnStartVIPCenterClickListener(null)
    }

    private fun refreshRemindImage() {
        binding?.remindImage?.loadImage(vipRemindImage)
    }

    fun setVIPRemindImage(url: String?) {
        vipRemindImage = url
        refreshRemindImage()
    }

    fun setOnStartVIPCenterClickListener(listener: (() -> Unit)? = null) {
        startVIPCenterClickListener = listener
    }
}
