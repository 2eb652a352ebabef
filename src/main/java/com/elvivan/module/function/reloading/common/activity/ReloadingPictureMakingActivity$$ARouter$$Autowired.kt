/*
 * On ARouter injection, reads three launch extras into ReloadingPictureMakingActivity. The
 * orderFrom and taskId strings each keep the field's prior value when absent; the Parcelable
 * changeFaceBean is set to null when absent.
 */
package com.elvivan.module.function.reloading.common.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReloadingPictureMakingActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ReloadingPictureMakingActivity
    substitute.mOrderFrom = substitute.intent.extras?.getString("orderFrom", substitute.mOrderFrom) ?: substitute.mOrderFrom
    // A missing taskId keeps whatever mTaskId already held.
    substitute.mTaskId = substitute.intent.extras?.getString("taskId", substitute.mTaskId) ?: substitute.mTaskId
    // Unlike the two strings, this has no fallback: a launch without changeFaceBean clears
    // reloadingBean.
    substitute.reloadingBean = substitute.intent.getParcelableExtra("changeFaceBean")
  }
}
