package com.meicam.sdk;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/**
 * Stand-in for the Meishe video engine SDK (a renderer that is not rebuilt here): reads frames of a
 * media file through the platform's media metadata retriever (the engine decodes nothing itself); a
 * frame the platform can't give is null.
 */
public class NvsVideoFrameRetriever {
    private final String path;

    NvsVideoFrameRetriever(String path) {
        this.path = path;
    }

    /** Each frame opens and releases its own platform retriever, so nothing is held here. */
    public void release() {
    }

    /** timestamp is in microseconds into the file; videoFrameHeight is the height wanted. */
    public Bitmap getFrameAtTime(long timestamp, int videoFrameHeight) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            Bitmap frame = retriever.getFrameAtTime(timestamp, MediaMetadataRetriever.OPTION_CLOSEST);
            if (frame == null || videoFrameHeight <= 0 || frame.getHeight() == videoFrameHeight) {
                return frame;
            }
            int width = Math.max(1, frame.getWidth() * videoFrameHeight / frame.getHeight());
            return Bitmap.createScaledBitmap(frame, width, videoFrameHeight, true);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (java.io.IOException ignored) {
                // nothing was opened
            }
        }
    }
}
