package com.elvivan.module.alritia.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import app.ext.loadImage
import com.elvivan.module.alritia.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * The ring-back membership's open popup: the server's image opens the membership, the close icon
 * declines it. Either closes the popup, then tells the listener which was chosen.
 */
class AlriTiaOpenXPopup(context: Context) : CenterPopupView(context) {
    private var openImage: String? = null
    private var clickListener: ((Boolean) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_ring_member_open

    override fun getMaxWidth(): Int = 0

    override fun onCreate() {
        super.onCreate()
        popupImplView.findViewById<ImageView>(R.id.ring_member_open_image)!!.apply {
            loadImage(openImage)
            setOnClickListener { dismissWith { clickListener?.invoke(true) } }
        }
        popupImplView.findViewById<View>(R.id.xpopup_close)!!.setOnClickListener {
            dismissWith { clickListener?.invoke(false) }
        }
    }

    fun setAlriTiaOpenImage(url: String) {
        openImage = url
    }

    fun setOnAlriTiaClickListener(listener: (isOpen: Boolean) -> Unit) {
        clickListener = listener
    }
}
