package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

/**
 * Stand-in for the GroMore ads SDK (a service that is not rebuilt here): a rewarded video ad.
 * loadAd reports onRewardVideoLoadFail(no fill) on the main thread, after it has returned; the ad
 * is never ready, and showRewardAd reports onRewardedAdShowFail(no fill) to the listener. No
 * reward is ever granted.
 */
public class GMRewardAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        if (callback != null) {
            main.post(() -> callback.onRewardVideoLoadFail(AdError.noFill()));
        }
    }

    public boolean isReady() {
        return false;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        GMRewardedAdListener target = listener;
        if (target != null) {
            main.post(() -> target.onRewardedAdShowFail(AdError.noFill()));
        }
    }

    public void destroy() {
        listener = null;
        main.removeCallbacksAndMessages(null);
    }
}
