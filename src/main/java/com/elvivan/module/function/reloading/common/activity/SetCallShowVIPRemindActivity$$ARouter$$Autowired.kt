/*
 * Copies the extras of the intent that started SetCallShowVIPRemindActivity into its @Autowired
 * fields, one key per field. Each string and the long fall back to the field's current value when
 * the key is absent, so the field initializers act as defaults.
 */
package com.elvivan.module.function.reloading.common.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import java.math.BigDecimal

class `SetCallShowVIPRemindActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * Throws ClassCastException if given anything but a SetCallShowVIPRemindActivity.
     */
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (`object` as SetCallShowVIPRemindActivity).`mVideoId` =
            `object`.intent.getLongExtra("videoId", `object`.`mVideoId`)
        // The null check guards the forced intent.extras access. Bundle.getString also returns the
        // default when the key is missing or mapped to null.
        `object`.`mVideoCover` = if (`object`.intent.extras == null) `object`.`mVideoCover` else `object`.intent.extras!!.getString(
            "videoCover",
            `object`.`mVideoCover`
        )
        `object`.`mVideoUrl` = if (`object`.intent.extras == null) `object`.`mVideoUrl` else `object`.intent.extras!!.getString(
            "videoUrl",
            `object`.`mVideoUrl`
        )
        `object`.`mRemindContent` = if (`object`.intent.extras == null) `object`.`mRemindContent` else `object`.intent.extras!!.getString("remindContent", `object`.`mRemindContent`)
        // Unlike the other fields, no default is kept here: a missing videoPrice extra sets
        // mVideoPrice to null.
        `object`.`mVideoPrice` = `object`.intent.getSerializableExtra("videoPrice") as BigDecimal?
        `object`.`mOrderFrom` = if (`object`.intent.extras == null) `object`.`mOrderFrom` else `object`.intent.extras!!.getString(
            "orderFrom",
            `object`.`mOrderFrom`
        )
    }
}
