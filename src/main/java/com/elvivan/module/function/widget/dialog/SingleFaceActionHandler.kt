package com.elvivan.module.function.widget.dialog

import org.aspectj.runtime.internal.AroundClosure as ArgumentClosure
import org.aspectj.lang.JoinPoint

/** Around-advice closure that runs the woven body of [SingleFaceChangeXPopup] with its captured arguments. */
class SingleFaceActionHandler(args: Array<Any?>) : ArgumentClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // Destructures the captured arguments, not args: popup first, join point second, matching
        // the casts below.
        val (xpopup, thisJoinPoint) = state
        SingleFaceChangeXPopup.openPictureCheck(
            xpopup as SingleFaceChangeXPopup,
            thisJoinPoint as JoinPoint
        )
        return null
    }
}
