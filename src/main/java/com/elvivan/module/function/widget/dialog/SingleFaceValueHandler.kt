package com.elvivan.module.function.widget.dialog

import org.aspectj.runtime.internal.AroundClosure as ArgumentClosure
import org.aspectj.runtime.internal.Conversions
import org.aspectj.lang.JoinPoint

/** Around-advice closure that runs the woven body of [SingleFaceChangeXPopup] with its captured arguments. */
class SingleFaceValueHandler(args: Array<Any?>) : ArgumentClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val (xpopup, position, thisJoinPoint) = state
        SingleFaceChangeXPopup.showDeleteConfirm(
            xpopup as SingleFaceChangeXPopup,
            Conversions.intValue(position),
            thisJoinPoint as JoinPoint
        )
        return null
    }
}
