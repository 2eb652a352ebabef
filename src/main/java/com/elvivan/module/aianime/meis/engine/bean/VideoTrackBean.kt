package com.elvivan.module.aianime.meis.engine.bean

import com.meicam.sdk.NvsVideoTrack

/** VideoTrackInfo under the name the anime preview builds it. */
class VideoTrackBean(index: Int) : TrackBean<NvsVideoTrack>(index)
