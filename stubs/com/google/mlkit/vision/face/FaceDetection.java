package com.google.mlkit.vision.face;

/**
 * Stand-in for ML Kit face detection (a service that is not rebuilt here): gives the detector.
 */
public final class FaceDetection {
    private FaceDetection() {
    }

    public static FaceDetector getClient() {
        return new FaceDetector();
    }
}
