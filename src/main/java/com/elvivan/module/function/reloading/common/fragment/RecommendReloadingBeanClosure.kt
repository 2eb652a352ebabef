/*
 * AspectJ around-advice closure: when the advice proceeds, run passes the stored fragment,
 * ReloadingBean and join point to ReloadingRecommendListFragment.trackFacePreview.
 */
package com.elvivan.module.function.reloading.common.fragment

import com.elvivan.module.common.bean.ReloadingBean
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class RecommendReloadingBeanClosure(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        // The args parameter is ignored, so only the values fixed in state at construction reach
        // the call.
        ReloadingRecommendListFragment.trackFacePreview(
            this.state[0] as ReloadingRecommendListFragment,
            this.state[1] as ReloadingBean,
            this.state[2] as JoinPoint
        )
        return null
    }
}
