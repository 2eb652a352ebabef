/*
 * Fills a ReloadingSearchResultActivity's mSearchContent from the launching intent's "content"
 * extra when ARouter injects the activity.
 */
package com.elvivan.module.function.reloading.common.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReloadingSearchResultActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A target of any other type makes this cast throw.
    val substitute = target as ReloadingSearchResultActivity
    // Without an extras bundle or the "content" key, the field keeps its current value.
    substitute.mSearchContent = substitute.intent.extras?.getString("content", substitute.mSearchContent) ?: substitute.mSearchContent
  }
}
