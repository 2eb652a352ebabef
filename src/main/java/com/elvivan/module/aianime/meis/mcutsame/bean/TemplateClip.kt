package com.elvivan.module.aianime.meis.mcutsame.bean

/**
 * A clip of an installed template that a file fills: the template's footage it belongs to, the file
 * (and its reversed copy), and where it lies (track type 0 video, track, in and out points in
 * microseconds), played reversed or not.
 */
class TemplateClip(
    var footageId: String?,
    var trackType: Int,
    var trackIndex: Int,
    var inPoint: Long,
    var outPoint: Long
) {
    var filePath: String? = null
    var reverseFilePath: String? = null
    var isReverse: Boolean = false
}
