package me.charity.core.app

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import Il1IliiI11.il1ll1l1ll_2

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
        il1ll1l1ll_2.I1I1IIII11liil1(context.applicationContext as Application)
    }
}
