package com.elvivan.module.aianime.meis.engine.bean

import com.meicam.sdk.NvsVideoTrack

/** A video track to lay on a timeline. */
class VideoTrackInfo(index: Int) : TrackInfo<NvsVideoTrack>(index)
