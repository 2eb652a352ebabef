package com.elvivan.gromore

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd

/**
 * The load result of GMNativeADManager as one ad: onAdLoaded gets the first ad of a load (a load
 * with no ad calls nothing), onAdLoadFail the error.
 */
interface LoadGMNativeAdListener {
    fun onAdLoaded(gmNativeAd: GMNativeAd)

    fun onAdLoadFail(error: AdError?)
}
