package com.meicam.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Stand-in for the Meishe video engine SDK (a renderer that is not rebuilt here): the engine. It
 * makes timelines that hold their tracks and clips in memory, and keeps time, but decodes, renders
 * and encodes nothing. Callbacks come on the main thread, in this order:
 * <ul>
 * <li>playbackTimeline (start to end, end clamped to the timeline; an empty range or a compile
 * under way is refused with false): state PLAYBACK at once; then onStreamingEngineStateChanged
 * (PLAYBACK), onPlaybackPreloadingCompletion if preload was asked, onPlaybackTimelinePosition every
 * 40 ms as the clock runs, and at the end the state STOPPED, onStreamingEngineStateChanged(STOPPED),
 * onPlaybackEOF. No frame is shown, so onFirstVideoFramePresented never comes.</li>
 * <li>stop during playback: state STOPPED at once; then onStreamingEngineStateChanged(STOPPED),
 * onPlaybackStopped. pausePlayback halts the clock and keeps the state PLAYBACK, with no callback.
 * playbackTimeline and seekTimeline stop a running playback the same way first.</li>
 * <li>seekTimeline (refused past the timeline's end or while compiling): sets the position, then
 * onSeekingTimelinePosition.</li>
 * <li>compileTimeline: there is no encoder, so the output file is a copy of the timeline's first
 * clip's file (its first track's first clip), made whole at the end. State COMPILE at once; then
 * onStreamingEngineStateChanged(COMPILE), onCompileProgress every 40 ms (25, 50, 75), and at the end
 * the file written, the state STOPPED, onStreamingEngineStateChanged(STOPPED), onCompileProgress(100),
 * onCompileFinished, onCompileCompleted(timeline, false). Without that first clip's file (or when the
 * copy cannot be written) it fails instead: the state STOPPED, onStreamingEngineStateChanged(STOPPED),
 * onCompileFailed, onCompileCompleted(timeline, false), and no file is written. stop before the end
 * cancels it: onStreamingEngineStateChanged(STOPPED), onCompileCompleted(timeline, true).</li>
 * </ul>
 * A timeline made from an installed template (see NvsAssetPackageManager) holds the template's clips
 * on their tracks, each a clip of the file given for its footage.
 */
public class NvsStreamingContext {
    public static final int STREAMING_ENGINE_STATE_STOPPED = 0;
    public static final int STREAMING_ENGINE_STATE_PLAYBACK = 3;
    public static final int STREAMING_ENGINE_STATE_COMPILE = 5;

    private static final long TICK_MS = 40;

    private static NvsStreamingContext instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final NvsAssetPackageManager assetPackageManager = new NvsAssetPackageManager();
    private final Runnable tick = this::onTick;
    private final Runnable compileStep = this::onCompileStep;

    private int state = STREAMING_ENGINE_STATE_STOPPED;
    /** The timeline being played or compiled. */
    private NvsTimeline busyTimeline;
    /** The playback clock: position playFrom at uptime clockStart (ms), running unless paused. */
    private long playFrom;
    private long playEnd;
    private long clockStart;
    private boolean paused;
    /** The compile under way: its output file and the progress reported so far. */
    private String compileOutput;
    private int compileProgress;

    private PlaybackCallback playbackCallback;
    private PlaybackCallback2 playbackCallback2;
    private SeekingCallback seekingCallback;
    private StreamingEngineCallback streamingEngineCallback;
    private CompileCallback compileCallback;
    private CompileCallback2 compileCallback2;

    private NvsStreamingContext() {
    }

    /** Always succeeds; the licence file is not read. */
    public static synchronized NvsStreamingContext init(Context context, String sdkLicenseFilePath, int flags) {
        if (instance == null) {
            instance = new NvsStreamingContext();
        }
        return instance;
    }

    /**
     * The SDK answers null before init; no caller checks for that, so the stand-in makes the
     * instance on first use here too.
     */
    public static NvsStreamingContext getInstance() {
        return init(null, null, 0);
    }

