/*
 * Closure built by UnlockAllWallPagerPayActivity.onClick with state activity, view, join point;
 * when the advice proceeds, run casts those entries in that order and returns null after the call.
 */
package com.elvivan.module.function.home.activity

import android.view.View
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.lang.JoinPoint

/** 单击切面的闭包：转调 [UnlockAllWallPagerPayActivity.handleClick]。 */
class UnlockAllWallClickDispatcher(objArr: Array<Any?>) : AroundClosure(objArr) {
    override fun run(arrayOfObjects: Array<Any?>?): Any? {
        val msg = state
        UnlockAllWallPagerPayActivity.handleClick(
            msg!![0] as UnlockAllWallPagerPayActivity,
            msg[1] as View,
            msg[2] as JoinPoint,
        )
        return null
    }
}
