/*
 * Injects launch extras into VIPCenterActivity: isCustomAnim and orderFrom are read from the
 * intent, each keeping the field's current value as the default.
 */
package com.elvivan.module.common.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VIPCenterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // The object must be a non-null VIPCenterActivity; otherwise the cast or the !! throws.
        val substitute = `object` as VIPCenterActivity?
        substitute!!.mIsCustomAnim = substitute.intent.getBooleanExtra(
            "isCustomAnim", substitute.mIsCustomAnim
        )
        // orderFrom is read only when the intent carries extras.
        if (null != substitute.intent.getExtras()) {
            substitute.mOrderFrom = substitute.intent.getExtras()!!
                .getString("orderFrom", substitute.mOrderFrom)
        }
    }
}
