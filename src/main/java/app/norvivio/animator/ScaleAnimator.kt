/*
 * Returns separate scaleX and scaleY animations with identical 300 ms decelerating timing, growing
 * from `from` to 1; the caller must start both together for the view to grow evenly.
 */
package app.norvivio.animator

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 缩放动画
 */
class ScaleAnimator @JvmOverloads constructor(
    private val from: Float = DEFAULT_FROM
) : ViewAnimatorProvider {

    override fun createAnimators(view: View): Array<Animator> {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", from, 1f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", from, 1f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }
        return arrayOf(scaleX, scaleY)
    }

    companion object {
        /**
         * With this default the view starts at half its width and height.
         */
        const val DEFAULT_FROM = 0.5f
    }
}
