/*
 * Application base that sets up MMKV storage and the network manager on creation, and passes the
 * system's low memory and trim memory signals on to Glide.
 */
package me.charity.core.app

import android.app.Application
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import app.httpheader.NetworkManager

open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        NetworkManager.init(this)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Glide.get(this).onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Glide.get(this).onTrimMemory(level)
    }

}