    public NvsAssetPackageManager getAssetPackageManager() {
        return assetPackageManager;
    }

    /** Holds no caches, so there is nothing to clear. */
    public void clearCachedResources(boolean asynchronous) {
    }

    /** Null when the file does not exist; see NvsAVFileInfo for what an existing one reports. */
    public NvsAVFileInfo getAVFileInfo(String avFilePath) {
        if (avFilePath == null || !new File(avFilePath).exists()) {
            return null;
        }
        return new NvsAVFileInfo(avFilePath);
    }

    public NvsVideoFrameRetriever createVideoFrameRetriever(String videoFilePath) {
        return new NvsVideoFrameRetriever(videoFilePath);
    }

    public NvsTimeline createTimeline(NvsVideoResolution videoEditRes, NvsRational videoFps, NvsAudioResolution audioEditRes) {
        return videoEditRes == null ? null : new NvsTimeline(videoEditRes);
    }

    /**
     * The installed template's timeline at its video size: each footage's clips on their tracks (in
     * track and clip order, back to back), of the file given for the footage. Null when the template
     * is not installed or a footage has no file.
     */
    public NvsTimeline createTimeline(String templateId, List<templateFootageInfo> templateFootages) {
        NvsAssetPackageManager.Template template = assetPackageManager.template(templateId);
        if (template == null) {
            return null;
        }
        List<Object[]> clips = new ArrayList<>();
        for (NvsAssetPackageManager.NvsTemplateFootageDesc footage : template.footages) {
            String file = null;
            for (templateFootageInfo info : templateFootages) {
                if (footage.id.equals(info.footageId)) {
                    file = info.filePath;
                }
            }
            if (file == null || file.isEmpty()) {
                return null;
            }
            for (NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo clip : footage.correspondingClipInfos) {
                clips.add(new Object[]{clip, file});
            }
        }
        clips.sort((a, b) -> {
            NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo x = (NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo) a[0];
            NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo y = (NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo) b[0];
            return x.trackIndex != y.trackIndex ? Integer.compare(x.trackIndex, y.trackIndex) : Integer.compare(x.clipIndex, y.clipIndex);
        });
        NvsVideoResolution videoRes = new NvsVideoResolution();
        videoRes.imageWidth = template.width;
        videoRes.imageHeight = template.height;
        videoRes.imagePAR = new NvsRational(1, 1);
        NvsTimeline timeline = new NvsTimeline(videoRes);
        for (Object[] entry : clips) {
            NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo clip = (NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo) entry[0];
            while (timeline.videoTrackCount() <= clip.trackIndex) {
                timeline.appendVideoTrack();
            }
            timeline.getVideoTrackByIndex(clip.trackIndex).appendClip((String) entry[1], 0, clip.outpoint - clip.inpoint);
        }
        return timeline;
    }

    /** Nothing is shown in the window; the stand-in only checks both are there. */
    public boolean connectTimelineWithLiveWindowExt(NvsTimeline timeline, NvsLiveWindowExt liveWindow) {
        return timeline != null && liveWindow != null;
    }

    public int getStreamingEngineState() {
        return state;
    }

    /** Microseconds. */
    public long getTimelineCurrentPosition(NvsTimeline timeline) {
        if (timeline == null) {
            return 0;
        }
        return timeline == busyTimeline && state == STREAMING_ENGINE_STATE_PLAYBACK ? playPosition() : timeline.position;
    }

    /** Times in microseconds; an endTime below 0 or past the end means the timeline's end. */
    public boolean playbackTimeline(NvsTimeline timeline, long startTime, long endTime, int videoSizeMode, boolean preload, int flags) {
        if (timeline == null || state == STREAMING_ENGINE_STATE_COMPILE) {
            return false;
        }
        long duration = timeline.getDuration();
        long end = endTime < 0 || endTime > duration ? duration : endTime;
        if (startTime < 0 || startTime >= end) {
            return false;
        }
        stop();
        busyTimeline = timeline;
        state = STREAMING_ENGINE_STATE_PLAYBACK;
        paused = false;
        playFrom = startTime;
        playEnd = end;
        clockStart = SystemClock.uptimeMillis();
        timeline.position = startTime;
        main.post(() -> {
            notifyState(STREAMING_ENGINE_STATE_PLAYBACK);
            PlaybackCallback callback = playbackCallback;
            if (preload && callback != null) {
                callback.onPlaybackPreloadingCompletion(timeline);
            }
        });
        main.postDelayed(tick, TICK_MS);
        return true;
    }

