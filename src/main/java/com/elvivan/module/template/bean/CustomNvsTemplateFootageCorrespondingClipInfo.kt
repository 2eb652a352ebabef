package com.elvivan.module.template.bean

import com.meicam.sdk.NvsAssetPackageManager

/**
 * One clip of a template footage in the editing screen's clip strip: where the engine places it
 * (its fields are copied from the engine's), the enclosing timeline clips of its footage, and its
 * in point on the whole timeline once the strip has found it (realInPoint, microseconds).
 */
class CustomNvsTemplateFootageCorrespondingClipInfo(
    clipInfo: NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo,
    footage: CustomNvsTemplateFootageDesc
) : NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo() {

    val clipIndexInTimelineList: List<Int> = footage.clipIndexInTimelineList
    val clipTrackIndexInTimelineList: List<Int> = footage.clipTrackIndexInTimelineList
    var realInPoint: Long = 0L

    init {
        trackIndex = clipInfo.trackIndex
        clipIndex = clipInfo.clipIndex
        inpoint = clipInfo.inpoint
        outpoint = clipInfo.outpoint
        canReplace = clipInfo.canReplace
    }
}
