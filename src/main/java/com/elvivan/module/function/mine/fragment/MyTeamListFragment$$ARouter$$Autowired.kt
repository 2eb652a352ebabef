/*
 * Reads the "teamType" argument into a MyTeamListFragment and stores the routing serialization
 * service, when the router injects that fragment.
 */
package com.elvivan.module.function.mine.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyTeamListFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as MyTeamListFragment
        // Throws if the fragment has no arguments bundle; if the key is absent, the current
        // mTeamType stays.
        target.mTeamType = target.arguments!!.getInt("teamType", target.mTeamType)
    }
}