    public boolean pausePlayback() {
        if (state != STREAMING_ENGINE_STATE_PLAYBACK || paused) {
            return false;
        }
        playFrom = playPosition();
        busyTimeline.position = playFrom;
        paused = true;
        main.removeCallbacks(tick);
        return true;
    }

    /** A timeline being played or compiled is stopped first; the stand-in holds nothing else of it. */
    public boolean removeTimeline(NvsTimeline timeline) {
        if (timeline != null && timeline == busyTimeline) {
            stop();
        }
        return timeline != null;
    }

    /** Stops playback, or cancels a compile; does nothing when the engine is stopped. */
    public void stop() {
        int was = state;
        NvsTimeline timeline = busyTimeline;
        if (was == STREAMING_ENGINE_STATE_STOPPED) {
            return;
        }
        if (was == STREAMING_ENGINE_STATE_PLAYBACK) {
            timeline.position = playPosition();
        }
        main.removeCallbacks(tick);
        main.removeCallbacks(compileStep);
        busyTimeline = null;
        state = STREAMING_ENGINE_STATE_STOPPED;
        main.post(() -> {
            notifyState(STREAMING_ENGINE_STATE_STOPPED);
            if (was == STREAMING_ENGINE_STATE_PLAYBACK) {
                PlaybackCallback callback = playbackCallback;
                if (callback != null) {
                    callback.onPlaybackStopped(timeline);
                }
            } else {
                CompileCallback2 callback2 = compileCallback2;
                if (callback2 != null) {
                    callback2.onCompileCompleted(timeline, true);
                }
            }
        });
    }

    /** timestamp in microseconds. */
    public boolean seekTimeline(NvsTimeline timeline, long timestamp, int videoSizeMode, int flags) {
        if (timeline == null || timestamp < 0 || timestamp > timeline.getDuration() || state == STREAMING_ENGINE_STATE_COMPILE) {
            return false;
        }
        stop();
        timeline.position = timestamp;
        main.post(() -> {
            SeekingCallback callback = seekingCallback;
            if (callback != null) {
                callback.onSeekingTimelinePosition(timeline, timestamp);
            }
        });
        return true;
    }

    /** There is no encoder to configure. */
    public void setCompileConfigurations(Hashtable<String, Object> compileConfigurations) {
    }

    public void setCustomCompileVideoHeight(int videoHeight) {
    }

    /** Times in microseconds. False for a bad range or while a compile is under way; otherwise see above. */
    public boolean compileTimeline(NvsTimeline timeline, long startTime, long endTime, String outputFilePath, int videoResolutionGrade, int videoBitrateGrade, int flags) {
        if (timeline == null || outputFilePath == null || outputFilePath.isEmpty() || startTime < 0 || endTime <= startTime
                || state == STREAMING_ENGINE_STATE_COMPILE) {
            return false;
        }
        stop();
        busyTimeline = timeline;
        state = STREAMING_ENGINE_STATE_COMPILE;
        compileOutput = outputFilePath;
        compileProgress = 0;
        main.post(() -> notifyState(STREAMING_ENGINE_STATE_COMPILE));
        main.postDelayed(compileStep, TICK_MS);
        return true;
    }

    public void setPlaybackCallback(PlaybackCallback callback) {
        playbackCallback = callback;
    }

    public void setPlaybackCallback2(PlaybackCallback2 callback) {
        playbackCallback2 = callback;
    }

    public void setSeekingCallback(SeekingCallback callback) {
        seekingCallback = callback;
    }

