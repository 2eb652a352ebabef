/*
 * Copies the long "tabId" from the fragment's arguments into its tabId field, keeping the field's
 * current value when the key is absent.
 */
package com.elvivan.module.template.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 这是一个自动生成的类，不允许修改 !!!
 */
open class `VideoTemplateListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VideoTemplateListFragment
        // Throws NullPointerException when the fragment has no arguments bundle.
        substitute.tabId = substitute.arguments!!.getLong("tabId", substitute.tabId)
    }
}
