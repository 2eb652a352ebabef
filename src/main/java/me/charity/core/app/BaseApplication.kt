package me.charity.core.app

import android.app.Application
import com.tencent.mmkv.MMKV
import lIll11lIi1IIl.iIll1I1li1Ii
import app.httpheader.NetworkManager

open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        NetworkManager.init(this)
    }

    /**
     * The signal is passed on only after the framework's own handling has run.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        iIll1I1li1Ii.iIll1I1li1Ii(this).onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // The trim level is forwarded unchanged.
        iIll1I1li1Ii.iIll1I1li1Ii(this).onTrimMemory(level)
    }

}
