package com.megvii.facepp.multi.sdk.segment;

/**
 * Stand-in for the Face++ (Megvii) body segmentation SDK (a service that is not rebuilt here): a
 * segmentation mask. The stand-in segments nothing, so it never hands one out.
 */
public class SegmentResult {
    private byte[] segResult;

    public byte[] getSegResult() {
        return segResult;
    }
}
