package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

/**
 * Stand-in for ML Kit face detection (a service that is not rebuilt here): an image handed to a
 * detector. The stand-in finds no face in any image, so it keeps no pixels.
 */
public final class InputImage {
    private InputImage() {
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage();
    }
}
