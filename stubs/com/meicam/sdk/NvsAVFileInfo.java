package com.meicam.sdk;

import android.media.MediaMetadataRetriever;

/**
 * Stand-in for the Meishe video engine SDK (a renderer that is not rebuilt here): what the engine
 * reads from a media file's header. Only the duration is asked of the platform (its media metadata
 * retriever); an unknown one is 0, as is the 0x0 unrotated video stream. With a duration of 0 the
 * callers (the custom-face cropping and template tailor screens) get an empty clip, playback of it
 * is refused, and the export copies the clip's file (see NvsStreamingContext.compileTimeline).
 */
public class NvsAVFileInfo {
    private final String path;

    NvsAVFileInfo(String path) {
        this.path = path;
    }

    /** Microseconds. */
    public long getDuration() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return millis == null ? 0 : Long.parseLong(millis) * 1000;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (java.io.IOException ignored) {
                // nothing was opened
            }
        }
    }

    public NvsSize getVideoStreamDimension(int videoStreamIndex) {
        return new NvsSize();
    }

    /** 0 to 3, in quarter turns. */
    public int getVideoStreamRotation(int videoStreamIndex) {
        return 0;
    }
}
