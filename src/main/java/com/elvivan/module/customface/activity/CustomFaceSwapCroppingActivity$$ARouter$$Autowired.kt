/*
 * When the router injects CustomFaceSwapCroppingActivity, copies the intent's "videoDesPath" extra
 * into mVideoDesPath; with no extras or no such string, the field keeps the value it already had.
 */
package com.elvivan.module.customface.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CustomFaceSwapCroppingActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CustomFaceSwapCroppingActivity
    substitute.mVideoDesPath = substitute.intent.extras?.getString("videoDesPath", substitute.mVideoDesPath) ?: substitute.mVideoDesPath
  }
}
