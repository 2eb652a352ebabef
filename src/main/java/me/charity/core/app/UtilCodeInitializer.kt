/*
 * App Startup initializer, with no dependencies, that sets up the UtilCode helpers with the
 * application context, turns their logging off and installs a crash handler.
 */
package me.charity.core.app

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CrashUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils

class UtilCodeInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initUtilCode(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    fun initUtilCode(context: Context) {
        Utils.init(context.applicationContext as Application)
        LogUtils.getConfig().setLogSwitch(false)
        // On an uncaught crash the handler relaunches the whole app.
        CrashUtils.init { AppUtils.relaunchApp() }
    }
}
