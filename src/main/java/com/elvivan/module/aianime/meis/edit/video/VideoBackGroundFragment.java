/*
 * Shows an engine timeline in a live window with a seek bar along the bottom, and reports to its
 * host when the timeline is connected and where it stands. The host sets the timeline, the bar's
 * visibility and the listeners before the view is made, because onCreateView and onViewCreated
 * read them only once. After that, seekTo, updateProgress and setPlayProgress drive the shared
 * streaming context on that timeline. setProgressRange keeps the bar in step with the range being
 * played.
 */
package com.elvivan.module.aianime.meis.edit.video;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.meicam.sdk.NvsLiveWindowExt;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoClip;

import editdata.ClipBackgroundInfo;

/**
 * The background editor's preview (a framework fragment): the timeline in a live window with a
 * progress bar over the range being played; it tells its host when the timeline is connected.
 */
public class VideoBackGroundFragment extends Fragment {

    /**
     * Of these callbacks, this fragment calls onTimelineReady from onViewCreated and
     * onTimelineProgress from updateProgress.
     */
    public interface OnTimelineEventListener {
        void onTimelineReady(NvsTimeline timeline);

        void onTimelineProgress(NvsTimeline timeline, long position);

        void onModeChanged(int mode);

        void onTimelineUpdated(NvsTimeline timeline);
    }

    public interface OnLoadFinishedListener {
        void onLoadFinished();
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged();
    }

    /** The engine's video size mode of a live window. */
    public static final int LIVE_WINDOW_SIZE = 1;

    /**
     * This is the process-wide streaming context, so seeks and playback here act on the same
     * engine every other preview uses.
     */
    public final NvsStreamingContext streamingContext = NvsStreamingContext.getInstance();
    public Activity hostActivity;
    public NvsTimeline timeline;
    /**
     * This is read only when the view is made, so setting it later leaves the bar as it was.
     */
    public boolean playBarVisible;
    public SeekBar progressBar;
    public ClipBackgroundInfo clipInfo;
    /**
     * When this is non-null, seekTo measures positions from this clip's in point instead of from
     * the timeline's start.
     */
    public NvsVideoClip clip;
    public OnTimelineEventListener timelineEventListener;
    public OnLoadFinishedListener loadFinishedListener;
    public OnSelectionChangedListener selectionChangedListener;

    public void attachActivity(Activity activity) {
        this.hostActivity = activity;
    }

    public void setTimeline(NvsTimeline timeline) {
        this.timeline = timeline;
    }

    public void setPlayBarVisible(boolean visible) {
        this.playBarVisible = visible;
    }

    public void setOnTimelineEventListener(OnTimelineEventListener listener) {
        this.timelineEventListener = listener;
    }

    public void setOnLoadFinishedListener(OnLoadFinishedListener listener) {
        this.loadFinishedListener = listener;
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        this.selectionChangedListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        NvsLiveWindowExt liveWindow = new NvsLiveWindowExt(inflater.getContext());
        root.addView(liveWindow, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        progressBar = new SeekBar(inflater.getContext());
        // GONE rather than INVISIBLE, so a hidden bar takes no room over the bottom of the window.
        progressBar.setVisibility(playBarVisible ? View.VISIBLE : View.GONE);
        root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
        // With no timeline set by now, the window stays unconnected, and onViewCreated then skips
        // the ready and load callbacks as well.
        if (timeline != null) {
            streamingContext.connectTimelineWithLiveWindowExt(timeline, liveWindow);
        }
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (timeline == null) {
            return;
        }
        if (timelineEventListener != null) {
            // The listeners are called in this order: ready, then the first seek, then load
            // finished. By the time onLoadFinished runs, the first frame has been requested.
            timelineEventListener.onTimelineReady(timeline);
        }
        seekTo(0);
        if (loadFinishedListener != null) {
            loadFinishedListener.onLoadFinished();
        }
    }

    /** The clip the editor works on, shown from its start on the next seek. */
    public void updateClipInfo(ClipBackgroundInfo clipInfo, NvsVideoClip clip) {
        this.clipInfo = clipInfo;
        this.clip = clip;
    }

    /** Seeks to the position, or to the clip's start when a clip is being edited. */
    public void seekTo(long position) {
        if (timeline == null) {
            return;
        }
        // The position is relative to the clip when there is one. For example, a clip with in
        // point 2,000,000 and position 500,000 seeks to 2,500,000, and position 0 lands on the
        // clip's first frame.
        long start = clip == null ? position : clip.getInPoint() + position;
        streamingContext.seekTimeline(timeline, start, LIVE_WINDOW_SIZE, 0);
    }

    public void setProgressRange(long inPoint, long outPoint, long current, long duration) {
        if (progressBar == null) {
            return;
        }
        // Engine times are in microseconds and the bar counts milliseconds. For example, in
        // 1,000,000 and out 4,000,000 give a max of 3000, and current 2,500,000 gives progress
        // 1500. The duration argument is not read.
        progressBar.setMax((int) ((outPoint - inPoint) / 1000));
        progressBar.setProgress((int) ((current - inPoint) / 1000));
    }

    public void setPlayProgress(long start, long end) {
        if (timeline != null) {
            // Plays the timeline from start to end, both as absolute timeline positions with no
            // clip offset applied.
            streamingContext.playbackTimeline(timeline, start, end, LIVE_WINDOW_SIZE, true, 0);
        }
    }

    /** Shows the frame at the position again (after an effect changed), the flags given to the seek. */
    public void updateProgress(long position, int flags) {
        if (timeline != null) {
            streamingContext.seekTimeline(timeline, position, LIVE_WINDOW_SIZE, flags);
        }
        // The listener is called even when no timeline is set, in which case it receives a null
        // timeline.
        if (timelineEventListener != null) {
            timelineEventListener.onTimelineProgress(timeline, position);
        }
    }
}
