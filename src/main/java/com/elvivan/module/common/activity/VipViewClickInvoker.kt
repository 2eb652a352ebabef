/*
 * Around-advice closure that casts its state to the activity, the clicked View and the join point,
 * runs VIPCenterActivity.onClickImpl with them and returns null.
 */
package com.elvivan.module.common.activity

import android.view.View
import org.aspectj.runtime.internal.AroundClosure as ArgumentClosure
import org.aspectj.lang.JoinPoint

open class VipViewClickInvoker(state: Array<Any?>?) : ArgumentClosure(state) {
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        VIPCenterActivity.onClickImpl(
            state.get(0) as VIPCenterActivity,
            state.get(1) as View,
            state.get(2) as JoinPoint
        )
        return null
    }
}
