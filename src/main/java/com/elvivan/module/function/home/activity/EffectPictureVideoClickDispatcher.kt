/*
 * Closure an around advice proceeds through: run ignores its argument and forwards the stored
 * state, read as activity, view and join point, to EffectPictureVideoActivity.handleClick.
 */
package com.elvivan.module.function.home.activity

import android.view.View
import org.aspectj.runtime.internal.AroundClosure as ArgumentClosure
import org.aspectj.lang.JoinPoint

class EffectPictureVideoClickDispatcher(objArr: Array<Any>) :
    ArgumentClosure(objArr) {
    override fun run(arrayOfObjects: Array<Any>): Any? {
        val msg = this.state
        EffectPictureVideoActivity.handleClick(
            msg!![0] as EffectPictureVideoActivity,
            msg[1] as View,
            msg[2] as JoinPoint
        )
        return null
    }
}
