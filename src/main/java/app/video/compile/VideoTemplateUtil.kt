/*
 * Flattens a template's footage descriptions into the leaf footages it contains, and strips empty
 * leading video tracks from timelines. getTemplateFootages2 wraps each footage from the asset
 * package manager, and collectFootages then recurses through nested timeline clip footages. On the
 * way down it passes each parent's track and clip index lists to the children, and it adds only
 * leaves to the result. removeEmptyVideoTracks remembers its removal count for each timeline until
 * clearCache is called.
 */
package app.video.compile

import com.elvivan.module.template.bean.CustomNvsTemplateFootageDesc
import com.meicam.sdk.NvsAssetPackageManager
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline

object VideoTemplateUtil {
    /**
     * Holds each processed timeline as a key, with the number of tracks removed from it, until
     * clearCache runs.
     */
    private var timelineTrackCache = mutableMapOf<NvsTimeline, Int>()

    // Footages of type 3 are skipped
    fun isValidFootage(nvsTemplateFootageDesc: NvsAssetPackageManager.NvsTemplateFootageDesc): Boolean {
        return nvsTemplateFootageDesc.type != 3
    }

    fun getTemplateFootages2(
        nvsStreamingContext: NvsStreamingContext,
        packageId: String?
    ): MutableList<CustomNvsTemplateFootageDesc> {
        val footages = mutableListOf<CustomNvsTemplateFootageDesc>()
        val nvsTemplateFootageDescs: MutableList<CustomNvsTemplateFootageDesc> = ArrayList()
        val templateFootages: List<NvsAssetPackageManager.NvsTemplateFootageDesc> =
            nvsStreamingContext.assetPackageManager.getTemplateFootages(packageId)

        // Every footage is wrapped first, so the checks and recursion run on the wrapper that
        // carries the index lists.
        for (nvsTemplateFootageDesc in templateFootages) {
            val customDesc = CustomNvsTemplateFootageDesc()
            customDesc.nvsTemplateFootageDesc = nvsTemplateFootageDesc
            nvsTemplateFootageDescs.add(customDesc)
        }

        for (nvsTemplateFootageDesc in nvsTemplateFootageDescs) {
            // A type-3 footage at the top level is dropped here, so none of its nested footages
            // are collected either.
            if (isValidFootage(nvsTemplateFootageDesc)) {
                collectFootages(footages, nvsTemplateFootageDesc)
            }
        }

        return footages
    }

    fun collectFootages(
        nvsTemplateFootageDescList: MutableList<CustomNvsTemplateFootageDesc>,
        nvsTemplateFootageDesc: CustomNvsTemplateFootageDesc
    ) {

        // A footage with nested clip footages is a container that is never added itself; its first
        // corresponding clip must exist, or get(0) throws.
        if (!nvsTemplateFootageDesc.timelineClipFootages.isNullOrEmpty()) {
            nvsTemplateFootageDesc.addClipTrackIndexInTimeline(
                nvsTemplateFootageDesc.correspondingClipInfos.get(
                    0
                ).trackIndex
            )
            nvsTemplateFootageDesc.addClipIndexInTimeline(
                nvsTemplateFootageDesc.correspondingClipInfos.get(
                    0
                ).clipIndex
            )

            val clipFootages: MutableList<CustomNvsTemplateFootageDesc> = ArrayList()
            val arrayList: List<NvsAssetPackageManager.NvsTemplateFootageDesc> =
                nvsTemplateFootageDesc.timelineClipFootages
            for (nvsTemplateFootageDesc2 in arrayList) {
                val nvsTemplateFootageDescNew = CustomNvsTemplateFootageDesc()
                nvsTemplateFootageDescNew.setNvsTemplateFootageDesc(nvsTemplateFootageDesc2)
                clipFootages.add(nvsTemplateFootageDescNew)
            }
            for (clipFootage in clipFootages) {
                if (isValidFootage(clipFootage)) {
                    // Each valid child gets the parent's index lists, already extended with the
                    // parent's own entry, before it is visited.
                    clipFootage.setClipIndexInTimelineList(nvsTemplateFootageDesc.clipIndexInTimelineList)
                    clipFootage.setClipTrackIndexInTimelineList(nvsTemplateFootageDesc.clipTrackIndexInTimelineList)
                    collectFootages(nvsTemplateFootageDescList, clipFootage)
                }
            }
        } else {
            // Example: a top footage A with a leaf child B and a type-3 child C yields [B].
            if (isValidFootage(nvsTemplateFootageDesc)) {
                nvsTemplateFootageDescList.add(nvsTemplateFootageDesc)
            }
        }
    }

    // 移除视频轨道
    fun removeEmptyVideoTracks(nvsTimeline: NvsTimeline?): Int {
        // A null timeline returns 0, and nothing is cached for it.
        if (nvsTimeline == null) {
            return 0
        }
        // A cached timeline returns its first count without being inspected again.
        val removeNum = timelineTrackCache[nvsTimeline]
        if (removeNum != null) {
            return removeNum
        }
        var num = 0
        // Only leading empty tracks are removed, because index 0 is removed each time and the loop
        // stops at the first track with clips. With tracks [empty, empty, clips, empty], two are
        // removed and the trailing empty track stays.
        while (nvsTimeline.videoTrackCount() > 0 && nvsTimeline.getVideoTrackByIndex(0).clipCount <= 0) {
            nvsTimeline.removeVideoTrack(0)
            num++
        }
        // A count of zero is cached too.
        timelineTrackCache[nvsTimeline] = num
        return num
    }

    fun clearCache() {
        timelineTrackCache.clear()
    }
}
