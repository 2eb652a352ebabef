package com.megvii.facepp.multi.sdk;

import com.megvii.facepp.multi.sdk.segment.SegmentResult;

/**
 * Stand-in for the Face++ (Megvii) body segmentation SDK (a service that is not rebuilt here): it
 * finds no body in any frame, so segmentFrame returns no result (null) and the caller renders the
 * frame unsegmented.
 */
public final class BodySegmentApi {
    private static final BodySegmentApi INSTANCE = new BodySegmentApi();

    private BodySegmentApi() {
    }

    public static BodySegmentApi getInstance() {
        return INSTANCE;
    }

    public SegmentResult segmentFrame(FacePPImage image) {
        return null;
    }
}
