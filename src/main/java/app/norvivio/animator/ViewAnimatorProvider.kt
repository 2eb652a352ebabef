/*
 * Lets callers get a view's animators without knowing which effect builds them.
 */
package app.norvivio.animator

import android.animation.Animator
import android.view.View

interface ViewAnimatorProvider {
    fun createAnimators(view: View): Array<Animator>
}
