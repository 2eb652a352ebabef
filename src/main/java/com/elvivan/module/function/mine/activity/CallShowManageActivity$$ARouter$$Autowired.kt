/*
 * Copies the tabId intent extra into CallShowManageActivity.mTabId; when the extra is absent, the
 * field keeps its current value.
 */
package com.elvivan.module.function.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CallShowManageActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
      serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
      // The cast throws if any other object is passed in.
      val target = `object` as CallShowManageActivity
      //entrust activity intent data
      target.mTabId = target.intent.getIntExtra("tabId",target.mTabId)
  }
}
