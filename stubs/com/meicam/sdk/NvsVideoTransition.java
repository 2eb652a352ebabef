package com.meicam.sdk;

/**
 * Stand-in for the Meishe video engine SDK (a renderer that is not rebuilt here): the transition
 * between two clips of a video track, as NvsVideoTrack sets it: type 0 a built-in transition by
 * name, 1 one from a package by id, and its length (1 s unless set). Nothing renders it.
 */
public class NvsVideoTransition {
    private final int type;
    private final String name;
    private long duration = 1000000L;

    NvsVideoTransition(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getVideoTransitionType() {
        return type;
    }

    public long getVideoTransitionDuration() {
        return duration;
    }

    public void setVideoTransitionDuration(long duration, int durationMatchMode) {
        this.duration = duration;
    }

    public String getBuiltinVideoTransitionName() {
        return type == 0 ? name : "";
    }

    public String getVideoTransitionPackageId() {
        return type == 1 ? name : "";
    }
}
