package com.megvii.facepp.multi.sdk;

import android.content.Context;

import com.megvii.facepp.multi.sdk.segment.SegmentResult;

/**
 * Stand-in for the Face++ (Megvii) body segmentation SDK (a service that is not rebuilt here): it
 * finds no body in any frame, so segmentFrame returns no result (null) and the caller renders the
 * frame unsegmented. Its licence check at init never passes here (returns false).
 */
public final class BodySegmentApi {
    private static final BodySegmentApi INSTANCE = new BodySegmentApi();

    private BodySegmentApi() {
    }

    public static BodySegmentApi getInstance() {
        return INSTANCE;
    }

    /** Authorises the SDK on this device; the licence is never granted here. */
    public boolean init(Context context) {
        return false;
    }

    public SegmentResult segmentFrame(FacePPImage image) {
        return null;
    }
}
