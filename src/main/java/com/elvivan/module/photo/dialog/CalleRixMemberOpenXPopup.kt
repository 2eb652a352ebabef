package com.elvivan.module.photo.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import app.ext.loadImage
import com.elvivan.module.photo.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * The retention popup of the AI photo album: the server's picture of the membership offer; a tap on
 * it opens the membership pages again, the close button leaves.
 */
class CalleRixMemberOpenXPopup(context: Context) : CenterPopupView(context) {

    private var memberOpenImageUrl: String? = null
    private var memberOpenClickListener: (() -> Unit)? = null

    override fun getImplLayoutId() = R.layout.xpopup_callerix_member_open

    fun setMemberOpenImageUrl(url: String?) {
        memberOpenImageUrl = url
    }

    fun setOnMemberOpenClickListener(listener: (() -> Unit)?) {
        memberOpenClickListener = listener
    }

    override fun onCreate() {
        super.onCreate()
        popupImplView.findViewById<View>(R.id.xpopup_close)!!.setOnClickListener { dismiss() }
        popupImplView.findViewById<View>(R.id.member_open_image)!!.setOnClickListener {
            dismissWith { memberOpenClickListener?.invoke() }
        }
    }

    /** The picture is set on each show, as the url may have changed since the popup was created. */
    override fun beforeShow() {
        super.beforeShow()
        popupImplView.findViewById<ImageView>(R.id.member_open_image)!!.loadImage(memberOpenImageUrl)
    }
}
