package editmodel

import com.meicam.sdk.NvsVideoClip

/** Told which clip of the timeline was picked. */
interface AIAnimeRecordActivityJoinPoint {
    fun onClipSelected(clip: NvsVideoClip)
}
