/*
 * Copies tabType and tabId from a CallShowListFragment's arguments into mTabType and tabId,
 * leaving either unchanged when the bundle or its key is missing.
 */
package com.elvivan.module.function.reloading.extra.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CallShowListFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CallShowListFragment
    substitute.mTabType = substitute.arguments?.getInt("tabType", substitute.mTabType) ?: substitute.mTabType
    // getLong's default is the current tabId, so an absent key changes nothing.
    substitute.tabId = substitute.arguments?.getLong("tabId", substitute.tabId) ?: substitute.tabId
  }
}
