/*
 * Fills GuidePageFragment's guidePageBean from the parcelable argument "guidePageBean"; with no
 * arguments or no such entry, the field is set to null.
 */
package com.bralevex.action.entrance.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GuidePageFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if the target is not a GuidePageFragment.
    val substitute = target as GuidePageFragment
    substitute.guidePageBean = substitute.arguments?.getParcelable("guidePageBean")
  }
}
