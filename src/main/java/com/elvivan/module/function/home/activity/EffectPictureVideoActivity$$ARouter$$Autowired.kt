/*
 * Fills three string fields of EffectPictureVideoActivity from the launching intent's extras under
 * videoCover, videoUrl and routePath.
 */
package com.elvivan.module.function.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EffectPictureVideoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as EffectPictureVideoActivity
    // Using the current value as getString's default, plus the elvis fallback, leaves the field
    // unchanged when the key is missing or the intent has no extras.
    substitute.mVideoCover = substitute.intent.extras?.getString("videoCover", substitute.mVideoCover) ?: substitute.mVideoCover
    substitute.mVideoUrl = substitute.intent.extras?.getString("videoUrl", substitute.mVideoUrl) ?: substitute.mVideoUrl
    substitute.mRoutePath = substitute.intent.extras?.getString("routePath", substitute.mRoutePath) ?: substitute.mRoutePath
  }
}
