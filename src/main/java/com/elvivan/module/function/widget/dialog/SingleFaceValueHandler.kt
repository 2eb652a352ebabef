package com.elvivan.module.function.widget.dialog

import weaving.ArgumentClosure
import weaving.ValueConversions
import org.aspectj.lang.JoinPoint

/** Around-advice closure that runs the woven body of [SingleFaceChangeXPopup] with its captured arguments. */
class SingleFaceValueHandler(args: Array<Any?>) : ArgumentClosure(args) {
    override fun proceed(args: Array<Any?>): Any? {
        val (xpopup, position, thisJoinPoint) = arguments
        SingleFaceChangeXPopup.showDeleteConfirm(
            xpopup as SingleFaceChangeXPopup,
            ValueConversions.toInt(position),
            thisJoinPoint as JoinPoint
        )
        return null
    }
}
