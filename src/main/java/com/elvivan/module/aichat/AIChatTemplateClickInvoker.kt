/*
 * A closure that, when run, passes its captured activity, template and join point to
 * AIChatActivity.onTemplateClickBody.
 */
package com.elvivan.module.aichat

import org.aspectj.runtime.internal.AroundClosure
import com.elvivan.module.aichat.bean.ChatTemplateBean
import org.aspectj.lang.JoinPoint

internal open class AIChatTemplateClickInvoker (state: Array<Any?>): AroundClosure(state) {
	
	override fun run(args: Array<Any?>?): Any? {
		val state = this.state
		// The casts rely on the state order activity, bean, join point; the args passed to run are
		// ignored.
		AIChatActivity.onTemplateClickBody(state[0] as AIChatActivity, state[1] as ChatTemplateBean, state[2] as JoinPoint)
		return null
	}
}
