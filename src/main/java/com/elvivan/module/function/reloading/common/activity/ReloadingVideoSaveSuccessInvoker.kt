package com.elvivan.module.function.reloading.common.activity

import i1IIll1Ili11i.il1ll1l1ll_2
import org.aspectj.lang.JoinPoint

open class ReloadingVideoSaveSuccessInvoker(os: Array<Any?>) :
    il1ll1l1ll_2(os) {
    override fun I1iliIilii(os: Array<Any?>): Any? {
        // Slot 0 must be the activity and slot 1 the JoinPoint; the result is always null.
        val activity = il1ll1l1ll[0] as ReloadingVideoSaveSuccessActivity
        ReloadingVideoSaveSuccessActivity.saveVideoAdvice(
            activity,
            il1ll1l1ll[1] as JoinPoint
        )
        return null
    }
}
