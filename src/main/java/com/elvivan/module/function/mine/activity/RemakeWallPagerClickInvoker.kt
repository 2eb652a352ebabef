/*
 * Calls RemakeWallPagerActivity.handleClick from AspectJ around advice, using state in the order
 * activity, clicked View, JoinPoint; the result is always null.
 */
package com.elvivan.module.function.mine.activity

import android.view.View
import org.aspectj.runtime.internal.AroundClosure as ArgumentClosure
import org.aspectj.lang.JoinPoint

/**
 * [RemakeWallPagerActivity.handleClick] 的切面调用器
 */
class RemakeWallPagerClickInvoker(
    args: Array<Any>
) : ArgumentClosure(args) {
    override fun run(args: Array<Any>): Any? {
        RemakeWallPagerActivity.handleClick(state[0] as RemakeWallPagerActivity, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
