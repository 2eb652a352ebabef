package com.elvivan.module.function.widget.dialog

import org.aspectj.runtime.internal.AroundClosure as ArgumentClosure
import org.aspectj.lang.JoinPoint

/** Around-advice closure that runs the woven body of [SingleFaceChangeXPopup] with its captured arguments. */
class SingleFaceChangeHandler(args: Array<Any?>) : ArgumentClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // Only two values are captured, popup then join point; the casts throw if that order
        // differs.
        val (xpopup, thisJoinPoint) = state
        SingleFaceChangeXPopup.openCameraPicker(
            xpopup as SingleFaceChangeXPopup,
            thisJoinPoint as JoinPoint
        )
        return null
    }
}
