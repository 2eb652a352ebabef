/*
 * Copies route arguments into the fragment's fields when ARouter injects it: the tab id as a long
 * and the hair style bean as a Serializable.
 */
package com.elvivan.module.norvivio.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.norvivio.bean.HairStyleBean

class `HairStyleSelectorListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Any object other than a HairStyleSelectorListFragment throws a ClassCastException here.
        val substitute = `object` as HairStyleSelectorListFragment
        // Reads the "tabId" and "hairStyleBean" arguments named in @Autowired; a missing key keeps
        // the field's value.
        substitute.mTabId = substitute.arguments!!.getLong("tabId", substitute.mTabId)
        // Unlike tabId, a missing key sets mHairStyleBean to null. The fragment must also have
        // arguments, or the !! throws.
        substitute.mHairStyleBean = substitute.arguments!!.getSerializable("hairStyleBean") as HairStyleBean?
    }
}
