/*
 * Imports AspectJ's AroundClosure under the alias il1ll1l1ll_2. In run, it passes the activity and
 * the JoinPoint from state slots 0 and 1 to saveVideoAdvice and returns null.
 */
package com.elvivan.module.function.reloading.common.activity

import org.aspectj.runtime.internal.AroundClosure as il1ll1l1ll_2
import org.aspectj.lang.JoinPoint

open class ReloadingVideoSaveSuccessInvoker(os: Array<Any?>) :
    il1ll1l1ll_2(os) {
    override fun run(os: Array<Any?>): Any? {
        val activity = state[0] as ReloadingVideoSaveSuccessActivity
        ReloadingVideoSaveSuccessActivity.saveVideoAdvice(
            activity,
            state[1] as JoinPoint
        )
        return null
    }
}
