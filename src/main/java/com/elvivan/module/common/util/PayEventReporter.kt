package com.elvivan.module.common.util

import android.app.Activity
import com.dylanc.tracker.Tracker
import com.elvivan.module.common.bean.CustomTrackNode

/**
 * Reports a finished payment as a track event of the page it was made on (with the page's own
 * params: the package and the pay type).
 */
object PayEventReporter {
    @JvmStatic
    fun onPaySuccess(activity: Activity) {
        Tracker.postTrack(activity, "subscribe_pay_success", CustomTrackNode::class.java)
    }
}
