/*
 * Copies the launching intent's Parcelable "bean" extra into the activity's mReloadingBean when
 * ARouter injects it.
 */
package com.elvivan.module.function.mine.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.common.bean.ReloadingBean

/** ARouter's Autowired injector of RemakeWallPagerActivity: its "bean" extra. */
class `RemakeWallPagerActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as RemakeWallPagerActivity
        // A launch without "bean" sets mReloadingBean to null.
        substitute.mReloadingBean = substitute.intent.getParcelableExtra("bean")
    }
}
