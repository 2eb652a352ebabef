/*
 * Resumes an intercepted clip click for around advice: run casts four captured state slots and
 * hands them to VideoTemplateEditingActivity.handleClipClick.
 */
package com.elvivan.module.template.activity

import android.view.View
import com.meicam.sdk.NvsVideoClip
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around-advice closure that passes its saved state on to VideoTemplateEditingActivity.handleClipClick.
 */
class VideoTemplateEditingClipInvoker(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // The slot order is activity, View, NvsVideoClip, join point, so here the join point sits
        // at index 3 rather than 2.
        VideoTemplateEditingActivity.handleClipClick(
            state[0] as VideoTemplateEditingActivity,
            state[1] as View,
            state[2] as NvsVideoClip,
            state[3] as JoinPoint
        )
        return null
    }
}
