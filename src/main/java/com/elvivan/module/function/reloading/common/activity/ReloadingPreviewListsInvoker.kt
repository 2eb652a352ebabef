/*
 * Unpacks a four-slot array (activity, two lists, JoinPoint) and passes the slots in that order to
 * ReloadingPreviewActivity.listsAroundBody, always returning null.
 */
package com.elvivan.module.function.reloading.common.activity

import i1IIll1Ili11i.il1ll1l1ll_2
import org.aspectj.lang.JoinPoint

open class ReloadingPreviewListsInvoker(os: Array<Any?>) :
    il1ll1l1ll_2(os) {
    override fun I1iliIilii(os: Array<Any?>): Any? {
        val activity = il1ll1l1ll[0] as ReloadingPreviewActivity
        // The List<*> casts check only that each slot is a list, not what the lists hold.
        val p1 = il1ll1l1ll[1] as List<*>
        val p2 = il1ll1l1ll[2] as List<*>
        ReloadingPreviewActivity.listsAroundBody(
            activity,
            p1,
            p2,
            il1ll1l1ll[3] as JoinPoint
        )
        return null
    }
}
