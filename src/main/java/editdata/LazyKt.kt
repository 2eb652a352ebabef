package editdata

import com.meicam.sdk.NvsVideoTransition

/**
 * The transition after a clip: a built-in one by name or a package's by id ("" none), its length in
 * microseconds, the engine's transition, the cover shown, and whether the clip's own one is kept.
 */
class LazyKt {
    var transitionId: String? = ""
    var type: Int = TYPE_BUILTIN
    var duration: Long = 1_000_000L
    var videoTransition: NvsVideoTransition? = null
    var isOriginal: Boolean = false
    var coverId: Int = 0
    var coverPath: String? = null

    fun copy(): LazyKt = LazyKt().also {
        it.transitionId = transitionId
        it.type = type
        it.duration = duration
        it.videoTransition = videoTransition
        it.isOriginal = isOriginal
        it.coverId = coverId
        it.coverPath = coverPath
    }

    companion object {
        const val TYPE_BUILTIN = 0
        const val TYPE_PACKAGE = 1
    }
}
