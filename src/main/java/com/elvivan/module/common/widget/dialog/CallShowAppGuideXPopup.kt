package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.CallShowAppGuideBean
import com.elvivan.module.common.databinding.XpopupCallShowAppGuideBinding
import com.elvivan.module.common.widget.VideoView
import com.elvivan.module.common.widget.VodPlayerListener
import com.lxj.xpopup.core.CenterPopupView

/**
 * Shown when the call show cannot be set directly: the guide's video and text, and a button to the
 * system switch that lets the app draw its call screen over other apps.
 */
class CallShowAppGuideXPopup(context: Context) : CenterPopupView(context) {

    private var guide: CallShowAppGuideBean? = null
    private var videoView: VideoView? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_call_show_app_guide

    override fun getMaxWidth(): Int = 0

    /** Read when the popup is created, so it is set before the first showing. */
    fun setCallShowAppGuideInfo(callShowAppGuideBean: CallShowAppGuideBean) {
        guide = callShowAppGuideBean
    }

    override fun onCreate() {
        super.onCreate()
        val binding = XpopupCallShowAppGuideBinding.bind(popupImplView)
        binding.guideContent.text = guide?.content
        binding.videoView.apply {
            setTXVodPlayer(VodPlayerListener(context))
            setLoop(true)
            setThumb(guide?.cover)
            play(guide?.video)
        }
        videoView = binding.videoView
        binding.guideClose.setOnClickListener { dismiss() }
        binding.guideConfirm.setOnClickListener {
            context.startActivity(
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
            )
            dismiss()
        }
    }

    /** The guide video pauses with the page behind it and resumes with it. */
    fun pause() {
        videoView?.pause()
    }

    fun resume() {
        videoView?.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoView?.release()
        videoView = null
    }
}
