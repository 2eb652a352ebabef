/*
 * Shows a centered popup that loops a preview video and offers buttons to set the wallpaper now,
 * later, or now while also recording the time in AppSettings. Callers configure it through
 * setVideo, setWallPagerContent and setVisible, which store values in fields. The view binding
 * exists only after onCreate, so initVideoPlayer and the update steps do nothing before then, and
 * onCreate replays them. Button clicks go to the OnSetWallPagerListener and then dismiss the
 * popup. Dismissal releases the player, and destruction drops the listener.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.view.WindowManager
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.widget.VideoView
import com.elvivan.module.common.widget.VodPlayerListener
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupSetWallPagerBinding
import com.lxj.xpopup.core.CenterPopupView
import app.ext.getDimenFloatFromView

class SetWallPagerXPopup(context: Context) : CenterPopupView(context) {
    private var binding: XpopupSetWallPagerBinding? = null
    private var visible: Boolean = true
    private var listener: OnSetWallPagerListener? = null
    private var videoUrl: String? = null
    private var videoThumb: String? = null
    private var content: String? = null

    /**
     * Runs from onCreate and again from every later setVideo call. Before the binding exists, the
     * stored thumb and URL simply wait for onCreate.
     */
    private fun initVideoPlayer() {
        binding?.let {
            it.videoPlayer.setTXVodPlayer(VodPlayerListener(context))
            it.videoPlayer.setLoop(true)
            it.videoPlayer.setThumb(videoThumb)
            it.videoPlayer.play(videoUrl)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_set_wall_pager
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        // The secure flag is added only when neither recording setting is on, so turning either
        // one on leaves the window capturable.
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            /**
             * 防止截图
             */
            hostWindow.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Binding must come before the three calls below, since each of them does nothing while
        // binding is null.
        binding = XpopupSetWallPagerBinding.bind(popupImplView)

        initVideoPlayer()
        updateContent()
        updateVisibility()

        // Clipping to the outline is what makes the rounded corners visible; the provider alone
        // only describes the shape.
        binding!!.videoPlayer.let {
            it.clipToOutline = true
            it.outlineProvider = RoundRectOutlineProvider(it)
        }
        binding!!.next.setOnClickListener {
            listener?.onSetLater()
            dismiss()
        }
        binding!!.setNow.setOnClickListener {
            listener?.onSetNow()
            dismiss()
        }
        // Unlike setNow, this stamps the current time into lastSetWallPagerPopupTime, yet it
        // reports through the same onSetNow callback.
        binding!!.setTimed.setOnClickListener {
            AppSettings.lastSetWallPagerPopupTime = System.currentTimeMillis()
            listener?.onSetNow()
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnSetWallPagerListener(null)
    }

    override fun onDismiss() {
        super.onDismiss()
        binding?.let {
            it.videoPlayer.release()
        }
    }

    fun setOnSetWallPagerListener(listener: OnSetWallPagerListener?) {
        this.listener = listener
    }

    private fun updateVisibility() {
        binding?.setTimed?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setVisible(visible: Boolean) {
        this.visible = visible
        updateVisibility()
    }

    fun setWallPagerContent(content: String) {
        this.content = content
        updateContent()
    }

    private fun updateContent() {
        // A null or empty value leaves the setNow button with whatever text the layout gives it.
        if (content.isNullOrEmpty()) return
        binding?.setNow?.text = content
    }

    fun setVideo(videoThumb: String, videoUrl: String) {
        this.videoThumb = videoThumb
        this.videoUrl = videoUrl
        initVideoPlayer()
    }

    /** The player exists once the popup has been created (shown at least once). */
    val isVideoReady: Boolean
        get() = binding != null

    fun releaseVideo() {
        binding?.videoPlayer?.release()
    }

    fun pauseVideo() {
        binding?.videoPlayer?.pause()
    }

    fun resumeVideo() {
        binding?.videoPlayer?.resume()
    }

    interface OnSetWallPagerListener {
        /**
         * Empty default, so an implementer only has to supply onSetNow.
         */
        fun onSetLater() {
        }

        fun onSetNow()
    }

    private class RoundRectOutlineProvider(private val videoView: VideoView) :
        ViewOutlineProvider() {
        /**
         * Covers the full view bounds with a corner radius taken from the dp_16 dimension. For a
         * 300 by 200 view, the rectangle runs from 0,0 to 300,200.
         */
        override fun getOutline(view: View, outline: Outline) {
            val width = view.width
            val height = view.height
            outline.setRoundRect(
                0,
                0,
                width,
                height,
                videoView.getDimenFloatFromView(me.charity.core.R.dimen.dp_16)
            )
        }
    }
}
