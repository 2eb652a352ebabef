package com.elvivan.module.common.activity

import aspectruntime.ArgumentClosure
import aspectruntime.BooleanUnboxKt
import org.aspectj.lang.JoinPoint

open class BindMobileTextInvoker(state: Array<Any?>?) :
    ArgumentClosure(state) {
    override fun invoke(args: Array<Any?>?): Any? {
        val state = this.state
        // State holds the activity, a boxed Int and the join point, in that order. Any other order
        // fails the casts.
        BindMobileLoginActivity.openUserAgreement(
            state[0] as BindMobileLoginActivity,
            BooleanUnboxKt.intValue(state[1]),
            state[2] as JoinPoint
        )
        return null
    }
}
