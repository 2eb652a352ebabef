package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

/**
 * Stand-in for the GroMore ads SDK (a service that is not rebuilt here): loads native ads for an ad
 * unit. Every load reports onAdLoadedFail(no fill) on the main thread, after loadAd has returned.
 */
public class GMUnifiedNativeAd {
    private final Handler main = new Handler(Looper.getMainLooper());

    public GMUnifiedNativeAd(Context context, String adUnitId) {
    }

    public void loadAd(GMAdSlotNative adSlot, GMNativeAdLoadCallback callback) {
        if (callback != null) {
            main.post(() -> callback.onAdLoadedFail(AdError.noFill()));
        }
    }

    public void destroy() {
        main.removeCallbacksAndMessages(null);
    }
}
