package com.elvivan.module.function.reloading.common.activity

import com.elvivan.module.common.bean.ReloadingBean
import i1IIll1Ili11i.il1ll1l1ll_2
import org.aspectj.lang.JoinPoint

open class ReloadingSpecialDetailsInvoker(os: Array<Any?>) :
    il1ll1l1ll_2(os) {
    override fun I1iliIilii(os: Array<Any?>): Any? {
        val activity = il1ll1l1ll[0] as ReloadingSpecialDetailsActivity
        // Slots must hold the activity, a ReloadingBean, then the JoinPoint. Any other order
        // throws ClassCastException.
        val p1 = il1ll1l1ll[1] as ReloadingBean
        ReloadingSpecialDetailsActivity.specialDetailsAroundBody(
            activity,
            p1,
            il1ll1l1ll[2] as JoinPoint
        )
        return null
    }
}
