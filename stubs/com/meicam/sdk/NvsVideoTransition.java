package com.meicam.sdk;

/**
 * Stand-in for the Meishe video engine SDK (a renderer that is not rebuilt here): the transition
 * between two clips of a video track. The stand-in's tracks hold no transitions
 * (NvsVideoTrack.getTransitionBySourceClipIndex answers null), so there is no instance; the getters
 * are those the app reads from one. Type 0 is a built-in transition, 1 one from a package.
 */
public abstract class NvsVideoTransition {
    NvsVideoTransition() {
    }

    public abstract int getVideoTransitionType();

    public abstract long getVideoTransitionDuration();

    public abstract String getBuiltinVideoTransitionName();

    public abstract String getVideoTransitionPackageId();
}
