package me.charity.core.app

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.alibaba.android.arouter.core.LogisticsCenter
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
        registerRouteTables()
        // This throws ClassCastException if the application context is not an Application.
        ARouter.init(context.applicationContext as Application)
    }

    /**
     * ARouter finds the route tables by scanning the app's dex files, which the JVM host has not;
     * its register plugin puts LogisticsCenter.register calls for them into the build instead, and
     * this makes the same calls, before init so that ARouter's own services are found by then.
     */
    private fun registerRouteTables() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        ROUTE_TABLES.forEach { register.invoke(null, "com.alibaba.android.arouter.routes.$it") }
    }

    private companion object {
        val ROUTE_TABLES = listOf(
            "ARouter\$\$Root\$\$arouterapi", "ARouter\$\$Providers\$\$arouterapi",
            "ARouter\$\$Root\$\$app", "ARouter\$\$Providers\$\$app"
        )
    }
}
