package com.google.android.gms.tasks;

/**
 * Replacement for the Play services tasks library (not served here): makes an already finished
 * task, as the stand-in ML Kit hands out.
 */
public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result);
    }
}
