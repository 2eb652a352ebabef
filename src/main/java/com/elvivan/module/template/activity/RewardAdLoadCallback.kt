/*
 * Reacts to reward ad loading for the editing activity: the loading indicator is hidden on both
 * cache and failure, and playback starts only once the video is cached.
 */
package com.elvivan.module.template.activity

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import app.util.ToastUtil

class RewardAdLoadCallback(private val activity: VideoTemplateEditingActivity) : GMRewardedAdLoadCallback {

    override fun onRewardVideoCached() {
        activity.hideLoading()
        activity.playEditingVideo()
    }

    override fun onRewardVideoAdLoad() {

    }

    override fun onRewardVideoLoadFail(adError: AdError) {
        activity.hideLoading()
        ToastUtil.showToast("视频加载失败，请稍后重试！")
    }

}
