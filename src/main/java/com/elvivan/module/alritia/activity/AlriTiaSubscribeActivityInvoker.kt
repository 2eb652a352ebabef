/*
 * AspectJ around-closure that casts its saved state into the activity, clicked view and join point
 * and forwards them to the static close-click handler.
 */
package com.elvivan.module.alritia.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * 切面闭包：转调 AlriTiaSubscribeActivity 中被环绕的点击逻辑
 */
class AlriTiaSubscribeActivityInvoker(args: Array<Any?>) : AroundClosure(args) {
    override fun run(arguments: Array<Any?>): Any? {
        // The state order must be activity, view, join point, or the casts throw.
        AlriTiaSubscribeActivity.onCloseClick(this.state[0] as AlriTiaSubscribeActivity, this.state[1] as View, this.state[2] as JoinPoint)
        return null
    }
}
