/*
 * Bridges the aspect's closure to the activity's click body: run ignores its argument, reads the
 * activity, the view and the join point from state slots 0 to 2, and returns null because the body
 * returns nothing.
 */
package com.elvivan.module.norvivio.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Runs the original body of [HairStyleComparisonActivity.onClick] for the click advice.
 */
class HairStyleComparisonClickInvoker(arr: Array<Any?>) : AroundClosure(arr) {
    public override fun run(objArr: Array<Any?>): Any? {
        val state = this.state
        HairStyleComparisonActivity.onClick_aroundBody0(
            state[0] as HairStyleComparisonActivity,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
