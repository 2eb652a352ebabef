package edithelper

import com.meicam.sdk.NvsTimeline
import editdata.LazyKt

/** The transition editor's timeline: the project's clips, and the transition after a clip set on it. */
object TimelineHelper {
    @JvmStatic
    fun createTimeline(): NvsTimeline = timelineutil.TimelineHelper.createTimeline()

    /** The transition after clip `position` of track 0: a built-in one by name, or a package's by id, at its length. */
    @JvmStatic
    fun applyTransition(timeline: NvsTimeline?, info: LazyKt?, position: Int) {
        val track = timeline?.getVideoTrackByIndex(0) ?: return
        info ?: return
        val transition = if (info.type == LazyKt.TYPE_PACKAGE) {
            track.setPackagedTransition(position, info.transitionId)
        } else {
            track.setBuiltinTransition(position, info.transitionId)
        }
        transition?.setVideoTransitionDuration(info.duration, 0)
    }

    /** Each transition of the list after the clip of its index. */
    @JvmStatic
    fun applyTransitionItems(timeline: NvsTimeline?, infos: List<LazyKt>?) {
        infos?.forEachIndexed { index, info -> applyTransition(timeline, info, index) }
    }

    @JvmStatic
    fun releaseTimeline(timeline: NvsTimeline?) = timelineutil.TimelineHelper.releaseTimeline(timeline)
}
