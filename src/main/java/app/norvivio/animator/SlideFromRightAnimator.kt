/*
 * Mirror of the left slide: the view enters from one root-view width to the right, decelerating
 * over 400 ms.
 */
package app.norvivio.animator

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideFromRightAnimator : ViewAnimatorProvider {
    override fun createAnimators(view: View): Array<Animator> {
        // With a 1080 px wide root view, translationX runs from 1080 to 0.
        val translate = ObjectAnimator.ofFloat(
            view,
            "translationX",
            view.rootView.width.toFloat(),
            0f
        ).apply {
            duration = 400
            interpolator = DecelerateInterpolator(1.8f)
        }
        return arrayOf(translate)
    }
}
