/*
 * Handles rewarded-video ad loading for the preview activity. A failed load hides the loading
 * indicator and shows a retry toast, while a cached ad hides it and calls
 * startReloadingVideoMaking.
 */
package com.elvivan.module.function.reloading.common.activity

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import app.util.ToastUtil

/**
 * 激励广告加载回调
 */
class RewardVideoLoadCallback(
    private val activity: ReloadingPreviewActivity
) : GMRewardedAdLoadCallback {

    override fun onRewardVideoLoadFail(adError: AdError) {
        activity.hideLoading()
        ToastUtil.showToast("视频加载失败，请稍后重试！")
    }

    override fun onRewardVideoAdLoad() {
        // 激励广告加载回调
    }

    /**
     * The flow goes on only after caching, because onRewardVideoAdLoad does nothing.
     */
    override fun onRewardVideoCached() {
        activity.hideLoading()
        ReloadingPreviewActivity.startReloadingVideoMaking(activity)
    }
}
