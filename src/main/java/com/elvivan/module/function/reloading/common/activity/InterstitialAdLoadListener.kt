/*
 * Shows the interstitial ad on the activity as soon as the load callback fires. Caching and
 * load-failure events are not acted on.
 */
package com.elvivan.module.function.reloading.common.activity

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback

class InterstitialAdLoadListener(private val activity: ReloadingVideoSaveSuccessActivity) : GMInterstitialFullAdLoadCallback {
    override fun onInterstitialFullAdLoad() {
        activity.showInterstitialAd()
    }

    override fun onInterstitialFullCached() {}

    /**
     * A failed load does nothing here, so no ad is shown and no retry is made.
     */
    override fun onInterstitialFullLoadFail(adError: AdError) {}
}
