package com.elvivan.module.common.util

import androidx.lifecycle.LifecycleOwner
import app.analytics.ApiPaths
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * What follows a reward video watched to the end.
 */
object RewardAdUtil {

    /** A trial member watched one: the server counts it (the answer is not needed). */
    @JvmStatic
    fun onRewardVerified(owner: LifecycleOwner) {
        RxHttp.postForm(ApiPaths.escalationAdvNumPath)
            .toObservableResponse<Int>()
            .life(owner)
            .subscribe({}, {})
    }
}
