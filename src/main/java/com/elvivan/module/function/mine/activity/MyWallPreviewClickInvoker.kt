/*
 * Unpacks the around-advice state array in fixed order (activity, clicked view, join point) and
 * passes it to MyWallPagerPreviewActivity.handleClick so the click proceeds; run always returns
 * null.
 */
package com.elvivan.module.function.mine.activity

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around-advice closure that runs the woven click body of [MyWallPagerPreviewActivity]. */
class MyWallPreviewClickInvoker(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        MyWallPagerPreviewActivity.handleClick(
            state[0] as MyWallPagerPreviewActivity,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
