package com.elvivan.module.aianime.meis.engine.bean

/**
 * A clip to lay on a track: its file, the file's type ("video" or "image"), its length and the trim
 * (microseconds) that is used of it.
 */
open class ClipInfo(val filePath: String?, val fileType: String?, val duration: Long) {
    var trimIn: Long = 0L
    var trimOut: Long = duration
}
