package com.elvivan.module.aianime

import android.view.View
import org.aspectj.runtime.internal.AroundClosure as ArgumentClosure
import org.aspectj.lang.JoinPoint

// Runs AIDMActivity's click body with the captured activity, view and join point.
class AIDMActivityClickInvoker(args: Array<Any?>) : ArgumentClosure(args) {

    /**
     * State must hold the activity, view and join point in that order, or the casts throw; run's
     * own args are not used.
     */
    override fun run(args: Array<out Any?>): Any? {
        AIDMActivity.onClickAroundBody(state[0] as AIDMActivity, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
