/*
 * Shows a full-screen guide in two steps: the first tap anywhere hides the scroll-up hint and
 * reveals the scroll-left hint, and the next tap dismisses the popup.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import android.view.View

import app.ext.setGone

import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupChangeFaceScrollGuideBinding
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * 换脸下拉指导
 */
class ChangeFaceScrollGuideXPopup(context: Context) : FullScreenPopupView(context) {

    private var binding: XpopupChangeFaceScrollGuideBinding? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_change_face_scroll_guide

    override fun onCreate() {
        super.onCreate()
        binding = XpopupChangeFaceScrollGuideBinding.bind(popupImplView)
        binding!!.run {
            root.setOnClickListener {
                // The current step is read from the visibility of guideScrollUp, with no separate
                // counter. If the layout starts with that view not visible, the first tap closes
                // the popup at once.
                if (guideScrollUp.visibility == View.VISIBLE){
                    guideScrollUp.setGone(true)
                    guideScrollLeft.setGone(false)
                }else{
                    dismiss()
                }
            }
        }
    }

}
