/*
 * Sets EquityCodeCenterActivity's equity code and image URL from the launching intent's string
 * extras equityCode and imageUrl.
 */
package com.elvivan.module.function.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EquityCodeCenterActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as EquityCodeCenterActivity
    // getStringExtra gives null for a missing key, so a launch without these extras leaves both
    // fields null.
    substitute.mEquityCode = substitute.intent.getStringExtra("equityCode")
    substitute.mImageUrl = substitute.intent.getStringExtra("imageUrl")
  }
}
