/*
 * Orders template footage clip infos by inpoint, then by track index when inpoints tie.
 */
package com.elvivan.module.template.activity

import com.elvivan.module.template.bean.CustomNvsTemplateFootageCorrespondingClipInfo

object ClipInfoComparator : (CustomNvsTemplateFootageCorrespondingClipInfo, CustomNvsTemplateFootageCorrespondingClipInfo) -> Int {

    override fun invoke(clipInfo1: CustomNvsTemplateFootageCorrespondingClipInfo, clipInfo2: CustomNvsTemplateFootageCorrespondingClipInfo): Int {
        // Example: inpoints 40 and 100 give -60, so the first sorts earlier; equal inpoints give 0
        // and fall through to the track index difference.
        val resultInt = (clipInfo1.inpoint - clipInfo2.inpoint).toInt()
        return if (resultInt == 0) clipInfo1.trackIndex - clipInfo2.trackIndex else resultInt
    }

}
