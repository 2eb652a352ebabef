package com.meicam.sdk;

import android.media.MediaMetadataRetriever;

/**
 * Stand-in for the Meishe video engine SDK (a renderer that is not rebuilt here): what the engine
 * reads from a media file's header. The duration and the video's width and height are asked of the
 * platform (its media metadata retriever); an unknown one is 0 (a 0x0 video stream), and the stream is
 * unrotated. With a duration of 0 the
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
        return metadata(MediaMetadataRetriever.METADATA_KEY_DURATION) * 1000;
    }

    public NvsSize getVideoStreamDimension(int videoStreamIndex) {
        NvsSize size = new NvsSize();
        size.width = (int) metadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        size.height = (int) metadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        return size;
    }

    /** A number of the file's metadata; 0 when unknown. */
    private long metadata(int key) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(key);
            return value == null ? 0 : Long.parseLong(value);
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

    /** 0 to 3, in quarter turns. */
    public int getVideoStreamRotation(int videoStreamIndex) {
        return 0;
    }
}
