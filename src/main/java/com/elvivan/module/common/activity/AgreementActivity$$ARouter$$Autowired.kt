/*
 * Copies an AgreementActivity's route extras into its fields: "type" is read as an int and
 * "businessId" as a string, and each keeps the field's current value when its extra is missing.
 */
package com.elvivan.module.common.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `AgreementActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target that is not an AgreementActivity, null included, makes this cast throw.
    val substitute = target as com.elvivan.module.common.activity.AgreementActivity
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    // When the intent has no extras bundle, the safe call yields null and the elvis keeps the
    // existing mBusinessId.
    substitute.mBusinessId = substitute.intent.extras?.getString("businessId", substitute.mBusinessId) ?: substitute.mBusinessId
  }
}
