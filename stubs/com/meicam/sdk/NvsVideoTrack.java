package com.meicam.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Meishe video engine SDK (a renderer that is not rebuilt here): a video track,
 * holding its clips in memory back to back from 0. A clip's length is its trim out minus trim in
 * point, taken as the caller gives them: no file is read, so nothing is cut to a file's length (a
 * trim out before the trim in makes an empty clip). The transition after a clip is kept by the clip's
 * index (nothing plays it).
 */
public class NvsVideoTrack {
    private final List<NvsVideoClip> clips = new ArrayList<>();
    private final Map<Integer, NvsVideoTransition> transitions = new HashMap<>();

    NvsVideoTrack() {
    }

    /** Appends a clip after the last one; null for an empty path. Points are in microseconds. */
    public NvsVideoClip appendClip(String filePath, long trimIn, long trimOut) {
        if (filePath == null || filePath.isEmpty()) {
            return null;
        }
        long in = Math.max(0, trimIn);
        NvsVideoClip clip = new NvsVideoClip(this, filePath, in, Math.max(in, trimOut));
        clips.add(clip);
        layOut();
        return clip;
    }

    public int getClipCount() {
        return clips.size();
    }

    /** Null when there is no clip at that index. */
    public NvsVideoClip getClipByIndex(int clipIndex) {
        return clipIndex >= 0 && clipIndex < clips.size() ? clips.get(clipIndex) : null;
    }

    public NvsVideoTransition getTransitionBySourceClipIndex(int srcClipIndex) {
        return transitions.get(srcClipIndex);
    }

    /** The built-in transition of the name after the clip; an empty name removes it (null then). */
    public NvsVideoTransition setBuiltinTransition(int srcClipIndex, String transitionName) {
        return setTransition(srcClipIndex, 0, transitionName);
    }

    /** The installed package's transition after the clip; an empty id removes it (null then). */
    public NvsVideoTransition setPackagedTransition(int srcClipIndex, String packageId) {
        return setTransition(srcClipIndex, 1, packageId);
    }

    private NvsVideoTransition setTransition(int srcClipIndex, int type, String name) {
        if (srcClipIndex < 0 || srcClipIndex >= clips.size() - 1 || name == null || name.isEmpty()) {
            transitions.remove(srcClipIndex);
            return null;
        }
        NvsVideoTransition transition = new NvsVideoTransition(type, name);
        transitions.put(srcClipIndex, transition);
        return transition;
    }

    long getDuration() {
        return clips.isEmpty() ? 0 : clips.get(clips.size() - 1).getOutPoint();
    }

    void layOut() {
        long at = 0;
        for (NvsVideoClip clip : clips) {
            clip.inPoint = at;
            at = clip.getOutPoint();
        }
    }
}
