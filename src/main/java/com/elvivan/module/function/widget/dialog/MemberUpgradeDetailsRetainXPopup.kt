/*
 * Shows a remote image with two exits. Close keeps the current screen, and the other button
 * dismisses the popup and then finishes the host activity. The image URL may be set before or
 * after creation. It is stored, and it is loaded at once if the binding exists.
 */
package com.elvivan.module.function.widget.dialog

import android.app.Activity
import android.content.Context
import app.ext.loadImage
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupMemberUpgradeDetailsRetainBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * The member-upgrade page's remind on leaving: its image, "keep upgrading" (closes the popup) and
 * "leave" (closes the page too).
 */
class MemberUpgradeDetailsRetainXPopup(context: Context) : CenterPopupView(context) {
    private var binding: XpopupMemberUpgradeDetailsRetainBinding? = null
    private var imageUrl: String? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_member_upgrade_details_retain

    override fun getMaxWidth(): Int = 0

    override fun onCreate() {
        super.onCreate()
        binding = XpopupMemberUpgradeDetailsRetainBinding.bind(popupImplView).apply {
            memberUpgradeImage.loadImage(imageUrl)
            xpopupClose.setOnClickListener { dismiss() }
            // finish runs only after the dismissal completes, and only when the popup's context is
            // an Activity; otherwise only the popup closes.
            pageFinish.setOnClickListener { dismissWith { (context as? Activity)?.finish() } }
        }
    }

    fun setMemberUpgradeImage(url: String) {
        imageUrl = url
        binding?.memberUpgradeImage?.loadImage(url)
    }
}
