package com.elvivan.module.norvivio

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Runs the original click body of [NorviVioStartActivity] for the click advice.
 */
class NorviVioStartActivityInvoker(arr: Array<Any?>) : AroundClosure(arr) {
    public override fun run(objArr: Array<Any?>): Any? {
        // The state array is read by index: 0 is the activity, 1 the clicked view, 2 the join
        // point.
        val state = this.state
        NorviVioStartActivity.onClick_aroundBody0(
            state[0] as NorviVioStartActivity,
            state[1] as View,
            state[2] as JoinPoint
        )
        // The click body returns nothing, so the closure always yields null.
        return null
    }
}
