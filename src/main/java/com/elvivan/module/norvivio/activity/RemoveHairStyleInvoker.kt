/*
 * Works like the click invoker but for removing an item: the state holds the activity, the boxed
 * position and the join point, Conversions.intValue unboxes slot 1 before the removal body runs,
 * and run returns null.
 */
package com.elvivan.module.norvivio.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/**
 * Runs the original body of [HairStyleComparisonActivity.removeHairStyleData] for the click advice.
 */
class RemoveHairStyleInvoker(arr: Array<Any?>) : AroundClosure(arr) {
    public override fun run(objArr: Array<Any?>): Any? {
        val state = this.state
        HairStyleComparisonActivity.removeHairStyleData_aroundBody2(
            state[0] as HairStyleComparisonActivity,
            Conversions.intValue(state[1]),
            state[2] as JoinPoint
        )
        return null
    }
}
