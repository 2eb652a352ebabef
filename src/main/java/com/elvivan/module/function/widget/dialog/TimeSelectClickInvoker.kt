package com.elvivan.module.function.widget.dialog

import android.view.View
import aop.ArgumentClosure
import org.aspectj.lang.JoinPoint

/**
 * 时间选择
 */
class TimeSelectClickInvoker(os: Array<Any?>) :
    ArgumentClosure(os) {
    /**
     * Arguments must be ordered as popup, clicked view, join point, or the casts throw
     * ClassCastException.
     */
    override fun invoke(os: Array<Any?>): Any? {
        val closureArgs = this.arguments
        MyTeamTimeSelectXPopup.onTimeSelectClick(
            (closureArgs[0] as MyTeamTimeSelectXPopup),
            (closureArgs[1] as View),
            (closureArgs[2] as JoinPoint)
        )
        return null
    }
}
