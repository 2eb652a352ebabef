/*
 * Copies the id, price, cover and url extras that SetWallPagerPayActivity declares with @Autowired
 * into its fields when ARouter injects the activity.
 */
package com.elvivan.module.function.reloading.common.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import java.math.BigDecimal

class `SetWallPagerPayActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SetWallPagerPayActivity
    // A missing "videoId" keeps the field's default of 0.
    substitute.mVideoId = substitute.intent.getLongExtra("videoId", substitute.mVideoId)
    // Unlike the other fields, a missing price sets this one to null, and an extra of another type
    // makes the cast throw.
    substitute.mVideoPrice = substitute.intent.getSerializableExtra("videoPrice") as BigDecimal?
    substitute.mVideoCover = substitute.intent.extras?.getString("videoCover", substitute.mVideoCover) ?: substitute.mVideoCover
    substitute.mVideoUrl = substitute.intent.extras?.getString("videoUrl", substitute.mVideoUrl) ?: substitute.mVideoUrl
  }
}
