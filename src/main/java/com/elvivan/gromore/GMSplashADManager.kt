/*
 * Loads a screen-sized splash ad through GMSplashAd and ties its cleanup to the lifecycle passed
 * to the constructor. Callers set the load callback and ad listener before loadSplashAd, because
 * that method hands the fields' current values to the new ad. When the lifecycle is destroyed, the
 * ad is destroyed, both callbacks are cleared and the observer removes itself.
 */
package com.elvivan.gromore

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash

class GMSplashADManager(lifecycleRegistry: Lifecycle) : DefaultLifecycleObserver {

    @JvmField
    var splashAd: GMSplashAd? = null
    @JvmField
    var loadCallback: GMSplashAdLoadCallback? = null
    @JvmField
    var adListener: GMSplashAdListener? = null

    init {
        lifecycleRegistry.addObserver(this)
    }

    fun setLoadCallback(listener: GMSplashAdLoadCallback) {
        this.loadCallback = listener
    }

    /**
     * Each call builds a new ad and stores it in splashAd, replacing the previous reference.
     */
    fun loadSplashAd(activity: Activity, codeId: String?) {
        splashAd = GMSplashAd(activity, codeId)
        splashAd?.setAdSplashListener(adListener)
        // The height is the screen height less 134dp: on a 2340 px screen at density 3, this gives
        // 2340 - 402 = 1938 px. Loading times out after 6000 ms.
        val expressSlotSplash: GMAdSlotSplash = GMAdSlotSplash.Builder()
            .setImageAdSize(
                ScreenUtils.getScreenWidth(),
                ScreenUtils.getScreenHeight() - SizeUtils.dp2px(134f)
            )
            .setBidNotify(true)
            .setSplashPreLoad(true)
            .setMuted(true)
            .setTimeOut(6000)
            .build()
        splashAd?.loadAd(expressSlotSplash, PangleNetworkRequestInfo("YOUR_PANGLE_APP_ID", "YOUR_PANGLE_CODE_ID"), loadCallback)
    }

    fun setSplashAdListener(adListener: GMSplashAdListener) {
        this.adListener = adListener
    }

    fun getSplashAd(): GMSplashAd? {
        return splashAd
    }

    /**
     * After this runs, a later loadSplashAd would pass null for the listener and the callback
     * unless both are set again.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        splashAd?.destroy()
        this.loadCallback = null
        this.adListener = null
        owner.lifecycle.removeObserver(this)
    }
}
