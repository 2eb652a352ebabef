package com.elvivan.module.template.widget.dialog

import android.content.Context
import com.elvivan.module.template.R
import com.lxj.xpopup.core.CenterPopupView

/** The editing screen's guide, shown on its first start: the clips below may be replaced; a tap closes it. */
class VideoTemplateEditingGuideXPopup(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.xpopup_video_template_editing_guide

    override fun onCreate() {
        super.onCreate()
        popupImplView.setOnClickListener { dismiss() }
    }
}
