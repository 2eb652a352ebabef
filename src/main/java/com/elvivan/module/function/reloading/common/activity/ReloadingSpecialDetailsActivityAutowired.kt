/*
 * Copies the specialId extra from the activity's intent into mSpecialId when ARouter injects the
 * activity.
 */
package com.elvivan.module.function.reloading.common.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `ReloadingSpecialDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ReloadingSpecialDetailsActivity
        // The field's current value is the default, so a missing extra leaves it at -1L.
        substitute.mSpecialId = substitute.intent.getLongExtra("specialId", substitute.mSpecialId)
    }
}
