package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import app.aspect2.SingleClick
import app.aspect2.weaveSingleClick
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
class CallShowAppGuideXPopup(context: Context) : CenterPopupView(context), View.OnClickListener {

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
        binding.guideClose.setOnClickListener(this)
        binding.guideConfirm.setOnClickListener(this)
    }

    /** Through [ShowAppGuideClickHandler] and the single-click aspect: a second tap within the interval is dropped. */
    @SingleClick
    override fun onClick(v: View) =
        weaveSingleClick(this, "onClick", arrayOf(View::class.java), arrayOf(v)) { ShowAppGuideClickHandler(it.requireNoNulls()) }

    private fun clickBody(v: View) {
        if (v.id == R.id.guide_confirm) {
            context.startActivity(
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
            )
        }
        dismiss()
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

    companion object {
        /** The click's own body, which [ShowAppGuideClickHandler] runs. */
        fun onClick(popup: CallShowAppGuideXPopup, v: View, joinPoint: org.aspectj.lang.JoinPoint) = popup.clickBody(v)
    }
}
