/*
 * Shows a centred popup that plays the tutorial video on a loop. setVideoData stores the cover and
 * the address. Each onShow sets the cover as the player's thumbnail and starts the video, and each
 * dismissal, whether by the close button or otherwise, pauses it.
 */
package com.elvivan.module.customface.widget

import android.content.Context
import com.elvivan.module.common.widget.VodPlayerListener
import com.elvivan.module.customface.R
import com.elvivan.module.customface.databinding.XpopupCustomFaceSwapExtractTutorialBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * The tutorial of importing a video by its link: its video, looping, under its cover until it plays.
 */
class CustomFaceSwapExtractTutorialXPopup(context: Context) : CenterPopupView(context) {

    private var binding: XpopupCustomFaceSwapExtractTutorialBinding? = null
    private var cover: String? = null
    private var videoUrl: String? = null

    /** Whether the popup is on screen. */
    val isShowing: Boolean
        get() = isShow

    override fun getImplLayoutId(): Int = R.layout.xpopup_custom_face_swap_extract_tutorial

    override fun onCreate() {
        super.onCreate()
        binding = XpopupCustomFaceSwapExtractTutorialBinding.bind(popupImplView).apply {
            closeButton.setOnClickListener { dismiss() }
            videoPlayer.setTXVodPlayer(VodPlayerListener(context))
            videoPlayer.setLoop(true)
        }
    }

    override fun onShow() {
        super.onShow()
        // binding is set in onCreate; while it is null, showing the popup plays nothing.
        binding?.videoPlayer?.run {
            setThumb(cover)
            play(videoUrl)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        binding?.videoPlayer?.pause()
    }

    /**
     * Takes effect at the next onShow, since play is called only there.
     */
    fun setVideoData(cover: String?, videoUrl: String?) {
        this.cover = cover
        this.videoUrl = videoUrl
    }
}
