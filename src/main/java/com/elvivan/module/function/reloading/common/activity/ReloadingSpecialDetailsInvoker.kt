/*
 * An AspectJ AroundClosure whose run ignores its os argument and reads the closure's state array
 * instead. It passes the activity from slot 0, the ReloadingBean from slot 1 and the JoinPoint
 * from slot 2 to specialDetailsAroundBody; a slot of another type fails its cast.
 */
package com.elvivan.module.function.reloading.common.activity

import com.elvivan.module.common.bean.ReloadingBean
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.lang.JoinPoint

open class ReloadingSpecialDetailsInvoker(os: Array<Any?>) :
    AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val activity = state[0] as ReloadingSpecialDetailsActivity
        val p1 = state[1] as ReloadingBean
        ReloadingSpecialDetailsActivity.specialDetailsAroundBody(
            activity,
            p1,
            state[2] as JoinPoint
        )
        return null
    }
}
