/*
 * Supplies one 300 ms linear fade that raises a view's alpha from `from` up to 1, for a
 * ViewAnimatorProvider caller to start.
 */
package app.norvivio.animator

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * 淡入效果
 */
class FadeAnimator @JvmOverloads constructor(
    private val from: Float = DEFAULT_FROM
) : ViewAnimatorProvider {

    override fun createAnimators(view: View): Array<Animator> {
        // Linear timing makes alpha grow evenly: starting from the default 0, it reaches 0.5 at
        // 150 ms.
        val alpha = ObjectAnimator.ofFloat(view, "alpha", from, 1f).apply {
            duration = 300
            interpolator = LinearInterpolator()
        }
        return arrayOf(alpha)
    }

    companion object {
        const val DEFAULT_FROM = 0f
    }
}
