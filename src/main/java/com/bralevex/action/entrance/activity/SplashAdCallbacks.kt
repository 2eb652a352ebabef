package com.bralevex.action.entrance.activity

import android.view.ViewGroup
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback
import com.elvivan.gromore.GMSplashADManager

/**
 * The splash ad of the cold and hot splash: shown in the container once loaded; every way it ends
 * (load failure or timeout, show failure, skip, dismiss) calls onEnd.
 */
internal fun GMSplashADManager.showSplashAd(container: ViewGroup, onEnd: () -> Unit) {
    setLoadCallback(object : GMSplashAdLoadCallback {
        override fun onSplashAdLoadSuccess() {
            getSplashAd()?.showAd(container)
        }

        override fun onSplashAdLoadFail(adError: AdError) = onEnd()

        override fun onAdLoadTimeout() = onEnd()
    })
    setSplashAdListener(object : GMSplashAdListener {
        override fun onAdClicked() {}

        override fun onAdShow() {}

        override fun onAdShowFail(adError: AdError) = onEnd()

        override fun onAdSkip() = onEnd()

        override fun onAdDismiss() = onEnd()
    })
}
