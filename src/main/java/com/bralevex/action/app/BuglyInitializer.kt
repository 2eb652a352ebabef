/*
 * App Startup initializer that turns on Bugly crash reporting with the app ID from the BUGLY_APPID
 * manifest meta-data, debug mode off, and no other initializer to wait for.
 */
package com.bralevex.action.app

import android.content.Context
import androidx.startup.Initializer
import com.blankj.utilcode.util.MetaDataUtils
import com.tencent.bugly.crashreport.CrashReport

/**
 * Bugly 崩溃上报初始化
 */
class BuglyInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        CrashReport.initCrashReport(context, MetaDataUtils.getMetaDataInApp("BUGLY_APPID"), false)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
