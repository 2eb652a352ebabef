package com.meicam.sdk;

import android.graphics.Bitmap;

/**
 * Stand-in for the Meishe video engine SDK (a renderer that is not rebuilt here): reads frames of a
 * media file. Nothing is decoded here, so every frame is null.
 */
public class NvsVideoFrameRetriever {
    NvsVideoFrameRetriever() {
    }

    /** timestamp is in microseconds into the file; videoFrameHeight is the height wanted. */
    public Bitmap getFrameAtTime(long timestamp, int videoFrameHeight) {
        return null;
    }
}
