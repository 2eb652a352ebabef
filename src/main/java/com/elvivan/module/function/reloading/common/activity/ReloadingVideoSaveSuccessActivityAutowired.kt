/*
 * Works as an ARouter ISyringe that fills the save-success activity's fields from its launching
 * intent. inject reads the video URL, the duration and a parcelable bean by key. For the first
 * two, the field's current value is kept when the key is absent.
 */
package com.elvivan.module.function.reloading.common.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.common.bean.ReloadingBean

class `ReloadingVideoSaveSuccessActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is null or is not a ReloadingVideoSaveSuccessActivity.
        val substitute = target as ReloadingVideoSaveSuccessActivity
        // When the extras or the videoUrl key are missing, the current mVideoUrl is kept as the
        // default.
        substitute.mVideoUrl = substitute.intent.extras?.getString("videoUrl", substitute.mVideoUrl) ?: substitute.mVideoUrl
        // getFloatExtra falls back to the current mVideoDuration when videoDuration is absent.
        substitute.mVideoDuration = substitute.intent.getFloatExtra("videoDuration", substitute.mVideoDuration)
        // This read has no default, so a missing changeFaceBean extra sets mReloadingBean to null.
        substitute.mReloadingBean = substitute.intent.getParcelableExtra<ReloadingBean>("changeFaceBean")
    }
}
