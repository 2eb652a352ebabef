package com.bytedance.msdk.api.v2;

/**
 * Stand-in for the GroMore ads SDK (a service that is not rebuilt here): the "not interested"
 * dialog of an ad. The stand-in has no ad, so it never calls it.
 */
public interface GMDislikeCallback {
    void onSelected(int position, String value);

    void onCancel();

    void onRefuse();

    void onShow();
}
