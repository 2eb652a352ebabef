/*
 * A closure that, when run, forwards its captured activity, view and join point to
 * AIChatActivity.onClickBody.
 */
package com.elvivan.module.aichat

import android.view.View
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.lang.JoinPoint

internal open class AIChatViewClickInvoker (state: Array<Any?>): AroundClosure(state) {
	
	override fun run(args: Array<Any?>?): Any? {
		val state = this.state
		// The state order must be activity, view, join point, or a cast fails.
		AIChatActivity.onClickBody(state[0] as AIChatActivity, state[1] as View, state[2] as JoinPoint)
		return null
	}
}
