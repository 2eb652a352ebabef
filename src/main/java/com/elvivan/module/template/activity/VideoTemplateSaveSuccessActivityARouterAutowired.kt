/*
 * Copies the videoDesPath extra from the launching intent into VideoTemplateSaveSuccessActivity,
 * and keeps the field's current value when the extras are absent or lack the key.
 */
package com.elvivan.module.template.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoTemplateSaveSuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // This is an unchecked cast, so inject must only be passed that activity.
        val target = `object` as VideoTemplateSaveSuccessActivity
        target.videoDesPath = if (target.intent.extras == null) target.videoDesPath else target.intent.extras!!.getString("videoDesPath", target.videoDesPath)
    }
}
