/*
 * AspectJ around-closure whose run reads the fragment, a View and the join point from state slots
 * 0–2 and calls MineFragment.viewAroundBody; it returns null.
 */
package com.bralevex.action.mine

import android.view.View
import org.aspectj.runtime.internal.AroundClosure as ArgumentClosure
import org.aspectj.lang.JoinPoint

class MineFragmentViewInvoker(args: Array<Any?>) : ArgumentClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val thiz: MineFragment = this.state[0] as MineFragment
        val p0: View = this.state[1] as View
        var joinPoint: JoinPoint = this.state[2] as JoinPoint
        MineFragment.viewAroundBody(thiz, p0, joinPoint)
        return null
    }
}
