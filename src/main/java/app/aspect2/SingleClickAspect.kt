package app.aspect2

import android.os.SystemClock
import android.view.View
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect

/**
 * Drops a click on a [SingleClick] method that comes within the annotation's interval of the last
 * click that went through on the same view and method. The woven code calls [aspectOf] and
 * [aroundSingleClick] itself (there is no weaving here).
 */
@Aspect
class SingleClickAspect {
    // Method signature plus clicked view -> uptime of the last click that was let through.
    private val lastClickTimes = HashMap<String, Long>()

    @Around("execution(@app.aspect2.SingleClick * *(..)) && @annotation(singleClick)")
    fun aroundSingleClick(joinPoint: ProceedingJoinPoint, singleClick: SingleClick) {
        val view = joinPoint.args.firstOrNull { it is View }
        val key = joinPoint.signature.toLongString() + "@" + System.identityHashCode(view)
        val now = SystemClock.uptimeMillis()
        val last = lastClickTimes[key]
        if (last != null && now - last < singleClick.value) return
        lastClickTimes[key] = now
        joinPoint.proceed()
    }

    companion object {
        private val instance = SingleClickAspect()

        @JvmStatic
        fun aspectOf(): SingleClickAspect = instance
    }
}
