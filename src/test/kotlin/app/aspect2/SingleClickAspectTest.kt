/*
 * Checks that SingleClickAspect lets a @SingleClick handler run once and drops a repeat that comes
 * inside its time window. Screen builds the join point and around-closure by hand and passes them,
 * with the method's annotation, to aroundSingleClick, which decides whether the closure runs. The
 * closure's run is the only place a click is counted, so clicks shows how many calls got through.
 * Robolectric's clock is moved forward between calls to place each one inside or past the window.
 */
package app.aspect2

import android.view.View
import org.robolectric.RuntimeEnvironment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SingleClickAspectTest {

    /** A click handler written out the way the woven code in the app is. */
    class Screen {
        var clicks = 0

        @SingleClick
        fun onClick(v: View) {
            // The static part, this Screen and the clicked view together make the join point the
            // aspect sees for this call.
            val joinPoint = Factory.makeJP(staticPart, this, this, v)
            val proceeding = Closure(arrayOf(this, v, joinPoint)).linkClosureAndJoinPoint(69648)
            val annotation = Screen::class.java.getDeclaredMethod("onClick", View::class.java)
                .getAnnotation(SingleClick::class.java)
            SingleClickAspect.aspectOf().aroundSingleClick(proceeding, annotation)
        }

        /**
         * Runs in place of the handler's body when the aspect proceeds; state[0] is the Screen put
         * first in the array above.
         */
        class Closure(state: Array<Any?>) : AroundClosure(state) {
            override fun run(args: Array<Any?>?): Any? {
                (state[0] as Screen).clicks++
                return null
            }
        }

        companion object {
            private val staticPart: JoinPoint.StaticPart = Factory("Screen.kt", Screen::class.java).let {
                it.makeSJP("method-execution", it.makeMethodSig("11", "onClick", Screen::class.java.name,
                    "android.view.View", "v", "", "void"), 0)
            }
        }
    }

    @Test
    fun aSecondClickWithinTheWindowIsDroppedAndOneAfterItGoesThrough() {
        val screen = Screen()
        val view = View(RuntimeEnvironment.getApplication())
        screen.onClick(view)
        // The second click comes 999 ms after the first, which is still inside the window, so it
        // is dropped. One more millisecond, 1000 in all, lets the third click through.
        ShadowSystemClock.advanceBy(Duration.ofMillis(999))
        screen.onClick(view)
        assertEquals(1, screen.clicks)

        ShadowSystemClock.advanceBy(Duration.ofMillis(1))
        screen.onClick(view)
        assertEquals(2, screen.clicks)
    }
}
