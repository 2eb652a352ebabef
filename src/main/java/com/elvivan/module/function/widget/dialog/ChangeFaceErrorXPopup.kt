/*
 * Shows a centered error popup with a fixed image, an optional message from the caller and a
 * confirm button that dismisses it. The message is read only once, in onCreate, so setErrorMessage
 * must be called before the popup is created.
 */
package com.elvivan.module.function.widget.dialog

import app.ext.ImageLoader
import android.content.Context

import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupChangeFaceErrorBinding
import com.lxj.xpopup.core.CenterPopupView

class ChangeFaceErrorXPopup(context: Context) : CenterPopupView(context) {

    private var errorMessage = ""

    override fun getImplLayoutId(): Int = R.layout.xpopup_change_face_error

    override fun getMaxHeight(): Int = 0

    override fun getMaxWidth(): Int = 0

    override fun onCreate() {
        super.onCreate()
        val binding = XpopupChangeFaceErrorBinding.bind(popupImplView)
        ImageLoader.load(binding.xpopupErrorImage, R.mipmap.ic_change_error)
        // An empty message leaves whatever text the layout itself defines.
        if (errorMessage.isNotEmpty()) {
            binding.xpopupErrorText.text = errorMessage
        }
        binding.xpopupConfirm.setOnClickListener { dismiss() }
    }

    /**
     * Calls made after onCreate only change the stored field and do not reach the shown text.
     */
    fun setErrorMessage(errorMessage: String) {
        this.errorMessage = errorMessage
    }

}
