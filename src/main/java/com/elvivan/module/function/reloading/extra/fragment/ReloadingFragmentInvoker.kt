package com.elvivan.module.function.reloading.extra.fragment

import org.aspectj.runtime.internal.AroundClosure as ArgumentClosure
import com.elvivan.module.common.bean.ReloadingBean
import org.aspectj.lang.JoinPoint

// Runs the original body of the advised method with the arguments captured in the closure state.
class ReloadingFragmentInvoker(args: Array<Any?>) : ArgumentClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // State must hold the fragment, bean and iIlllillil1Iiii_2 in this order, or a cast throws
        // ClassCastException.
        CallShowListFragment.handleBeanClick(
            state[0] as CallShowListFragment,
            state[1] as ReloadingBean,
            state[2] as JoinPoint
        )
        // The invoker always yields null.
        return null
    }
}
