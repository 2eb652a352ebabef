package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

/**
 * Stand-in for the GroMore ads SDK (a service that is not rebuilt here): a full-screen interstitial
 * ad. loadAd reports onInterstitialFullLoadFail(no fill) on the main thread, after it has returned;
 * the ad is never ready, and showAd reports onInterstitialFullShowFail(no fill) to the listener.
 */
public class GMInterstitialFullAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
    }

    public void loadAd(GMAdSlotInterstitialFull adSlot, GMInterstitialFullAdLoadCallback callback) {
        if (callback != null) {
            main.post(() -> callback.onInterstitialFullLoadFail(AdError.noFill()));
        }
    }

    public boolean isReady() {
        return false;
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        GMInterstitialFullAdListener target = listener;
        if (target != null) {
            main.post(() -> target.onInterstitialFullShowFail(AdError.noFill()));
        }
    }

    public void destroy() {
        listener = null;
        main.removeCallbacksAndMessages(null);
    }
}
