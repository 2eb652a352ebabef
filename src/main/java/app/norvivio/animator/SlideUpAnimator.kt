/*
 * Raises a view into place from its own measured height below, over 400 ms, decelerating with
 * factor 1.3.
 */
package app.norvivio.animator

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideUpAnimator : ViewAnimatorProvider {
    override fun createAnimators(view: View): Array<Animator> {
        // measuredHeight is 0 before the view has been measured, and then the view does not move.
        val translate = ObjectAnimator.ofFloat(
            view,
            "translationY",
            view.measuredHeight.toFloat(),
            0f
        ).apply {
            duration = 400
            interpolator = DecelerateInterpolator(1.3f)
        }
        return arrayOf(translate)
    }
}
