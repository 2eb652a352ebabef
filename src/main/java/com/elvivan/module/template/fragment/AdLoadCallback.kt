/*
 * Reacts to interstitial load results for one VideoTemplateFragment: a finished load makes that
 * fragment show the ad at once, while load failure and caching are ignored.
 */
package com.elvivan.module.template.fragment

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback

class AdLoadCallback(private val fragment: VideoTemplateFragment) : GMInterstitialFullAdLoadCallback {
    override fun onInterstitialFullLoadFail(adError: AdError) {
        // 广告加载失败回调
    }

    override fun onInterstitialFullAdLoad() {
        // 广告加载完成回调，在此处展示广告
        fragment.showInterstitialAd()
    }

    override fun onInterstitialFullCached() {
    }
}
