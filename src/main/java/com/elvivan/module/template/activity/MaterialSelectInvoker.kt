/*
 * Lets AspectJ around advice resume an intercepted click: run reads the state captured at
 * construction and forwards it to MaterialSelectActivity.handleStartClick.
 */
package com.elvivan.module.template.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around-advice closure that passes its saved state on to MaterialSelectActivity.handleStartClick.
 */
class MaterialSelectInvoker(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // The casts expect index 0 to hold the activity, index 1 the View and index 2 the join
        // point.
        MaterialSelectActivity.handleStartClick(
            state[0] as MaterialSelectActivity,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
