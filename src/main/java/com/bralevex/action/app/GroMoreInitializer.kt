/*
 * App Startup initializer that starts GroMore mediation with an app ID read from the GROMORE_APPID
 * manifest meta-data and the app's display name, with debug logging off.
 */
package com.bralevex.action.app

import android.content.Context
import androidx.startup.Initializer
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.MetaDataUtils
import com.bytedance.msdk.api.v2.GMAdConfig
import com.bytedance.msdk.api.v2.GMMediationAdSdk

/**
 * GroMore 聚合广告初始化，广告位在配置加载完成后才会请求
 */
class GroMoreInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        GMMediationAdSdk.initialize(
            context,
            GMAdConfig.Builder()
                .setAppId(MetaDataUtils.getMetaDataInApp("GROMORE_APPID"))
                .setAppName(AppUtils.getAppName())
                .setDebug(false)
                .build()
        )
    }

    /**
     * The list is empty, so App Startup runs this without ordering it after the other SDK
     * initializers.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
