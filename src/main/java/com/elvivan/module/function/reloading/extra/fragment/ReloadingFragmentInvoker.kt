package com.elvivan.module.function.reloading.extra.fragment

import closure.ArgumentClosure
import com.elvivan.module.common.bean.ReloadingBean
import org.aspectj.lang.iIlllillil1Iiii_2

// Runs the original body of the advised method with the arguments captured in the closure state.
class ReloadingFragmentInvoker(args: Array<Any?>) : ArgumentClosure(args) {
    override operator fun invoke(args: Array<Any?>): Any? {
        val state = this.state
        // State must hold the fragment, bean and iIlllillil1Iiii_2 in this order, or a cast throws
        // ClassCastException.
        CallShowListFragment.handleBeanClick(
            state[0] as CallShowListFragment,
            state[1] as ReloadingBean,
            state[2] as iIlllillil1Iiii_2
        )
        // The invoker always yields null.
        return null
    }
}
