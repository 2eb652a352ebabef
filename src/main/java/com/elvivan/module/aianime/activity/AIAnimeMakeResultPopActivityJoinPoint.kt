package com.elvivan.module.aianime.activity

import android.view.View
import i1IIll1Ili11i.il1ll1l1ll_2
import org.aspectj.lang.JoinPoint

open class AIAnimeMakeResultPopActivityJoinPoint(args: Array<Any?>) : il1ll1l1ll_2(args) {
    override fun I1iliIilii(args: Array<Any?>): Any? {
        // 以闭包保存的参数调用原方法体
        val state = il1ll1l1ll
        // Stored arguments must be ordered activity, clicked view, join point, or the casts throw.
        AIAnimeMakeResultPopActivity.handleClick(
            state[0] as AIAnimeMakeResultPopActivity,
            state[1] as View,
            state[2] as JoinPoint
        )
        return null
    }
}
