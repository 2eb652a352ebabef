/*
 * Copies the cover, video id and page-source extras into a SetCallShowSuccessActivity when ARouter
 * injects it; each missing extra leaves its field unchanged.
 */
package com.elvivan.module.function.reloading.common.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SetCallShowSuccessActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SetCallShowSuccessActivity
    substitute.mVideoCover = substitute.intent.extras?.getString("videoCover", substitute.mVideoCover) ?: substitute.mVideoCover
    // With no "videoId" extra the id stays at whatever value the activity already holds.
    substitute.mVideoId = substitute.intent.getLongExtra("videoId", substitute.mVideoId)
    substitute.mPageFrom = substitute.intent.getIntExtra("pageFrom", substitute.mPageFrom)
  }
}
