/*
 * Saves a loaded native ad into the given list bean, where it stays for whoever reads gmNativeAd.
 */
package com.elvivan.module.function.reloading.common.activity

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.elvivan.module.function.bean.ReloadingMultitypeBean

class NativeAdLoadListener(private val bean: ReloadingMultitypeBean) : GMNativeAdLoadCallback {
    override fun onAdLoaded(ads: List<GMNativeAd>) {
        // An empty list leaves gmNativeAd unchanged. Only ads[0] is kept, and any further ads are
        // dropped.
        if (ads.isEmpty()) return
        bean.gmNativeAd = ads[0]
    }

    /**
     * A failure leaves the bean exactly as it was.
     */
    override fun onAdLoadedFail(adError: AdError) {}
}
