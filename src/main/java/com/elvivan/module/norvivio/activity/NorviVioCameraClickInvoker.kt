package com.elvivan.module.norvivio.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Runs the original click body of [NorviVioCameraActivity] for the click advice.
 */
class NorviVioCameraClickInvoker(arr: Array<Any?>) : AroundClosure(arr) {
    public override fun run(objArr: Array<Any?>): Any? {
        val state = this.state
        // Index 0 is the camera activity, 1 the clicked view, 2 the join point; the casts depend
        // on this order.
        NorviVioCameraActivity.onClick_aroundBody0(
            state[0] as NorviVioCameraActivity,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
