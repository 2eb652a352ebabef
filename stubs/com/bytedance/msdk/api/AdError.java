package com.bytedance.msdk.api;

/**
 * Stand-in for the GroMore ads SDK (a service that is not rebuilt here): the error an ad callback
 * receives. Every ad load of the stand-in ends with {@link #noFill()} (the stand-in's own helper),
 * delivered on the main thread as the SDK delivers its callbacks.
 */
public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The stand-in's only answer to a load or show: no ad filled the slot. */
    public static AdError noFill() {
        return new AdError(20005, "no ad fill: ads are not served here");
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message='" + message + "'}";
    }
}
