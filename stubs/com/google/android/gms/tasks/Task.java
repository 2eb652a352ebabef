package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * Replacement for the Play services tasks library (not served here), only as far as the stand-in
 * ML Kit needs it: a task that has already succeeded with its result. A success listener added to
 * it runs on the main thread, after the call that added it has returned; a failure listener never
 * runs.
 */
public class Task<TResult> {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final TResult result;

    Task(TResult result) {
        this.result = result;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        main.post(() -> listener.onSuccess(result));
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return this;
    }
}
