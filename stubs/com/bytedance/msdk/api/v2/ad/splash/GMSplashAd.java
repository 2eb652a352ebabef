package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

/**
 * Stand-in for the GroMore ads SDK (a service that is not rebuilt here): a splash ad. loadAd
 * reports onSplashAdLoadFail(no fill) on the main thread, after it has returned, so the splash
 * screen moves on; showAd, should it be called, reports onAdShowFail(no fill) to the listener.
 */
public class GMSplashAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotSplash adSlot, PangleNetworkRequestInfo networkRequestInfo,
                       GMSplashAdLoadCallback callback) {
        if (callback != null) {
            main.post(() -> callback.onSplashAdLoadFail(AdError.noFill()));
        }
    }

    public void showAd(ViewGroup container) {
        GMSplashAdListener target = listener;
        if (target != null) {
            main.post(() -> target.onAdShowFail(AdError.noFill()));
        }
    }

    public void destroy() {
        listener = null;
        main.removeCallbacksAndMessages(null);
    }
}
