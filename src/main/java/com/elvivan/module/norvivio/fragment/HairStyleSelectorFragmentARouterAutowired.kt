/*
 * Injects routed arguments into HairStyleSelectorFragment: inject casts the object to that
 * fragment and copies the serializable "hairStyleBean" argument into mHairStyleBean.
 */
package com.elvivan.module.norvivio.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.norvivio.bean.HairStyleBean

class `HairStyleSelectorFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as HairStyleSelectorFragment
        // arguments!! throws if the fragment has no Bundle. A missing key gives null, which the
        // nullable cast accepts.
        substitute.mHairStyleBean = substitute.arguments!!.getSerializable("hairStyleBean") as HairStyleBean?
    }
}
