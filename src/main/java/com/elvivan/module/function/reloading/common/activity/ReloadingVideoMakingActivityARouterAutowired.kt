/*
 * Fills the activity's route fields from its launching Intent, reading one extra per field under
 * the same keys the annotations name. Parcelable extras become null when absent, while the int and
 * string fields keep their current values as defaults, so mPageStartFrom stays 1 and
 * mReloadingErrorCode stays 0 when not passed.
 */
package com.elvivan.module.function.reloading.common.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.ReloadingBean

class `ReloadingVideoMakingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as ReloadingVideoMakingActivity
        target.reloadingBean =
            target.intent.getParcelableExtra<ReloadingBean?>("changeFaceBean")
        target.changeFaceTaskBean =
            target.intent.getParcelableExtra<ChangeFaceTaskBean?>("changeFaceTaskBean")
        target.mPageStartFrom =
            target.intent.getIntExtra("pageStartFrom", target.mPageStartFrom)
        // getString needs a Bundle, so when the extras bundle is missing, the existing value is
        // kept.
        target.mOrderFrom = if (target.intent.extras == null) target.mOrderFrom else
            target.intent.extras!!.getString("orderFrom", target.mOrderFrom)
        target.mReloadingErrorCode =
            target.intent.getIntExtra("reloadingErrorCode", target.mReloadingErrorCode)
    }
}
