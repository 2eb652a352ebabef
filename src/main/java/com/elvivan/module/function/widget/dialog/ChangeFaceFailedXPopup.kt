package com.elvivan.module.function.widget.dialog

import android.content.Context
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupChangeFaceFailedBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * A face swap the server could not make (no usable face); the page closes with it.
 */
class ChangeFaceFailedXPopup(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.xpopup_change_face_failed

    override fun getMaxWidth(): Int = 0

    override fun onCreate() {
        super.onCreate()
        XpopupChangeFaceFailedBinding.bind(popupImplView).confirmButton.setOnClickListener { dismiss() }
    }
}
