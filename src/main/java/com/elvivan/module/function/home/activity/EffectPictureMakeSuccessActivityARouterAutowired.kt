/*
 * Fills the activity's title and imageUrl from the launching intent's extras when it is opened
 * through the router.
 */
package com.elvivan.module.function.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EffectPictureMakeSuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        target as EffectPictureMakeSuccessActivity
        // If there are no extras or the key is absent, the field keeps its current value.
        target.title = target.intent.extras?.getString("title", target.title) ?: target.title
        target.imageUrl = target.intent.extras?.getString("imageUrl", target.imageUrl) ?: target.imageUrl
    }
}
