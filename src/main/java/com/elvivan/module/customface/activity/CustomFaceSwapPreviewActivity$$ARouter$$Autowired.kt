/*
 * When the router injects CustomFaceSwapPreviewActivity, copies four intent extras into its
 * fields, each under its own key: the video path, the video width, the video height and the
 * ReloadingBean. A key that is absent leaves that field's value as it was.
 */
package com.elvivan.module.customface.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.common.bean.ReloadingBean

class `CustomFaceSwapPreviewActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CustomFaceSwapPreviewActivity
    // With no extras at all, the method ends here before any field is set.
    val extras = substitute.intent.extras ?: return
    substitute.mVideoDesPath = extras.getString("videoDesPath", substitute.mVideoDesPath)
    substitute.mVideoWidth = extras.getInt("videoWidth", substitute.mVideoWidth)
    substitute.mVideoHeight = extras.getInt("videoHeight", substitute.mVideoHeight)
    substitute.mReloadingBean = extras.getParcelable<ReloadingBean>("reloadingBean") ?: substitute.mReloadingBean
  }
}
