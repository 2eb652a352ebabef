package com.elvivan.module.aianime.meis.engine.bean

/** TrackInfo under the name the anime preview builds it, its clips as tracks. */
open class TrackBean<T>(index: Int) : TrackInfo<T>(index) {
    val tracks: MutableList<ClipInfo>
        get() = clipInfos

    /** The kind of track (as the local model names it, e.g. "audioTrack"). */
    var type: String? = null

    /** The transitions between its clips, in order. */
    val transitionInfoList: MutableList<TransitionBean> = ArrayList()
}
