package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.GMDislikeCallback;

/**
 * Stand-in for the GroMore ads SDK (a service that is not rebuilt here): a loaded native (express)
 * ad. Every native load of the stand-in fails with no fill, so no instance of it ever exists.
 */
public interface GMNativeAd {
    View getExpressView();

    boolean hasDislike();

    void setDislikeCallback(Activity activity, GMDislikeCallback callback);

    void setNativeAdListener(GMNativeExpressAdListener listener);

    void render();

    void destroy();
}
