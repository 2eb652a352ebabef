/*
 * Replacement for DylanCai's Tracker (not served here): track nodes, which fill the params of an
 * event. A page's node takes some params of the page that started it (its referrer, see
 * putReferrerTrackNode), renamed through referrerKeyMap, and adds its own.
 */
package com.dylanc.tracker

import android.app.Activity

interface TrackNode {
    fun fillTrackParams(params: TrackParams)
}

class TrackParams {
    private val map = LinkedHashMap<String, String?>()

    operator fun set(key: String, value: String?) {
        map[key] = value
    }

    internal fun toMap(): Map<String, String?> = LinkedHashMap(map)
}

fun TrackNode(vararg params: Pair<String, String?>): TrackNode = ParamsTrackNode(mapOf(*params))

/**
 * referrerKeyMap: key of a referrer param -> key it gets here (e.g. "page_name" -> "page_from");
 * the referrer is read from the activity's intent now.
 */
fun PageTrackNode(
    activity: Activity,
    referrerKeyMap: Map<String, String>,
    vararg params: Pair<String, String?>
): TrackNode {
    val referrer = activity.intent?.getBundleExtra(REFERRER_EXTRA)
    val map = LinkedHashMap<String, String?>()
    referrerKeyMap.forEach { (referrerKey, key) ->
        referrer?.getString(referrerKey)?.let { map[key] = it }
    }
    map.putAll(params)
    return ParamsTrackNode(map)
}

internal const val REFERRER_EXTRA = "com.dylanc.tracker.referrer"

private class ParamsTrackNode(private val params: Map<String, String?>) : TrackNode {
    override fun fillTrackParams(params: TrackParams) {
        this.params.forEach { (key, value) -> params[key] = value }
    }
}
