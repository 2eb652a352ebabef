/*
 * Replacement for DylanCai's Tracker (not served here): each activity has a page track node and
 * "thread" track nodes (one per class, updated as the user acts). postTrack collects the params of
 * the page node, then of the thread node of the given class, and hands the event to the
 * TrackHandler; putReferrerTrackNode passes an activity's params on to the activity it starts.
 * Views and fragments stand for their activity. Called on the main thread.
 */
package com.dylanc.tracker

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import java.util.WeakHashMap

object Tracker {

    private class PageNodes {
        var page: TrackNode? = null
        val threads = ArrayList<TrackNode>()
    }

    private var trackHandler: TrackHandler? = null
    private val pages = WeakHashMap<Activity, PageNodes>()

    /** Without a handler, events are collected and dropped. */
    @JvmStatic
    fun init(trackHandler: TrackHandler) {
        this.trackHandler = trackHandler
    }

    private fun nodesOf(activity: Activity) = pages.getOrPut(activity) { PageNodes() }

    @JvmStatic
    fun setPageTrackNode(activity: Activity, node: TrackNode) {
        nodesOf(activity).page = node
    }

    /** Replaces the activity's thread node of the same class. */
    @JvmStatic
    fun putThreadTrackNode(activity: Activity, node: TrackNode) {
        nodesOf(activity).threads.run {
            removeAll { it.javaClass == node.javaClass }
            add(node)
        }
    }

    @JvmStatic
    fun <T : TrackNode> updateThreadTrackNode(activity: Activity, clazz: Class<T>, block: T.() -> Unit) {
        pages[activity]?.threads?.firstOrNull { clazz.isInstance(it) }?.let { block(clazz.cast(it)) }
    }

    @JvmStatic
    fun <T : TrackNode> updateThreadTrackNode(view: View, clazz: Class<T>, block: T.() -> Unit) {
        view.context.activity?.let { updateThreadTrackNode(it, clazz, block) }
    }

    @JvmStatic
    @JvmOverloads
    fun postTrack(activity: Activity, eventId: String, clazz: Class<out TrackNode>? = null) {
        val params = TrackParams()
        pages[activity]?.let { nodes ->
            nodes.page?.fillTrackParams(params)
            if (clazz != null) {
                nodes.threads.firstOrNull { clazz.isInstance(it) }?.fillTrackParams(params)
            }
        }
        trackHandler?.onEvent(activity, eventId, params.toMap())
    }

    @JvmStatic
    fun postTrack(view: View, eventId: String, clazz: Class<out TrackNode>?) {
        view.context.activity?.let { postTrack(it, eventId, clazz) }
    }

    /** Puts all of the activity's params (page node, then thread nodes) into the intent. */
    @JvmStatic
    fun putReferrerTrackNode(intent: Intent, activity: Activity): Intent {
        val params = TrackParams()
        pages[activity]?.let { nodes ->
            nodes.page?.fillTrackParams(params)
            nodes.threads.forEach { it.fillTrackParams(params) }
        }
        val referrer = Bundle()
        params.toMap().forEach { (key, value) -> referrer.putString(key, value) }
        return intent.putExtra(REFERRER_EXTRA, referrer)
    }

    private val Context.activity: Activity?
        get() {
            var context: Context? = this
            while (context is ContextWrapper) {
                if (context is Activity) return context
                context = context.baseContext
            }
            return null
        }
}

fun <T : TrackNode> Fragment.updateThreadTrackNode(clazz: Class<T>, block: T.() -> Unit) {
    activity?.let { Tracker.updateThreadTrackNode(it, clazz, block) }
}

fun Intent.putReferrerTrackNode(activity: Activity): Intent = Tracker.putReferrerTrackNode(this, activity)
