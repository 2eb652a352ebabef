/*
 * Copies the launch intent's extras into a RemakeCallShowActivity. The Parcelable under "bean"
 * becomes mReloadingBean. The int under "pageFrom" becomes mPageFrom, which keeps its current
 * value when that extra is absent.
 */
package com.elvivan.module.function.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.common.bean.ReloadingBean

class `RemakeCallShowActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as RemakeCallShowActivity
    substitute.mReloadingBean = substitute.intent.getParcelableExtra<ReloadingBean>("bean")
    substitute.mPageFrom = substitute.intent.getIntExtra("pageFrom", substitute.mPageFrom)
  }
}
