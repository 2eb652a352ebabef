/*
 * Sets MyCallShowPreviewActivity.mReloadingBean from the launching intent's "bean" Parcelable
 * extra when ARouter injects the activity. A missing extra leaves the field null, and a target of
 * any other type fails the cast.
 */
package com.elvivan.module.function.mine.activity

import android.os.Parcelable
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.common.bean.ReloadingBean
import com.alibaba.android.arouter.launcher.ARouter

class `MyCallShowPreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as MyCallShowPreviewActivity
        substitute.mReloadingBean =
            substitute.intent.getParcelableExtra<Parcelable>("bean") as ReloadingBean?
    }
}
