package com.google.mlkit.vision.face;

/**
 * Stand-in for ML Kit face detection (a service that is not rebuilt here): a detected face. The
 * stand-in detects none, so it never hands one out.
 */
public class Face {
}
