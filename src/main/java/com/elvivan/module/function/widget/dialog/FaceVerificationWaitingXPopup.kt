/*
 * Shows a centered waiting popup whose progress bar is driven by a linear ValueAnimator created in
 * onCreate. Dismissal pauses the animator, startAnimation restarts it, and onDestroy cancels and
 * drops it.
 */
package com.elvivan.module.function.widget.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.view.animation.LinearInterpolator
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupFaceVerificationWaitingBinding
import com.lxj.xpopup.core.CenterPopupView

class FaceVerificationWaitingXPopup(context: Context) : CenterPopupView(context) {

    private var binding: XpopupFaceVerificationWaitingBinding? = null
    private var animator: ValueAnimator? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_face_verification_waiting

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0

    override fun onCreate() {
        super.onCreate()
        binding = XpopupFaceVerificationWaitingBinding.bind(popupImplView)
        // Counts 0 to 100 over 500 ms, and with repeatCount 1 it plays twice, so the bar fills in
        // two passes lasting 1000 ms in all; 250 ms into a pass it reads 50.
        val animator = ValueAnimator.ofInt(0, 100)
        animator.repeatCount = 1
        /*设置插值器为线性插值器*/
        animator.interpolator = LinearInterpolator()
        animator.duration = 500
        animator.addUpdateListener {
            val progress = it.animatedValue as Int
            // binding is assigned before the animator starts, so it is non-null when updates
            // arrive.
            binding!!.progressBar.progress = progress
        }
        animator.start()
        this.animator = animator
    }

    override fun onDismiss() {
        super.onDismiss()
        animator?.pause()
    }

    /** The check failed: the popup closes (its animation pauses with it). */
    fun stopAnimation() = dismiss()

    fun startAnimation() {
        // start() begins again from 0, including after the pause from onDismiss.
        animator?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        animator?.cancel()
        animator = null
    }
}
