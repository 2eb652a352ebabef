/*
 * Reads the fragment, a boolean and a join point from slots 0–2 of the stored args and passes them
 * to MineFragment.flagAroundBody; invoke's own parameter is unused and it returns null.
 */
package com.bralevex.action.mine

import aspect.ArgumentClosure
import aspect.ValueConversions
import org.aspectj.lang.JoinPoint

class MineFragmentMethodInvoker(args: Array<Any?>) : ArgumentClosure(args) {
    override fun invoke(args: Array<Any?>): Any? {
        val thiz: MineFragment = this.args[0] as MineFragment
        val p0: Boolean = ValueConversions.booleanValue(this.args[1])
        var joinPoint: JoinPoint = this.args[2] as JoinPoint
        MineFragment.flagAroundBody(thiz, p0, joinPoint)
        return null
    }
}
