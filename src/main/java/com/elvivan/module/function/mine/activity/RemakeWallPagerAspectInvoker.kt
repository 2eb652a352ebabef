/*
 * Calls RemakeWallPagerActivity.showChoiceFaceMenu from AspectJ around advice, using state in the
 * order activity, JoinPoint, with no View; the result is always null.
 */
package com.elvivan.module.function.mine.activity

import org.aspectj.runtime.internal.AroundClosure as ArgumentClosure
import org.aspectj.lang.JoinPoint

/**
 * [RemakeWallPagerActivity.showChoiceFaceMenu] 的切面调用器
 */
class RemakeWallPagerAspectInvoker(
        args: Array<Any>
) : ArgumentClosure(args) {
    override fun run(args: Array<Any>): Any? {
        RemakeWallPagerActivity.showChoiceFaceMenu(state[0] as RemakeWallPagerActivity, state[1] as JoinPoint)
        return null
    }
}
