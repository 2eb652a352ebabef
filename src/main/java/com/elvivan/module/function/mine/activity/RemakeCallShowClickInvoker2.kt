package com.elvivan.module.function.mine.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** Around-advice closure that runs the woven method body of [RemakeCallShowActivity]. */
class RemakeCallShowClickInvoker2(os: Array<Any?>) : AroundClosure(os) {
    /**
     * The state holds only the activity and then the join point, because the woven body takes no
     * view.
     */
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        RemakeCallShowActivity.openCameraForResult(
            state[0] as RemakeCallShowActivity,
            state[1] as JoinPoint
        )
        return null
    }
}
