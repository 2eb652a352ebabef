package com.elvivan.module.norvivio.dialog

import android.content.Context
import android.view.View
import com.elvivan.module.norvivio.R
import com.elvivan.module.norvivio.databinding.XpopupStartNorviVioBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * Where the user's picture comes from: the album or the camera.
 */
class StartNorviVioXPopup(context: Context) : BottomPopupView(context), View.OnClickListener {

    /** true: the album, false: the camera. */
    private var choicePictureClickListener: ((fromAlbum: Boolean) -> Unit)? = null

    override fun getImplLayoutId() = R.layout.xpopup_start_norvi_vio

    override fun onCreate() {
        super.onCreate()
        val binding = XpopupStartNorviVioBinding.bind(popupImplView)
        binding.choiceAlbum.setOnClickListener(this)
        binding.choiceCamera.setOnClickListener(this)
        binding.choiceCancel.setOnClickListener(this)
    }

    fun setOnChoicePictureClickListener(listener: (fromAlbum: Boolean) -> Unit) {
        choicePictureClickListener = listener
    }

    /** The choice is handed on once the popup has closed. */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.choice_album -> dismissWith { choicePictureClickListener?.invoke(true) }
            R.id.choice_camera -> dismissWith { choicePictureClickListener?.invoke(false) }
            else -> dismiss()
        }
    }
}
