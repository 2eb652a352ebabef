package com.elvivan.module.aianime.meis.edit.video;

/**
 * The transition editor's preview: the background editor's preview fragment, seeking and playing a
 * range of the timeline (to its end when the end is negative).
 */
public class VideoFragment extends VideoBackGroundFragment {

    public void seekTimeline(long position, int flags) {
        updateProgress(position, flags);
    }

    public void playVideo(long start, long end) {
        if (timeline == null) {
            return;
        }
        setPlayProgress(start, end < 0 ? timeline.getDuration() : end);
    }
}
