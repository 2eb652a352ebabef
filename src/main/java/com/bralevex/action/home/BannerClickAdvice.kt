/*
 * Invoked through AspectJ's around-advice machinery; the casts require state to hold a
 * HomeFragment, a BannerBean and a JoinPoint, in that order.
 */
package com.bralevex.action.home

import com.elvivan.module.common.bean.BannerBean

import org.aspectj.runtime.internal.AroundClosure as il1ll1l1ll_2

import org.aspectj.lang.JoinPoint

// Runs HomeFragment.openBanner with the arguments stored in the closure.
class BannerClickAdvice(args: Array<Any?>) : il1ll1l1ll_2(args) {
    /**
     * The args parameter is unused.
     */
    override fun run(args: Array<Any?>): Any? {
        HomeFragment.openBanner(
            this.state[0] as HomeFragment,
            this.state[1] as BannerBean,
            this.state[2] as JoinPoint,
        )
        return null
    }
}
