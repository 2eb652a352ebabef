/*
 * App Startup initializer for UMeng analytics: it reads UMENG_APPKEY once, then calls preInit and
 * after it init, both with that key and HttpHeaderStore.packageChannel, the second for a phone
 * device type.
 */
package com.bralevex.action.app

import android.content.Context
import androidx.startup.Initializer
import app.httpheader.HttpHeaderStore
import com.blankj.utilcode.util.MetaDataUtils
import com.umeng.commonsdk.UMConfigure

/**
 * 友盟统计初始化，渠道与请求头的渠道一致
 */
class UMengInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        val appKey = MetaDataUtils.getMetaDataInApp("UMENG_APPKEY")
        UMConfigure.preInit(context, appKey, HttpHeaderStore.packageChannel)
        UMConfigure.init(context, appKey, HttpHeaderStore.packageChannel, UMConfigure.DEVICE_TYPE_PHONE, "")
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
