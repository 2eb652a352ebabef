package me.charity.core.app

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.alibaba.android.arouter.launcher.ARouter

class ARouterInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initARouter(context)
    }

    /**
     * With no dependencies, androidx.startup gives no ordering against the other initializers.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    fun initARouter(context: Context) {
        // This throws ClassCastException if the application context is not an Application.
        ARouter.init(context.applicationContext as Application)
    }
}
