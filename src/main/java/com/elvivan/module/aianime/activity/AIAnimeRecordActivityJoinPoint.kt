package com.elvivan.module.aianime.activity

import com.elvivan.module.aianime.bean.AIAnimeServerRecordBean
import i1IIll1Ili11i.il1ll1l1ll_2
import org.aspectj.lang.JoinPoint

open class AIAnimeRecordActivityJoinPoint(args: Array<Any?>) : il1ll1l1ll_2(args) {
    override fun I1iliIilii(args: Array<Any?>): Any? {
        // 以闭包保存的参数调用原方法体
        val state = il1ll1l1ll
        // Stored arguments must be in the order activity, record bean, join point, or the casts
        // throw.
        AIAnimeRecordActivity.handleRecordItem(
            state[0] as AIAnimeRecordActivity,
            state[1] as AIAnimeServerRecordBean,
            state[2] as JoinPoint
        )
        return null
    }
}
