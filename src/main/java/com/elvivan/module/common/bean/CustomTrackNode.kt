package com.elvivan.module.common.bean

import com.dylanc.tracker.TrackNode
import com.dylanc.tracker.TrackParams

/**
 * A page's own track node: the events posted with its class carry the params of paramsMap, which
 * the page updates as the user acts.
 */
class CustomTrackNode : TrackNode {
    var paramsMap: Map<String, String> = emptyMap()

    override fun fillTrackParams(params: TrackParams) {
        paramsMap.forEach { (key, value) -> params[key] = value }
    }
}
