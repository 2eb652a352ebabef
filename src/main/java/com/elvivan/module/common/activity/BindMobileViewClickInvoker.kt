/*
 * Around-advice closure that casts its three state slots to the activity, the clicked View and the
 * join point, runs BindMobileLoginActivity.handleViewClick with them and returns null.
 */
package com.elvivan.module.common.activity

import android.view.View
import org.aspectj.runtime.internal.AroundClosure as ArgumentClosure
import org.aspectj.lang.JoinPoint

open class BindMobileViewClickInvoker(state: Array<Any?>?) :
    ArgumentClosure(state) {
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        BindMobileLoginActivity.handleViewClick(
            state.get(0) as BindMobileLoginActivity,
            state.get(1) as View,
            state.get(2) as JoinPoint
        )
        return null
    }
}
