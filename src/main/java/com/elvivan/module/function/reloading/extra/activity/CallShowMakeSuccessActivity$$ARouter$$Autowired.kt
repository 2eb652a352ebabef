/*
 * Copies the launching Intent's extras into the @Autowired fields of CallShowMakeSuccessActivity
 * when ARouter injects it. Each lookup passes the field's current value as its default, so a
 * missing extra leaves that field as it was.
 */
package com.elvivan.module.function.reloading.extra.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import java.math.BigDecimal

class `CallShowMakeSuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any object that is not a
        // CallShowMakeSuccessActivity.
        val substitute: CallShowMakeSuccessActivity = `object` as CallShowMakeSuccessActivity
        substitute.mVideoId = substitute.intent.getLongExtra("videoId", substitute.mVideoId)
        // extras is null when the Intent carries none, and the elvis operator then keeps the
        // current cover; videoUrl below works the same way.
        substitute.mVideoCover = substitute.intent.extras?.getString("videoCover", substitute.mVideoCover)
            ?: substitute.mVideoCover
        substitute.mVideoUrl = substitute.intent.extras?.getString("videoUrl", substitute.mVideoUrl)
            ?: substitute.mVideoUrl
        // Unlike the other fields, videoPrice has no fallback, so a missing extra sets mVideoPrice
        // to null.
        substitute.mVideoPrice =
            substitute.intent.getSerializableExtra("videoPrice") as BigDecimal?
        substitute.mIsCallShowBuy = substitute.intent.getBooleanExtra("isCallShowBuy", substitute.mIsCallShowBuy)
    }
}
