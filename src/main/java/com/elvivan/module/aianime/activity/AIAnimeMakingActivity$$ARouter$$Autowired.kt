package com.elvivan.module.aianime.activity

import Il1IliiI11.il1ll1l1ll_2
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.elvivan.module.aianime.bean.AidmStyleBean

open class `AIAnimeMakingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = il1ll1l1ll_2.I1liI1IIliili1l().i11I1lli1l1(
            SerializationService::class.java
        )

        val substitute = `object` as AIAnimeMakingActivity
        // The current value is the default, so a missing key or null extras leave the field
        // unchanged.
        substitute.mTaskId = substitute.intent.extras?.getString("task_id", substitute.mTaskId) ?: substitute.mTaskId
        substitute.mVideoPath = substitute.intent.extras?.getString("video_path", substitute.mVideoPath) ?: substitute.mVideoPath
        // Unlike the strings, a missing extra sets null. A value of another type throws
        // ClassCastException.
        substitute.mAIDMStyleBean = substitute.intent.getSerializableExtra("style_bean") as AidmStyleBean?
    }
}
