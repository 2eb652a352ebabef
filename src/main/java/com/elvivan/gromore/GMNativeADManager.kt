/*
 * Loads native ads for an activity at a width given in dp and frees every loader when the activity
 * is destroyed. requestAd works out the width, then loads at once or registers a config callback
 * until the mediation SDK has its settings. Each load makes a new loader, records it in loaders,
 * sets it as nativeAd and hands it the callback last stored. setLoadCallback takes either a raw
 * SDK callback or LoadGMNativeAdListener, which gets only the first ad. onDestroy destroys all
 * recorded loaders, not just the latest.
 */
package com.elvivan.gromore

import androidx.annotation.DimenRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative

class GMNativeADManager(private val activity: FragmentActivity) : DefaultLifecycleObserver {

    private var codeId: String? = null
    /**
     * Width in dp from the latest requestAd; doLoad reads it, so a deferred load uses the newest
     * value.
     */
    private var imageWidth = 0
    var nativeAd: GMUnifiedNativeAd? = null
        private set

    private var loadCallback: GMNativeAdLoadCallback? = null

    /** Every loader made: a list asks one manager for several slots at once, so all go at destroy. */
    private val loaders = mutableListOf<GMUnifiedNativeAd>()

    init {
        activity.lifecycle.addObserver(this)
    }

    /**
     * A resource id of 0 selects the screen width instead of a dimension. Either pixel value is
     * turned into dp before it is used as the width.
     */
    fun requestAd(codeId: String?, @DimenRes imageWidthResId: Int) {
        this.codeId = codeId
        // For example, with id 0 on a screen 1080 px wide at density 3, px2dp gives 360, and that
        // becomes the requested image width.
        imageWidth =
            SizeUtils.px2dp(if (imageWidthResId == 0) ScreenUtils.getScreenWidth().toFloat() else activity.resources.getDimension(
                imageWidthResId
            ))
        if (GMMediationAdSdk.configLoadSuccess()) {
            doLoad()
        } else {
            GMMediationAdSdk.registerConfigCallback(configCallback)
        }
    }

    private val configCallback =
        GMSettingConfigCallback { doLoad() }

    private fun doLoad() {
        // Recording the loader before nativeAd is replaced keeps earlier loaders reachable for
        // onDestroy.
        nativeAd = GMUnifiedNativeAd(activity, codeId).also { loaders.add(it) }
        val gmasn = GMAdSlotNative.Builder()
            .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
            .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
            .setImageAdSize(imageWidth, 0)
            .setMuted(true).setVolume(0f).setAdCount(1)
            .setBidNotify(true)
            .build()
        nativeAd?.loadAd(gmasn, loadCallback)
    }

    fun setLoadCallback(nativeAdLoadCallback: GMNativeAdLoadCallback) {
        this.loadCallback = nativeAdLoadCallback
    }

    fun setLoadCallback(listener: LoadGMNativeAdListener) {
        setLoadCallback(object : GMNativeAdLoadCallback {
            override fun onAdLoaded(ads: List<GMNativeAd>) {
                // Only the first ad goes to the listener; an empty list calls nothing.
                ads.firstOrNull()?.let { listener.onAdLoaded(it) }
            }

            override fun onAdLoadedFail(adError: AdError) {
                listener.onAdLoadFail(adError)
            }
        })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Clearing after destroy stops a later onDestroy from destroying the same loaders twice.
        loaders.forEach { it.destroy() }
        loaders.clear()
        loadCallback = null
        GMMediationAdSdk.unregisterConfigCallback(configCallback)
        owner.lifecycle.removeObserver(this)
    }
}
