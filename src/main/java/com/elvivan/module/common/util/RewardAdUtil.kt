package com.elvivan.module.common.util

import androidx.lifecycle.LifecycleOwner
import app.analytics.ApiPaths
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * A reward video watched to its end by a trial member: the server counts the watched videos
 * (escalationAdvNum).
 */
object RewardAdUtil {

    @JvmStatic
    fun onRewardComplete(owner: LifecycleOwner) {
        RxHttp.postForm(ApiPaths.escalationAdvNumPath)
            .toObservableResponse<String>()
            .life(owner)
            .subscribe({}, {})
    }

    /** The same report, under the name the hair-style list calls. */
    @JvmStatic
    fun onRewardVerified(owner: LifecycleOwner) = onRewardComplete(owner)
}
