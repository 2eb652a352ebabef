/*
 * Shows a centered popup that previews a looping call-show video clipped to rounded corners, with
 * a content text, a cancel button and a save button. Each setter stores its value and pushes it
 * into the views if they are already bound. onCreate runs the same updates again, so values set
 * before the popup is shown also take effect. The host window can be marked secure when both
 * recording settings are off. The video is released on dismiss, and the listener is cleared on
 * destroy.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.view.WindowManager
import app.ext.getDimenFloatFromView
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.widget.VideoView
import com.elvivan.module.common.widget.VodPlayerListener
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupSetCallShowBinding
import com.lxj.xpopup.core.CenterPopupView

class SetCallShowXPopup(context: Context) : CenterPopupView(context) {

    private var binding: XpopupSetCallShowBinding? = null

    /**
     * These are kept so that onCreate can apply values given before the views exist.
     */
    private var videoUrl: String? = null
    private var videoThumb: String? = null
    private var callShowContent: String? = null

    private var listener: CallShowListener? = null

    var showCloseButton: Boolean = true
        set(value) {
            field = value
            updateCloseVisibility()
        }

    interface CallShowListener {
        /**
         * Has an empty default, so implementers only need to provide onConfirm.
         */
        fun onCancel() {}
        fun onConfirm()
    }

    private fun updateCloseVisibility() {
        binding?.apply {
            // The flag toggles saveButton, and GONE also removes the button's space from the
            // layout.
            saveButton.visibility = if (showCloseButton) View.VISIBLE else View.GONE
        }
    }

    private fun updateContentText() {
        // Null or empty content leaves whatever text the layout already shows.
        callShowContent?.takeIf { it.isNotEmpty() }?.let {
            binding?.contentText?.text = it
        }
    }

    private fun setupVideo() {
        // Before onCreate the binding is null and nothing plays. Each call after that installs a
        // new VodPlayerListener and restarts playback with the current URL and thumbnail.
        binding?.videoPlayer?.apply {
            setTXVodPlayer(VodPlayerListener(this@SetCallShowXPopup.context))
            setLoop(true)
            setThumb(videoThumb)
            play(videoUrl)
        }
    }

    fun setVideo(videoThumb: String, videoUrl: String) {
        this.videoThumb = videoThumb
        this.videoUrl = videoUrl
        setupVideo()
    }

    fun setCallShowContent(content: String) {
        callShowContent = content
        updateContentText()
    }

    fun setOnSetCallShowListener(listener: CallShowListener?) {
        this.listener = listener
    }

    /**
     * Like resumeVideo and releaseVideo, this does nothing until the layout is bound.
     */
    fun pauseVideo() {
        binding?.videoPlayer?.pause()
    }

    fun resumeVideo() {
        binding?.videoPlayer?.resume()
    }

    fun releaseVideo() {
        binding?.videoPlayer?.release()
    }


    override fun onDismiss() {
        super.onDismiss()
        // The player is released whichever button closed the popup.
        binding?.videoPlayer?.release()
    }

    class VideoOutlineProvider(private val videoView: VideoView) : ViewOutlineProvider() {
        /**
         * Covers the view's full bounds with a radius of dp_16, read through videoView. It clips
         * only because onCreate enables clipToOutline.
         */
        override fun getOutline(view: View, outline: Outline) {
            val left = 0
            val top = 0
            val right = view.width
            val bottom = view.height
            outline.setRoundRect(
                left,
                top,
                right,
                bottom,
                videoView.getDimenFloatFromView(me.charity.core.R.dimen.dp_16) // 设置圆角大小
            )
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_set_call_show
    }

    override fun getMaxWidth(): Int {
        return 0
    }


    override fun getMaxHeight(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        // Block screenshots and screen recording unless either is allowed
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            hostWindow.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // This binding must happen before the three update calls below, since each of them reads
        // binding.
        binding = XpopupSetCallShowBinding.bind(popupImplView)


        setupVideo()
        updateCloseVisibility()
        updateContentText()
        binding?.apply {
            videoPlayer.clipToOutline = true
            videoPlayer.outlineProvider = VideoOutlineProvider(videoPlayer)
            cancelButton.setOnClickListener {
                listener?.onCancel()
                dismiss()
            }
            // Tapping the text confirms just as saveButton does, but without recording
            // lastSetCallShowPopupTime.
            contentText.setOnClickListener {
                listener?.onConfirm()
                dismiss()
            }
            saveButton.setOnClickListener {
                // The current time in epoch milliseconds is stored only when the user saves.
                AppSettings.lastSetCallShowPopupTime = System.currentTimeMillis()
                listener?.onConfirm()
                dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the listener reference after destruction.
        setOnSetCallShowListener(null)
    }
}
