package com.elvivan.module.common.bean

import com.dylanc.tracker.TrackNode
import com.dylanc.tracker.TrackParams

/**
 * A page's own event params, updated before each event that carries them.
 */
class CustomTrackNode : TrackNode {
    var paramsMap: MutableMap<String, String> = mutableMapOf()

    override fun fillTrackParams(params: TrackParams) {
        paramsMap.forEach { (key, value) -> params[key] = value }
    }
}
