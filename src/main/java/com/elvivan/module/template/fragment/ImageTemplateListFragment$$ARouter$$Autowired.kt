/*
 * Copies the "tabId" argument into an ImageTemplateListFragment when the router injects it, and
 * looks up the router's serialization service first.
 */
package com.elvivan.module.template.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ImageTemplateListFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ImageTemplateListFragment
    // The arguments bundle must be set, or this throws; a missing key keeps the field's current
    // value.
    substitute.tabId = substitute.arguments!!.getLong("tabId", substitute.tabId)
  }
}
