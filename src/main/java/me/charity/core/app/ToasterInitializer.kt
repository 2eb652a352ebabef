/*
 * App Startup initializer, with no dependencies, that sets up the Toaster library with the
 * application context, turns its debug mode off and places toasts in the centre of the screen.
 */
package me.charity.core.app

import android.app.Application
import android.content.Context
import android.view.Gravity
import androidx.startup.Initializer
import com.hjq.toast.Toaster

class ToasterInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initToaster(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    fun initToaster(context: Context) {
        Toaster.init(context.applicationContext as Application)
        Toaster.setDebugMode(false)
        Toaster.setGravity(Gravity.CENTER)
    }
}
