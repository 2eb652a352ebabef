package com.elvivan.module.common.track

import android.app.Activity
import com.dylanc.tracker.TrackNode
import com.dylanc.tracker.TrackParams
import com.dylanc.tracker.Tracker
import com.elvivan.module.common.bean.CustomTrackNode
import java.lang.ref.WeakReference

/**
 * The main screen's events. bindActivity gives the main activity its page node (the current page
 * name) and a CustomTrackNode that the tabs update before an event that carries their own params.
 */
object MainActivityTrack {
    private var activityRef: WeakReference<Activity>? = null
    private var pageName: String = "home"

    fun bindActivity(activity: Activity) {
        activityRef = WeakReference(activity)
        Tracker.setPageTrackNode(activity, object : TrackNode {
            override fun fillTrackParams(params: TrackParams) {
                params["page_name"] = pageName
            }
        })
        Tracker.putThreadTrackNode(activity, CustomTrackNode())
    }

    fun setPageName(name: String) {
        pageName = name
    }

    fun trackEventShow(eventId: String) {
        activityRef?.get()?.let { Tracker.postTrack(it, eventId) }
    }

    /**
     * withCustomParams adds the params of the activity's CustomTrackNode to the event.
     */
    fun trackEvent(eventId: String, withCustomParams: Boolean) {
        activityRef?.get()?.let {
            Tracker.postTrack(it, eventId, if (withCustomParams) CustomTrackNode::class.java else null)
        }
    }
}
