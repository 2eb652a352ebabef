/*
 * Receives display, click, close, video and reward events for a full-screen interstitial ad. Every
 * callback body is empty, so none of these events triggers any action.
 * VideoTemplateFragment.showInterstitialAd attaches a new instance right before showing a ready
 * ad.
 */
package com.elvivan.module.template.fragment

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener

class AdListener : GMInterstitialFullAdListener {
    override fun onInterstitialFullShow() {
        // 广告展示回调
    }

    override fun onInterstitialFullShowFail(adError: AdError) {
        // 广告展示失败回调
    }

    override fun onInterstitialFullClick() {
        // 广告点击回调
    }

    override fun onInterstitialFullClosed() {
        // 广告关闭回调
    }

    override fun onAdOpened() {
        // 广告打开回调
    }

    override fun onAdLeftApplication() {
        // 离开应用回调
    }

    override fun onSkippedVideo() {
        // 视频跳过回调
    }

    override fun onVideoComplete() {
        // 视频播放完成回调
    }

    override fun onVideoError() {
        // 视频错误回调
    }

    /**
     * Reward verification is ignored too; the reward item is never read.
     */
    override fun onRewardVerify(rewardItem: RewardItem) {
    }
}
