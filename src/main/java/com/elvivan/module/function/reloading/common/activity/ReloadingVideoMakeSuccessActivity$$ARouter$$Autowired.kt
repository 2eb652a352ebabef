/*
 * Copies three route extras into a ReloadingVideoMakeSuccessActivity when ARouter injects it: a
 * parcelable bean, a start-page code and an order source.
 */
package com.elvivan.module.function.reloading.common.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReloadingVideoMakeSuccessActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ReloadingVideoMakeSuccessActivity
    // Without a "changeFaceBean" extra the field becomes null instead of keeping its value.
    substitute.mReloadingBean = substitute.intent.getParcelableExtra("changeFaceBean")
    // A missing "pageStartFrom" keeps the current int.
    substitute.mPageStartFrom = substitute.intent.getIntExtra("pageStartFrom", substitute.mPageStartFrom)
    substitute.mOrderFrom = substitute.intent.extras?.getString("orderFrom", substitute.mOrderFrom) ?: substitute.mOrderFrom
  }
}
