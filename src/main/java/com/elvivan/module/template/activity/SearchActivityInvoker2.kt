/*
 * Forwards the state captured for an intercepted search click to SearchActivity.onSearchClick once
 * around advice calls run.
 */
package com.elvivan.module.template.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around-advice closure that passes its saved state on to SearchActivity.onSearchClick.
 */
class SearchActivityInvoker2(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // Expects the state as activity, View, join point; any other order throws
        // ClassCastException.
        SearchActivity.onSearchClick(
            state[0] as SearchActivity,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
