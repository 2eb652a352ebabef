/*
 * ARouter calls inject to fill mAIDMDBBean from the Serializable intent extra "bean". A missing
 * extra leaves the field null, and any target other than AIAnimeMakeResultPopActivity makes the
 * cast throw.
 */
package com.elvivan.module.aianime.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.common.bean.AIDMDBBean
import com.alibaba.android.arouter.launcher.ARouter

public class `AIAnimeMakeResultPopActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AIAnimeMakeResultPopActivity
    substitute.mAIDMDBBean = substitute.intent.getSerializableExtra("bean") as AIDMDBBean?
  }
}
