package com.elvivan.module.function.widget.dialog

import android.content.Context
import app.ext.loadImage
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupChangeFaceQpsErrorBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * The busy popup shown after a making failed too often: the server's picture and a close button;
 * with auto-dismiss it also closes by itself after a few seconds.
 */
class ChangeFaceQPSErrorXPopup(context: Context) : CenterPopupView(context) {

    private var imageUrl: String? = null
    private var autoDismiss = false

    override fun getImplLayoutId(): Int = R.layout.xpopup_change_face_qps_error

    override fun getMaxWidth(): Int = 0

    fun setQPSErrorImage(imageUrl: String?) {
        this.imageUrl = imageUrl
    }

    fun setAutoDismiss(autoDismiss: Boolean) {
        this.autoDismiss = autoDismiss
    }

    override fun onCreate() {
        super.onCreate()
        val binding = XpopupChangeFaceQpsErrorBinding.bind(popupImplView)
        binding.qpsErrorImage.loadImage(imageUrl)
        binding.qpsErrorConfirm.setOnClickListener { dismiss() }
        if (autoDismiss) {
            postDelayed({ dismiss() }, AUTO_DISMISS_MS)
        }
    }

    private companion object {
        const val AUTO_DISMISS_MS = 3000L
    }
}
