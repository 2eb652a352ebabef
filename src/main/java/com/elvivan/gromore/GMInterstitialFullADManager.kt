/*
 * Loads one interstitial full-screen ad, with its cleanup tied to a Lifecycle that is passed in
 * apart from the activity used to build the ad. requestAd saves the activity and code id, then
 * loads at once or waits on a config callback until the mediation SDK has its settings. doLoad
 * builds a new ad with muted, zero-volume options and hands it the stored load callback. That
 * callback is either a raw SDK callback or an adapter around LoadGMInterstitialFullAdListener.
 * onDestroy destroys the ad, drops the callback and unregisters both listeners.
 */
package com.elvivan.gromore

import android.app.Activity

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull

class GMInterstitialFullADManager(lifecycleRegistry: Lifecycle) : DefaultLifecycleObserver {
    private var activity: Activity? = null
    private var codeId: String? = null
    var ad: GMInterstitialFullAd? = null
        private set

    private var loadCallback: GMInterstitialFullAdLoadCallback? = null

    init {
        lifecycleRegistry.addObserver(this)
    }

    fun requestAd(activity: Activity, codeId: String?) {
        this.activity = activity
        this.codeId = codeId
        if (GMMediationAdSdk.configLoadSuccess()) {
            doLoad()
        } else {
            GMMediationAdSdk.registerConfigCallback(configCallback)
        }
    }

    /**
     * The same instance must be passed to unregister in onDestroy; the lambda loads with the
     * activity and code id that requestAd stored last.
     */
    private val configCallback =
        GMSettingConfigCallback { doLoad() }

    private fun doLoad() {
        // The ad field is set before loadAd runs, so the adapter's load event can read it.
        ad = GMInterstitialFullAd(activity, codeId)
        val param =
            GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setImageAdSize(600, 600)
                .setMuted(true)
                .setVolume(0f)
                .setOrientation(1)
                .setBidNotify(true)
                .build()
        ad?.loadAd(param, loadCallback)
    }

    fun setLoadCallback(interstitialFullAdLoadCallback: GMInterstitialFullAdLoadCallback){
        this.loadCallback = interstitialFullAdLoadCallback
    }

    /**
     * Maps the SDK events onto the listener: a load passes on the ad, caching reports success, and
     * a failure passes its AdError through.
     */
    fun setLoadCallback(listener: LoadGMInterstitialFullAdListener) {
        setLoadCallback(object : GMInterstitialFullAdLoadCallback {
            override fun onInterstitialFullAdLoad() {
                // Reads the field when the event fires; if it is null, the listener hears nothing.
                ad?.let { listener.onInterstitialFullLoaded(it) }
            }

            override fun onInterstitialFullCached() {
                listener.onAdLoadSuccess()
            }

            override fun onInterstitialFullLoadFail(adError: AdError) {
                listener.onAdLoadFail(adError)
            }
        })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        ad?.destroy()
        loadCallback = null
        GMMediationAdSdk.unregisterConfigCallback(configCallback)
        owner.lifecycle.removeObserver(this)
    }
}
