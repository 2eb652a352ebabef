package com.elvivan.module.norvivio.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Runs the original click body of [NorviVioEditActivity] for the click advice.
 */
class NorviVioEditClickInvoker(arr: Array<Any?>) : AroundClosure(arr) {
    public override fun run(objArr: Array<Any?>): Any? {
        val state = this.state
        // Index 0 is the edit activity, 1 the clicked view, 2 the join point; the cast fails if
        // the order changes.
        NorviVioEditActivity.onClick_aroundBody0(
            state[0] as NorviVioEditActivity,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
