/*
 * Copies routed extras into UnlockAllWallPagerPayActivity: inject casts the target, then reads
 * videoCover and videoUrl from its intent extras, leaving each field unchanged when the extras
 * bundle or that key is missing.
 */
package com.elvivan.module.function.home.activity

import com.alibaba.android.arouter.launcher.ARouter as Router
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `UnlockAllWallPagerPayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = Router.getInstance().navigation(
            SerializationService::class.java
        )
        // The as cast throws ClassCastException if the target is any other type.
        val substitute = target as UnlockAllWallPagerPayActivity
        // getString uses the current field value as its default, so a bundle without videoCover
        // keeps mVideoCover as it was.
        substitute.mVideoCover = if (substitute.intent.extras == null
        ) substitute.mVideoCover else substitute.intent.extras!!.getString(
            "videoCover",
            substitute.mVideoCover
        )
        substitute.mVideoUrl = if (substitute.intent.extras == null
        ) substitute.mVideoUrl else substitute.intent.extras!!.getString(
            "videoUrl",
            substitute.mVideoUrl
        )
    }
}
