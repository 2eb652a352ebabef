/*
 * Copies the "videoId" and "videoCover" intent extras into the SetWallPagerSuccessActivity passed
 * to inject. Each field keeps its current value when its extra is absent.
 */
package com.elvivan.module.function.reloading.common.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `SetWallPagerSuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )

        val substitute: SetWallPagerSuccessActivity = target as SetWallPagerSuccessActivity

        substitute.mVideoId = substitute.intent.getLongExtra("videoId", substitute.mVideoId)

        // With no extras bundle the cover keeps its current value, and getString also falls back
        // to it when the key is missing.
        substitute.mVideoCover = if (null == substitute.intent.extras) substitute.mVideoCover else substitute.intent.extras?.getString("videoCover", substitute.mVideoCover)

    }

}
