/*
 * Copies intent extras into the autowired fields of an `AIAnimeMakingActivity` when ARouter
 * injects it. `task_id` and `video_path` are read as strings, and `style_bean` is read as a
 * serializable `AidmStyleBean`.
 */
package com.elvivan.module.aianime.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.aianime.bean.AidmStyleBean

open class `AIAnimeMakingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )

        val substitute = `object` as AIAnimeMakingActivity
        // If extras is null or the key is absent, the field keeps its current value, so a null
        // `mTaskId` stays null.
        substitute.mTaskId = substitute.intent.extras?.getString("task_id", substitute.mTaskId) ?: substitute.mTaskId
        substitute.mVideoPath = substitute.intent.extras?.getString("video_path", substitute.mVideoPath) ?: substitute.mVideoPath
        // A missing extra yields null, and an extra of another type makes the cast throw
        // `ClassCastException`.
        substitute.mAIDMStyleBean = substitute.intent.getSerializableExtra("style_bean") as AidmStyleBean?
    }
}
