/*
 * Copies intent extras into the autowired fields of SetWallPagerVIPRemindActivity when inject is
 * called with that activity. Each key matches the field's @Autowired name. videoId and the string
 * fields fall back to the field's current value when their extra is absent, while videoPrice is
 * always overwritten.
 */
package com.elvivan.module.function.reloading.common.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import java.math.BigDecimal

open class `SetWallPagerVIPRemindActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Any target other than SetWallPagerVIPRemindActivity throws ClassCastException here.
        val substitute = target as SetWallPagerVIPRemindActivity
        substitute.mVideoId =
            substitute.intent.getLongExtra("videoId", substitute.mVideoId)
        // When the intent has no extras bundle, the field keeps its value. Otherwise
        // Bundle.getString returns the current value as the default for a missing key.
        substitute.mVideoCover = if (null == substitute.intent.extras) substitute.mVideoCover else substitute.intent.extras!!.getString("videoCover", substitute.mVideoCover)
        substitute.mVideoUrl = if (null == substitute.intent.extras) substitute.mVideoUrl else substitute.intent.extras!!.getString("videoUrl", substitute.mVideoUrl)
        substitute.mRemindContent = if (null == substitute.intent.extras) substitute.mRemindContent else substitute.intent.extras!!.getString("remindContent", substitute.mRemindContent)
        // Unlike the other fields, a missing videoPrice sets the field to null, and a value that
        // is not a BigDecimal fails the cast.
        substitute.mVideoPrice =
            substitute.intent.getSerializableExtra("videoPrice") as BigDecimal?
        substitute.mOrderFrom = if (null == substitute.intent.extras) substitute.mOrderFrom else substitute.intent.extras!!.getString("orderFrom", substitute.mOrderFrom)
    }
}
