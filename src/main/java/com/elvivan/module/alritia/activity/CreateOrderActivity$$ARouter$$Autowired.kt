/*
 * ARouter injector that copies the "pageFrom" int extra from the launching intent into
 * CreateOrderActivity's mPageFrom field.
 */
package com.elvivan.module.alritia.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CreateOrderActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than CreateOrderActivity throws ClassCastException here.
        val substitute = target as CreateOrderActivity
        // The field's current value is passed as the default, so a missing extra keeps 1.
        substitute.mPageFrom = substitute.intent.getIntExtra("pageFrom", substitute.mPageFrom)
    }
}
