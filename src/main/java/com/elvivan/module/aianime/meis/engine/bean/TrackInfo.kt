package com.elvivan.module.aianime.meis.engine.bean

/**
 * A track to lay on a timeline (of the engine's track type T): its index and its clips in order.
 */
open class TrackInfo<T>(val index: Int) {
    val clipInfos: MutableList<ClipInfo> = ArrayList()
}
