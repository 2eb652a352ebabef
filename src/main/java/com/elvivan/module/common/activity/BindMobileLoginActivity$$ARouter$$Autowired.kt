/*
 * Copies the mIsCanGoBack intent extra into a BindMobileLoginActivity passed to inject.
 */
package com.elvivan.module.common.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BindMobileLoginActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as BindMobileLoginActivity
    // An absent extra keeps the field's current value as the default.
    substitute.mIsCanGoBack = substitute.intent.getBooleanExtra("mIsCanGoBack", substitute.mIsCanGoBack)
  }
}
