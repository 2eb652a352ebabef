/*
 * Supplies an interstitial full-screen ad listener in which every callback is empty. It fits
 * callers that must pass a listener but react to no ad event.
 */
package com.elvivan.module.function.reloading.common.activity

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener

class InterstitialFullAdListenerStub : GMInterstitialFullAdListener {
    override fun onAdOpened() {}
    override fun onInterstitialFullShow() {}
    override fun onInterstitialFullShowFail(adError: AdError) {}
    override fun onVideoError() {}
    override fun onAdLeftApplication() {}
    override fun onInterstitialFullClosed() {}
    override fun onInterstitialFullClick() {}
    override fun onVideoComplete() {}
    override fun onSkippedVideo() {}
    /**
     * Reward verification is ignored too, so this listener grants nothing when a reward is
     * reported.
     */
    override fun onRewardVerify(rewardItem: RewardItem) {}
}
