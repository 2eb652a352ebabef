package com.elvivan.module.template.bean;

import com.meicam.sdk.NvsAssetPackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A template footage as the engine describes it (its fields are copied from the description set),
 * with where it sits when it belongs to a nested timeline: the track and clip index of each enclosing
 * timeline clip, outermost first.
 */
public class CustomNvsTemplateFootageDesc extends NvsAssetPackageManager.NvsTemplateFootageDesc {
    private NvsAssetPackageManager.NvsTemplateFootageDesc nvsTemplateFootageDesc;
    private List<Integer> clipIndexInTimelineList = new ArrayList<>();
    private List<Integer> clipTrackIndexInTimelineList = new ArrayList<>();

    public NvsAssetPackageManager.NvsTemplateFootageDesc getNvsTemplateFootageDesc() {
        return nvsTemplateFootageDesc;
    }

    public void setNvsTemplateFootageDesc(NvsAssetPackageManager.NvsTemplateFootageDesc desc) {
        nvsTemplateFootageDesc = desc;
        id = desc.id;
        type = desc.type;
        correspondingClipInfos = desc.correspondingClipInfos;
        timelineClipFootages = desc.timelineClipFootages;
    }

    public List<Integer> getClipIndexInTimelineList() {
        return clipIndexInTimelineList;
    }

    /** Set as a copy, so a nested footage's additions do not reach its siblings. */
    public void setClipIndexInTimelineList(List<Integer> list) {
        clipIndexInTimelineList = new ArrayList<>(list);
    }

    public List<Integer> getClipTrackIndexInTimelineList() {
        return clipTrackIndexInTimelineList;
    }

    public void setClipTrackIndexInTimelineList(List<Integer> list) {
        clipTrackIndexInTimelineList = new ArrayList<>(list);
    }

    public void addClipIndexInTimeline(int clipIndex) {
        clipIndexInTimelineList.add(clipIndex);
    }

    public void addClipTrackIndexInTimeline(int trackIndex) {
        clipTrackIndexInTimelineList.add(trackIndex);
    }
}
