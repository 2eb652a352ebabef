/*
 * Around-advice closure whose invoke casts the four state slots in order (listener, boxed pay
 * type, bean, join point), unboxes the pay type and runs onStartUpgradeClickAroundBody, returning
 * null.
 */
package com.elvivan.module.common.activity

import aspectruntime.ArgumentClosure
import aspectruntime.BooleanUnboxKt
import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import org.aspectj.lang.JoinPoint

open class UpgradeClickInvoker(state: Array<Any?>?) : ArgumentClosure(state) {
    override fun invoke(args: Array<Any?>?): Any? {
        val state = this.state
        UpgradeDialogListener.onStartUpgradeClickAroundBody(
            state[0] as UpgradeDialogListener,
            BooleanUnboxKt.intValue(state[1]),
            state[2] as MemberUpgradeDetailsBean,
            state[3] as JoinPoint
        )
        return null
    }
}
