/*
 * Holds the arguments of an AspectJ around-advice. When `run` is called, it passes state slots 0
 * to 2 to `AIAnimeRecordActivity.handleRecordItem` as the activity, server record bean and
 * JoinPoint.
 */
package com.elvivan.module.aianime.activity

import com.elvivan.module.aianime.bean.AIAnimeServerRecordBean
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class AIAnimeRecordActivityJoinPoint(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // 以闭包保存的参数调用原方法体
        val state = this.state
        AIAnimeRecordActivity.handleRecordItem(
            state[0] as AIAnimeRecordActivity,
            state[1] as AIAnimeServerRecordBean,
            state[2] as JoinPoint
        )
        return null
    }
}
