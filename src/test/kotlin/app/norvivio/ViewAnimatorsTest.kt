/*
 * Checks the start and end values of each entrance animator on a 100 x 600 view inside a 1080 x
 * 1920 root. at builds the view, asks the provider for its animators and moves each one to the
 * given fraction. It then returns the view so the test can read its properties.
 */
package app.norvivio

import android.animation.ObjectAnimator
import android.view.View
import android.widget.FrameLayout
import app.norvivio.animator.FadeAnimator
import app.norvivio.animator.ScaleAnimator
import app.norvivio.animator.SlideFromLeftAnimator
import app.norvivio.animator.SlideFromRightAnimator
import app.norvivio.animator.SlideUpAnimator
import app.norvivio.animator.ViewAnimatorProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewAnimatorsTest {

    /** A 100 x 600 view in a 1080-wide root, as each animator sees it at [fraction] of its run. */
    private fun at(provider: ViewAnimatorProvider, fraction: Float): View {
        val context = RuntimeEnvironment.getApplication()
        val view = View(context)
        // The root is laid out before the child is measured, so the horizontal slides can read the
        // root's width of 1080.
        FrameLayout(context).apply { addView(view) }.layout(0, 0, 1080, 1920)
        // Measuring the view at exactly 600 high gives SlideUpAnimator the 600 it starts below its
        // place.
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        // Each animator is cast to ObjectAnimator. setCurrentFraction applies that point's values
        // to the view without starting a run.
        provider.createAnimators(view).forEach { (it as ObjectAnimator).setCurrentFraction(fraction) }
        return view
    }

    @Test
    fun eachEntranceStartsFromItsSideOrSizeAndEndsInPlace() {
        // At fraction 0 the slides sit one root width to the left or right or one view height
        // below, the fade is at its given 0.2 alpha and the scale is at half size. At fraction 1
        // all of them are back at offset 0, alpha 1 and scale 1.
        assertEquals(-1080f, at(SlideFromLeftAnimator(), 0f).translationX)
        assertEquals(1080f, at(SlideFromRightAnimator(), 0f).translationX)
        assertEquals(600f, at(SlideUpAnimator(), 0f).translationY)
        assertEquals(0.2f, at(FadeAnimator(0.2f), 0f).alpha)
        at(ScaleAnimator(), 0f).let { assertEquals(0.5f, it.scaleX); assertEquals(0.5f, it.scaleY) }

        assertEquals(0f, at(SlideFromLeftAnimator(), 1f).translationX)
        assertEquals(0f, at(SlideUpAnimator(), 1f).translationY)
        assertEquals(1f, at(FadeAnimator(), 1f).alpha)
        at(ScaleAnimator(), 1f).let { assertEquals(1f, it.scaleX); assertEquals(1f, it.scaleY) }
    }
}
