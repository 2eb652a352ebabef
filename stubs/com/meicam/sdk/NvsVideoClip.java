package com.meicam.sdk;

/**
 * Stand-in for the Meishe video engine SDK (a renderer that is not rebuilt here): a clip on a video
 * track. Its property effect (background, transform) keeps the values set on it; a clip made by
 * appendClip is never a nested timeline, so getInternalTimeline is null.
 */
public class NvsVideoClip extends NvsClip {
    private final NvsFx propertyVideoFx = new NvsFx();
    private boolean imageMotionAnimationEnabled = true;

    NvsVideoClip(NvsVideoTrack track, String filePath, long trimIn, long trimOut) {
        super(track, filePath, trimIn, trimOut);
    }

    public void setImageMotionAnimationEnabled(boolean enabled) {
        imageMotionAnimationEnabled = enabled;
    }

    public boolean getImageMotionAnimationEnabled() {
        return imageMotionAnimationEnabled;
    }

    public NvsFx getPropertyVideoFx() {
        return propertyVideoFx;
    }

    public NvsTimeline getInternalTimeline() {
        return null;
    }
}
