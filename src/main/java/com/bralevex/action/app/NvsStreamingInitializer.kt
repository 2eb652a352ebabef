/*
 * App Startup initializer that sets up the shared NvsStreamingContext engine from the context,
 * passing no init flags and waiting on no other initializer.
 */
package com.bralevex.action.app

import android.content.Context
import androidx.startup.Initializer
import com.meicam.sdk.NvsStreamingContext

/**
 * 美摄视频引擎初始化（无授权文件）
 */
class NvsStreamingInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        NvsStreamingContext.init(context, null, 0)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
