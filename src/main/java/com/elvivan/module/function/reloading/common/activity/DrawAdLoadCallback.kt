/*
 * Stores the first draw ad from a successful load on the given ReloadingMultitypeBean; a failed
 * load leaves gmDrawAd unchanged.
 */
package com.elvivan.module.function.reloading.common.activity

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAdLoadCallback
import com.elvivan.module.function.bean.ReloadingMultitypeBean

/**
 * 信息流广告加载回调
 */
class DrawAdLoadCallback(
    private val bean: ReloadingMultitypeBean
) : GMDrawAdLoadCallback {

    override fun onAdLoadFail(adError: AdError) {
        // 广告加载失败
    }

    override fun onAdLoadSuccess(ads: List<GMDrawAd>) {
        // An empty result is ignored, so any ad set earlier stays on the bean.
        if (ads.isEmpty()) return
        val gmDrawAd = ads[0]
        bean.gmDrawAd = gmDrawAd
    }
}
