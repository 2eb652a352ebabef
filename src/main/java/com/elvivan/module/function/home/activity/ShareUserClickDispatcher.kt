/*
 * Around-advice closure whose run ignores its argument and passes the stored state, a
 * ShareUserActivity then a JoinPoint, to ShareUserActivity.downloadVideoAdvice, returning null.
 */
package com.elvivan.module.function.home.activity

import org.aspectj.runtime.internal.AroundClosure as ArgumentClosure
import org.aspectj.lang.JoinPoint

class ShareUserClickDispatcher(objArr: Array<Any>) :
    ArgumentClosure(objArr) {
    override fun run(arrayOfObjects: Array<Any>): Any? {
        val msg = this.state
        ShareUserActivity.downloadVideoAdvice(
            msg!![0] as ShareUserActivity,
            msg[1] as JoinPoint
        )
        return null
    }
}
