/*
 * AspectJ around-advice closure: when the advice proceeds, run forwards the fragment, diversion
 * bean and join point kept in state to ReloadingRecommendListFragment.openDiversionDetails.
 */
package com.elvivan.module.function.reloading.common.fragment

import com.elvivan.module.function.bean.ReloadingDiversionBean
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class RecommendDiversionBeanClosure(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        // State must hold fragment, bean and join point in that order, or the casts throw
        // ClassCastException.
        ReloadingRecommendListFragment.openDiversionDetails(
            this.state[0] as ReloadingRecommendListFragment,
            this.state[1] as ReloadingDiversionBean,
            this.state[2] as JoinPoint
        )
        return null
    }
}
