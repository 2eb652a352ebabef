/*
 * Copies the routed launch extras of CallShowMakingActivity into its four @Autowired fields when
 * inject is called with that activity. It must run before those fields are read, and each key
 * string here must match the name given on the field.
 */
package com.elvivan.module.function.reloading.extra.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.ReloadingBean
import java.math.BigDecimal

class `CallShowMakingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CallShowMakingActivity
        // The cast throws for any other target, and a missing extra leaves null. A videoPrice of
        // another type throws at the cast, and a missing isCallShowBuy keeps the field's current
        // value.
        substitute.mReloadingBean = substitute.intent.getParcelableExtra<ReloadingBean>("changeFaceBean")
        substitute.mChangeFaceTaskBean = substitute.intent.getParcelableExtra<ChangeFaceTaskBean>("changeFaceTaskBean")
        substitute.mVideoPrice = substitute.intent.getSerializableExtra("videoPrice") as BigDecimal?
        substitute.mIsCallShowBuy = substitute.intent.getBooleanExtra("isCallShowBuy", substitute.mIsCallShowBuy)
    }
}
