package com.elvivan.module.function.widget.dialog

import android.view.View
import org.aspectj.runtime.internal.AroundClosure as ArgumentClosure
import org.aspectj.lang.JoinPoint

/** Around-advice closure that runs the woven click body of [VIPOpenGuideXPopup] with its captured arguments. */
class VipOpenGuideHandler(args: Array<Any?>) : ArgumentClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // Captured order is popup, clicked view, join point; a mismatch surfaces as a
        // ClassCastException here.
        val (xpopup, v, thisJoinPoint) = state
        VIPOpenGuideXPopup.handleClick(
            xpopup as VIPOpenGuideXPopup,
            v as View,
            thisJoinPoint as JoinPoint
        )
        return null
    }
}
