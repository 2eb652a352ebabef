package com.elvivan.module.function.widget.dialog

import android.content.Context
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupChangeFaceCourseBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * How to swap a face, shown on the preview until the user has confirmed it once.
 */
class ChangeFaceCourseXPopup(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.xpopup_change_face_course

    override fun getMaxWidth(): Int = 0

    override fun onCreate() {
        super.onCreate()
        XpopupChangeFaceCourseBinding.bind(popupImplView).confirmButton.setOnClickListener {
            AppSettings.isShowChangeCourse = false
            dismiss()
        }
    }
}
