package com.bralevex.action.mine

import android.view.View
import aspect.ArgumentClosure
import org.aspectj.lang.JoinPoint

class MineFragmentViewInvoker(args: Array<Any?>) : ArgumentClosure(args) {
    override fun invoke(args: Array<Any?>): Any? {
        // Expects arguments as fragment, view, join point, in that order; always returns null.
        val thiz: MineFragment = this.args[0] as MineFragment
        val p0: View = this.args[1] as View
        var joinPoint: JoinPoint = this.args[2] as JoinPoint
        MineFragment.viewAroundBody(thiz, p0, joinPoint)
        return null
    }
}
