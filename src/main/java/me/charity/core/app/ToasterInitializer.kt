package me.charity.core.app

import android.app.Application
import android.content.Context
import android.view.Gravity
import androidx.startup.Initializer
import IIliill1iIil.i11I1lli1l1_2

class ToasterInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initToaster(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    /**
     * This has no initializer dependencies, and the cast fails unless the application context is
     * an Application.
     */
    fun initToaster(context: Context) {
        i11I1lli1l1_2.Ii1l111IliliI1(context.applicationContext as Application)
        i11I1lli1l1_2.l11iI1ii1ii(false)
        i11I1lli1l1_2.i111IiI1lI1i(Gravity.CENTER)
    }
}
