package com.google.android.gms.tasks;

/**
 * Replacement for the Play services tasks library (not served here): told a task's result.
 */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