    public void setStreamingEngineCallback(StreamingEngineCallback callback) {
        streamingEngineCallback = callback;
    }

    public void setCompileCallback(CompileCallback callback) {
        compileCallback = callback;
    }

    public void setCompileCallback2(CompileCallback2 callback) {
        compileCallback2 = callback;
    }

    private long playPosition() {
        if (paused) {
            return playFrom;
        }
        return Math.min(playEnd, playFrom + (SystemClock.uptimeMillis() - clockStart) * 1000);
    }

    private void onTick() {
        NvsTimeline timeline = busyTimeline;
        long position = playPosition();
        timeline.position = position;
        if (position >= playEnd) {
            busyTimeline = null;
            state = STREAMING_ENGINE_STATE_STOPPED;
            notifyState(STREAMING_ENGINE_STATE_STOPPED);
            PlaybackCallback callback = playbackCallback;
            if (callback != null) {
                callback.onPlaybackEOF(timeline);
            }
            return;
        }
        PlaybackCallback2 callback2 = playbackCallback2;
        if (callback2 != null) {
            callback2.onPlaybackTimelinePosition(timeline, position);
        }
        main.postDelayed(tick, TICK_MS);
    }

    private void onCompileStep() {
        NvsTimeline timeline = busyTimeline;
        CompileCallback callback = compileCallback;
        compileProgress += 25;
        if (compileProgress < 100) {
            if (callback != null) {
                callback.onCompileProgress(timeline, compileProgress);
            }
            main.postDelayed(compileStep, TICK_MS);
            return;
        }
        boolean written = writeOutput(timeline, compileOutput);
        busyTimeline = null;
        state = STREAMING_ENGINE_STATE_STOPPED;
        notifyState(STREAMING_ENGINE_STATE_STOPPED);
        if (callback != null) {
            if (written) {
                callback.onCompileProgress(timeline, 100);
                callback.onCompileFinished(timeline);
            } else {
                callback.onCompileFailed(timeline);
            }
        }
        CompileCallback2 callback2 = compileCallback2;
        if (callback2 != null) {
            callback2.onCompileCompleted(timeline, false);
        }
    }

    /** Copies the timeline's first clip's file to output; false when there is none to copy. */
    private static boolean writeOutput(NvsTimeline timeline, String output) {
        NvsVideoTrack track = timeline.getVideoTrackByIndex(0);
        NvsVideoClip clip = track == null ? null : track.getClipByIndex(0);
        File input = clip == null ? null : new File(clip.getFilePath());
        if (input == null || !input.isFile()) {
            return false;
        }
        try {
            File file = new File(output);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            Files.copy(input.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private void notifyState(int newState) {
        StreamingEngineCallback callback = streamingEngineCallback;
        if (callback != null) {
            callback.onStreamingEngineStateChanged(newState);
        }
    }

    /** A footage of a template and the file that fills it, for createTimeline(templateId, ...). */
    public static class templateFootageInfo {
        public String footageId;
        public String filePath;
        public String reverseFilePath;
    }

    public interface PlaybackCallback {
        void onPlaybackPreloadingCompletion(NvsTimeline timeline);

        void onPlaybackStopped(NvsTimeline timeline);

        void onPlaybackEOF(NvsTimeline timeline);
    }

    public interface PlaybackCallback2 {
        /** position in microseconds. */
        void onPlaybackTimelinePosition(NvsTimeline timeline, long position);
    }

    public interface SeekingCallback {
        void onSeekingTimelinePosition(NvsTimeline timeline, long position);
    }

    public interface StreamingEngineCallback {
        void onStreamingEngineStateChanged(int state);

        void onFirstVideoFramePresented(NvsTimeline timeline);
    }

    public interface CompileCallback {
        void onCompileProgress(NvsTimeline timeline, int progress);

        void onCompileFinished(NvsTimeline timeline);

        void onCompileFailed(NvsTimeline timeline);
    }

    public interface CompileCallback2 {
        void onCompileCompleted(NvsTimeline timeline, boolean isCanceled);
    }
}
