package com.elvivan.module.function.widget.dialog

import weaving.ArgumentClosure
import org.aspectj.lang.JoinPoint

/** Around-advice closure that runs the woven body of [SingleFaceChangeXPopup] with its captured arguments. */
class SingleFaceChangeHandler(args: Array<Any?>) : ArgumentClosure(args) {
    override fun proceed(args: Array<Any?>): Any? {
        // Only two values are captured, popup then join point; the casts throw if that order
        // differs.
        val (xpopup, thisJoinPoint) = arguments
        SingleFaceChangeXPopup.openCameraPicker(
            xpopup as SingleFaceChangeXPopup,
            thisJoinPoint as JoinPoint
        )
        return null
    }
}
