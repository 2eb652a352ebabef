/*
 * Keeps the popup, the clicked view and the join point in its state array. When run, it casts them
 * in that order and passes them to MyTeamTimeSelectXPopup.onTimeSelectClick, then returns null.
 */
package com.elvivan.module.function.widget.dialog

import android.view.View
import org.aspectj.runtime.internal.AroundClosure as ArgumentClosure
import org.aspectj.lang.JoinPoint

/**
 * 时间选择
 */
class TimeSelectClickInvoker(os: Array<Any?>) :
    ArgumentClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val closureArgs = this.state
        MyTeamTimeSelectXPopup.onTimeSelectClick(
            (closureArgs[0] as MyTeamTimeSelectXPopup),
            (closureArgs[1] as View),
            (closureArgs[2] as JoinPoint)
        )
        return null
    }
}
