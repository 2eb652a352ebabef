package com.bytedance.msdk.api.v2.ad.draw;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotDraw;

/**
 * Stand-in for the GroMore ads SDK (a service that is not rebuilt here): loads draw ads for an ad
 * unit. Every load reports onAdLoadFail(no fill) on the main thread, after loadAd has returned.
 */
public class GMUnifiedDrawAd {
    private final Handler main = new Handler(Looper.getMainLooper());

    public GMUnifiedDrawAd(Context context, String adUnitId) {
    }

    public void loadAd(GMAdSlotDraw adSlot, GMDrawAdLoadCallback callback) {
        if (callback != null) {
            main.post(() -> callback.onAdLoadFail(AdError.noFill()));
        }
    }

    public void destroy() {
        main.removeCallbacksAndMessages(null);
    }
}
