/*
 * Copies the route extras named webTitle, webUrl and diversionADId from the launching intent into
 * the matching fields of a DiversionADActivity, keeping each field's current value when an extra
 * is absent.
 */
package com.elvivan.module.function.home.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DiversionADActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DiversionADActivity
        // A null extras bundle leaves both string fields unchanged.
        substitute.mWebTitle = if (substitute.intent.extras == null) substitute.mWebTitle else substitute.intent.extras!!.getString("webTitle", substitute.mWebTitle)
        substitute.mWebUrl = if (substitute.intent.extras == null) substitute.mWebUrl else substitute.intent.extras!!.getString("webUrl", substitute.mWebUrl)
        substitute.mDiversionADId = substitute.intent.getLongExtra("diversionADId", substitute.mDiversionADId)
    }
}
