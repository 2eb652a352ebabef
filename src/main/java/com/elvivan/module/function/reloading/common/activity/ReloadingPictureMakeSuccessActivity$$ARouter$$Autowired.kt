/*
 * Sets mOrderFrom from the "orderFrom" string extra when ARouter injects the activity. If the
 * intent has no extras or no such key, the field keeps its current value.
 */
package com.elvivan.module.function.reloading.common.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReloadingPictureMakeSuccessActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ReloadingPictureMakeSuccessActivity
    // getString falls back to the current value when the key is missing; the elvis covers an
    // intent with no extras at all.
    substitute.mOrderFrom = substitute.intent.extras?.getString("orderFrom", substitute.mOrderFrom) ?: substitute.mOrderFrom
  }
}
