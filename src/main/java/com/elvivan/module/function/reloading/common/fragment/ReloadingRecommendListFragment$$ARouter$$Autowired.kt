/*
 * Copies the tabType argument from a ReloadingRecommendListFragment's arguments into mTabType;
 * without a bundle or that key, mTabType keeps its current value.
 */
package com.elvivan.module.function.reloading.common.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReloadingRecommendListFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Fails with an exception when target is null or of another type.
    val substitute = target as ReloadingRecommendListFragment
    substitute.mTabType = substitute.arguments?.getInt("tabType", substitute.mTabType) ?: substitute.mTabType
  }
}
