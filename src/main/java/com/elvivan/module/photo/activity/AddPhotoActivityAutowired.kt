/*
 * Copies the calleRixCollectionBean parcelable extra from the launching intent into
 * AddPhotoActivity's field. inject casts its target, so any other type throws.
 */
package com.elvivan.module.photo.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.common.bean.CalleRixCollectionBean

class `AddPhotoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AddPhotoActivity
        substitute.mCalleRixCollectionBean =
            substitute.intent.getParcelableExtra<CalleRixCollectionBean>("calleRixCollectionBean")
    }
}
