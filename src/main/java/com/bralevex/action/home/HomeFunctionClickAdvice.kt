/*
 * Invoked through AspectJ's around-advice machinery; the casts require state to hold a
 * HomeFragment, a HomeFunctionBean and a JoinPoint, in that order.
 */
package com.bralevex.action.home

import com.elvivan.module.common.bean.HomeFunctionBean

import org.aspectj.runtime.internal.AroundClosure as il1ll1l1ll_2

import org.aspectj.lang.JoinPoint

// Runs HomeFragment.openFunction with the arguments stored in the closure.
class HomeFunctionClickAdvice(args: Array<Any?>) : il1ll1l1ll_2(args) {
    /**
     * The args parameter is unused; only the state given to the constructor counts.
     */
    override fun run(args: Array<Any?>): Any? {
        HomeFragment.openFunction(
            this.state[0] as HomeFragment,
            this.state[1] as HomeFunctionBean,
            this.state[2] as JoinPoint,
        )
        return null
    }
}
