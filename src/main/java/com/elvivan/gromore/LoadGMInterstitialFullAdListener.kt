package com.elvivan.gromore

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd

/**
 * The load result of GMInterstitialFullADManager in terms of the loaded ad: onInterstitialFullLoaded
 * when the ad has loaded, onAdLoadSuccess when it is cached and ready, onAdLoadFail otherwise.
 */
interface LoadGMInterstitialFullAdListener {
    fun onInterstitialFullLoaded(gmInterstitialFullAd: GMInterstitialFullAd)

    fun onAdLoadSuccess()

    fun onAdLoadFail(error: AdError?)
}
