/*
 * Runs a repeating double-pulse scale animation on a view and returns the AnimatorSet, so the
 * caller can cancel it. Both axes go from 1.0 to 1.06 and back twice within 800 ms around the
 * view's centre, and the end listener restarts the set after a 1000 ms delay until it is
 * cancelled.
 */
package app.navigation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

fun View.pulse(): AnimatorSet {
    // The pivot uses the current size, so a view with zero width and height pulses from its
    // top-left corner.
    pivotX = width / 2.0f
    pivotY = height / 2.0f
    val scaleX = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 1.06f, 1.0f, 1.06f, 1.0f)
    val scaleY = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 1.06f, 1.0f, 1.06f, 1.0f)
    val animatorSet = AnimatorSet()
    animatorSet.duration = 800
    animatorSet.addListener(object : AnimatorListenerAdapter() {
        private var cancelled = false

        override fun onAnimationStart(animation: Animator) {
            cancelled = false
        }

        // cancel() triggers onAnimationCancel before onAnimationEnd, so this flag is what stops
        // the restart.
        override fun onAnimationCancel(animation: Animator) {
            cancelled = true
        }

        // Restarts after a pause so the pulse keeps repeating, unless it was cancelled.
        override fun onAnimationEnd(animation: Animator) {
            if (cancelled) {
                return
            }
            if (animation.startDelay != 1000L) {
                animation.startDelay = 1000
            }
            animation.start()
        }
    })
    animatorSet.playTogether(scaleX, scaleY)
    // The first run starts at once; only later runs get the 1000 ms delay set in onAnimationEnd.
    if (animatorSet.startDelay != 0L) {
        animatorSet.startDelay = 0
    }
    animatorSet.start()
    return animatorSet
}
