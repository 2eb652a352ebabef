package com.elvivan.module.function.widget.dialog

import weaving.ArgumentClosure
import org.aspectj.lang.JoinPoint

/** Around-advice closure that runs the woven body of [SingleFaceChangeXPopup] with its captured arguments. */
class SingleFaceActionHandler(args: Array<Any?>) : ArgumentClosure(args) {
    override fun proceed(args: Array<Any?>): Any? {
        // Destructures the captured arguments, not args: popup first, join point second, matching
        // the casts below.
        val (xpopup, thisJoinPoint) = arguments
        SingleFaceChangeXPopup.openPictureCheck(
            xpopup as SingleFaceChangeXPopup,
            thisJoinPoint as JoinPoint
        )
        return null
    }
}
