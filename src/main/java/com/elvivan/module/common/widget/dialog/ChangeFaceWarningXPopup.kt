package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.module.common.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * What makes a good face picture, shown before the camera or album opens; its button closes it.
 */
class ChangeFaceWarningXPopup(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.xpopup_change_face_warning

    override fun onCreate() {
        super.onCreate()
        popupImplView.findViewById<View>(R.id.warning_confirm)!!.setOnClickListener { dismiss() }
    }
}
