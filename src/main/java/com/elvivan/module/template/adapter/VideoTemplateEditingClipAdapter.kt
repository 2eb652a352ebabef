/*
 * Binds each template footage item to a row showing its thumbnail, duration, 1-based index and
 * selection state, and uses the shared timeline to find the clip behind the thumbnail. findClip
 * runs on every bind, follows the item's recorded path of nested compound clips down to a leaf
 * clip, and writes that clip's summed start into item.realInPoint as a side effect.
 */
package com.elvivan.module.template.adapter

import android.annotation.SuppressLint
import android.view.View

import app.ext.loadImage as load
import app.video.compile.TimeFormatter
import app.video.compile.VideoTemplateUtil

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.template.R
import com.elvivan.module.template.bean.CustomNvsTemplateFootageCorrespondingClipInfo
import com.elvivan.module.template.databinding.ItemVideoTemplateEditingBinding
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsVideoClip
import com.meicam.sdk.NvsVideoTrack

import com.dylanc.viewbinding.brvah.getBinding

class VideoTemplateEditingClipAdapter(var timeline: NvsTimeline) :
    BaseQuickAdapter<CustomNvsTemplateFootageCorrespondingClipInfo, BaseViewHolder>(R.layout.item_video_template_editing) {

    /**
     * The setter below never updates this field, so callers must store the old selection here
     * before assigning selectedPosition, or the old row is not redrawn.
     */
    var previousPosition = -1

    var selectedPosition = -1
        set(value) {
            field = value
            notifyItemChanged(previousPosition)
            notifyItemChanged(field)
        }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CustomNvsTemplateFootageCorrespondingClipInfo) {
        holder.getBinding(ItemVideoTemplateEditingBinding::bind).apply {
            tvClipDuration.text = TimeFormatter.formatSeconds(item.outpoint - item.inpoint)
            // Replaceable rows show their duration when unselected and flClipType when selected;
            // non-replaceable rows show ivRight instead.
            tvClipDuration.visibility =
                if (selectedPosition != holder.layoutPosition && item.canReplace) View.VISIBLE else View.INVISIBLE
            tvClipIndex.text = (holder.layoutPosition + 1).toString()
            flClipType.visibility=if (selectedPosition == holder.layoutPosition && item.canReplace) View.VISIBLE else View.INVISIBLE
            ivClipSelect.visibility=if (selectedPosition == holder.layoutPosition) View.VISIBLE else View.INVISIBLE
            ivRight.visibility=if (item.canReplace) View.INVISIBLE else View.VISIBLE
            val clip = findClip(item)
            materialImage.load(clip?.filePath)
        }
    }

    // Walks down the nested (compound) timelines to the clip that backs this footage item.
    fun findClip(item: CustomNvsTemplateFootageCorrespondingClipInfo): NvsVideoClip? {
        val clipIndexInTimelineList = item.clipIndexInTimelineList
        val clipTrackIndexInTimelineList = item.clipTrackIndexInTimelineList
        var itimeline: NvsTimeline? = timeline
        var inpoint: Long = 0
        // Each depth pairs a track index with a clip index that names a compound clip, and inpoint
        // sums their starts: a compound clip at 2 s holding a target at 1 s gives realInPoint 3 s.
        for (i in clipTrackIndexInTimelineList.indices) {
            // The stored index is offset by what removeEmptyVideoTracks returns for this timeline,
            // so a stored 3 minus a returned 1 gives track 2.
            val trackIdx =
                clipTrackIndexInTimelineList[i] - VideoTemplateUtil.removeEmptyVideoTracks(itimeline)
            val clipIdx = clipIndexInTimelineList[i]
            val videoTrack: NvsVideoTrack? =
                itimeline!!.getVideoTrackByIndex(trackIdx)
            // A missing track or clip leaves itimeline unchanged, so the next pair is looked up at
            // the same depth.
            if (videoTrack != null) {
                val clip = videoTrack.getClipByIndex(clipIdx)
                if (clip != null) {
                    LogUtils.d(clip.inPoint)
                    inpoint += clip.inPoint
                    itimeline = clip.internalTimeline
                }
            }
        }
        if (itimeline != null) {
            val target: NvsVideoTrack? =
                itimeline.getVideoTrackByIndex(item.trackIndex - VideoTemplateUtil.removeEmptyVideoTracks(itimeline))
            if (target != null) {
                val targetClip = target.getClipByIndex(item.clipIndex)
                // Only a leaf clip counts, so a compound clip at the target position yields null.
                if (targetClip != null && targetClip.internalTimeline == null) {
                    item.realInPoint = inpoint + targetClip.inPoint
                    return targetClip
                }
            }
        }
        return null
    }
}
