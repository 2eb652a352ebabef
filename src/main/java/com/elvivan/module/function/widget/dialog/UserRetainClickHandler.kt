package com.elvivan.module.function.widget.dialog

import android.view.View
import org.aspectj.runtime.internal.AroundClosure as ArgumentClosure
import org.aspectj.lang.JoinPoint

/** Around-advice closure that runs the woven click body of [UserRetainXPopup] with its captured arguments. */
class UserRetainClickHandler(args: Array<Any?>) : ArgumentClosure(args) {
    @Throws(NoSuchMethodException::class)
    override fun run(args: Array<Any?>): Any? {
        // Reads the captured arguments, not args, as popup, clicked view, join point; any other
        // order fails the casts.
        val (xpopup, v, thisJoinPoint) = state
        UserRetainXPopup.dispatchClick(
            xpopup as UserRetainXPopup,
            v as View,
            thisJoinPoint as JoinPoint
        )
        return null
    }
}
