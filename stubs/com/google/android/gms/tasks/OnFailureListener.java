package com.google.android.gms.tasks;

/**
 * Replacement for the Play services tasks library (not served here): told why a task failed.
 */
public interface OnFailureListener {
    void onFailure(Exception e);
}
