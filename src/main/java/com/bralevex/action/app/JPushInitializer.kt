/*
 * App Startup initializer that starts the JPush client with the given context; it declares no
 * dependencies, so it waits on no other initializer.
 */
package com.bralevex.action.app

import android.content.Context
import androidx.startup.Initializer
import cn.jpush.android.api.JPushInterface

/**
 * 极光推送初始化，appKey 取自清单的 JPUSH_APPKEY
 */
class JPushInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        JPushInterface.init(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
