/*
 * Lets AspectJ around advice resume an intercepted template click by forwarding the captured state
 * to SearchActivity.onTemplateClick when run is called.
 */
package com.elvivan.module.template.activity

import com.elvivan.module.template.bean.VideoTemplateBean
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around-advice closure that passes its saved state on to SearchActivity.onTemplateClick.
 */
class SearchActivityInvoker1(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // Any args passed to run are ignored, and the state order must be activity,
        // VideoTemplateBean, join point, or a cast fails.
        SearchActivity.onTemplateClick(
            state[0] as SearchActivity,
            state[1] as VideoTemplateBean,
            state[2] as JoinPoint
        )
        return null
    }
}
