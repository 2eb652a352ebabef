/*
 * Forwards the captured activity and join point to VideoTemplateEditingActivity.handleExportClick
 * when around advice calls run.
 */
package com.elvivan.module.template.activity

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around-advice closure that passes its saved state on to VideoTemplateEditingActivity.handleExportClick.
 */
class VideoTemplateEditingInvoker3(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // Any args handed to run are ignored, and only the state from construction is used.
        VideoTemplateEditingActivity.handleExportClick(
            state[0] as VideoTemplateEditingActivity,
            state[1] as JoinPoint
        )
        return null
    }
}
