/*
 * Bottom popup with camera, album and cancel buttons; camera and album close it and then hand the
 * listener true or false, while cancel only closes.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.module.common.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * Where a new face comes from: the camera or the album. The choice is reported after the popup
 * closes.
 */
class ChoiceFaceXPopup(context: Context) : BottomPopupView(context) {
    private var listener: ((isCamera: Boolean) -> Unit)? = null

    override fun getImplLayoutId() = R.layout.xpopup_choice_face

    fun setOnMenuClickListener(listener: ((isCamera: Boolean) -> Unit)?) {
        this.listener = listener
    }

    override fun onCreate() {
        super.onCreate()
        popupImplView.findViewById<View>(R.id.choice_camera)!!.setOnClickListener { choose(true) }
        popupImplView.findViewById<View>(R.id.choice_album)!!.setOnClickListener { choose(false) }
        popupImplView.findViewById<View>(R.id.choice_cancel)!!.setOnClickListener { dismiss() }
    }

    private fun choose(isCamera: Boolean) {
        // Captured before dismissing, so if onDestroy clears the field before the dismiss callback
        // runs, the choice still arrives.
        val chosen = listener
        dismissWith { chosen?.invoke(isCamera) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropped so the destroyed popup keeps no reference to the page's callback.
        listener = null
    }
}
