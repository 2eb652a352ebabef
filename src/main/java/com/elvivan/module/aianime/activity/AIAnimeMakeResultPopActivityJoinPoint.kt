/*
 * Holds the arguments of an AspectJ around-advice so that `run` calls
 * `AIAnimeMakeResultPopActivity.handleClick` with the activity, the clicked View and the
 * JoinPoint, in that order.
 */
package com.elvivan.module.aianime.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class AIAnimeMakeResultPopActivityJoinPoint(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // 以闭包保存的参数调用原方法体
        val state = this.state
        AIAnimeMakeResultPopActivity.handleClick(
            state[0] as AIAnimeMakeResultPopActivity,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
