package com.meicam.sdk;

/**
 * Stand-in for the Meishe video engine SDK (a renderer that is not rebuilt here): what the engine
 * reads from a media file's header. No file is opened here, so an existing file reports a duration
 * of 0 and a 0x0 unrotated video stream. The callers (the custom-face cropping and template tailor
 * screens) need no more: their timeline then has an empty clip, playback of it is refused, and the
 * export copies the clip's file (see NvsStreamingContext.compileTimeline).
 */
public class NvsAVFileInfo {
    NvsAVFileInfo() {
    }

    /** Microseconds. */
    public long getDuration() {
        return 0;
    }

    public NvsSize getVideoStreamDimension(int videoStreamIndex) {
        return new NvsSize();
    }

    /** 0 to 3, in quarter turns. */
    public int getVideoStreamRotation(int videoStreamIndex) {
        return 0;
    }
}
