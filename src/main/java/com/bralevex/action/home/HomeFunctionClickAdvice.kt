package com.bralevex.action.home

import com.elvivan.module.common.bean.HomeFunctionBean

import i1IIll1Ili11i.il1ll1l1ll_2

import org.aspectj.lang.JoinPoint

// Runs HomeFragment.openFunction with the arguments stored in the closure.
class HomeFunctionClickAdvice(args: Array<Any?>) : il1ll1l1ll_2(args) {
    /**
     * Ignores args and reads il1ll1l1ll in fixed order: fragment, bean, join point; wrong types
     * throw ClassCastException.
     */
    override fun I1iliIilii(args: Array<Any?>): Any? {
        HomeFragment.openFunction(
            this.il1ll1l1ll[0] as HomeFragment,
            this.il1ll1l1ll[1] as HomeFunctionBean,
            this.il1ll1l1ll[2] as JoinPoint,
        )
        // Always returns null.
        return null
    }
}
