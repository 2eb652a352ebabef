/*
 * Copies the launching intent's Parcelable "bean" extra into the activity's mReloadingBean when
 * ARouter injects it.
 */
package com.elvivan.module.function.mine.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.common.bean.ReloadingBean

/** ARouter's Autowired injector of MyWallPagerPreviewActivity: its "bean" extra. */
class `MyWallPagerPreviewActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as MyWallPagerPreviewActivity
        // There is no default, so a launch without "bean" leaves mReloadingBean null.
        substitute.mReloadingBean = substitute.intent.getParcelableExtra("bean")
    }
}
