/*
 * Fills an AIChatActivity's two routed fields from its launch intent when ARouter injects it; a
 * target of any other type fails the cast.
 */
package com.elvivan.module.aichat

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AIChatActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AIChatActivity
        // The field's current value is the default, so a missing extra leaves it unchanged.
        substitute.chatGPTId = substitute.intent.getLongExtra("chatGPTId", substitute.chatGPTId)
        substitute.chatName = substitute.intent.getStringExtra("chatName") ?: substitute.chatName
    }
}
