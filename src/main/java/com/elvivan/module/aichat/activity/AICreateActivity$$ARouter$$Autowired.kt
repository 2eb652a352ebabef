/*
 * Fills AICreateActivity.sceneId from the launching intent's "sceneId" long extra when ARouter
 * injects into the activity.
 */
package com.elvivan.module.aichat.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `AICreateActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AICreateActivity
        // The current field value is the fallback, so a missing extra leaves sceneId at its
        // default of 0.
        substitute.sceneId = substitute.intent.getLongExtra("sceneId", substitute.sceneId)
    }
}
