package com.bralevex.action.home

import com.elvivan.module.common.bean.BannerBean

import i1IIll1Ili11i.il1ll1l1ll_2

import org.aspectj.lang.JoinPoint

// Runs HomeFragment.openBanner with the arguments stored in the closure.
class BannerClickAdvice(args: Array<Any?>) : il1ll1l1ll_2(args) {
    /**
     * Ignores args; il1ll1l1ll entries 0, 1 and 2 must be fragment, banner and join point, else
     * casts throw.
     */
    override fun I1iliIilii(args: Array<Any?>): Any? {
        HomeFragment.openBanner(
            this.il1ll1l1ll[0] as HomeFragment,
            this.il1ll1l1ll[1] as BannerBean,
            this.il1ll1l1ll[2] as JoinPoint,
        )
        return null
    }
}
