/*
 * Unpacks an around-advice state array holding the activity, a boxed int and the join point,
 * unboxes the int and runs BindMobileLoginActivity.openUserAgreement, returning null.
 */
package com.elvivan.module.common.activity

import org.aspectj.runtime.internal.AroundClosure as ArgumentClosure
import org.aspectj.runtime.internal.Conversions as BooleanUnboxKt
import org.aspectj.lang.JoinPoint

open class BindMobileTextInvoker(state: Array<Any?>?) :
    ArgumentClosure(state) {
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        BindMobileLoginActivity.openUserAgreement(
            state[0] as BindMobileLoginActivity,
            BooleanUnboxKt.intValue(state[1]),
            state[2] as JoinPoint
        )
        return null
    }
}
