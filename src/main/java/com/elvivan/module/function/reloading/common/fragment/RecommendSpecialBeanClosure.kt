/*
 * AspectJ around-advice closure: when the advice proceeds, run hands the stored fragment, special
 * bean and join point to ReloadingRecommendListFragment.openSpecialDetails.
 */
package com.elvivan.module.function.reloading.common.fragment

import com.elvivan.module.function.bean.ReloadingSpecialBean
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class RecommendSpecialBeanClosure(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        ReloadingRecommendListFragment.openSpecialDetails(
            this.state[0] as ReloadingRecommendListFragment,
            this.state[1] as ReloadingSpecialBean,
            this.state[2] as JoinPoint
        )
        // The proceed result is always null, whatever openSpecialDetails did.
        return null
    }
}
