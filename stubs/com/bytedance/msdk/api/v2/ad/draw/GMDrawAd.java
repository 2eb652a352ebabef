package com.bytedance.msdk.api.v2.ad.draw;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.GMDislikeCallback;

/**
 * Stand-in for the GroMore ads SDK (a service that is not rebuilt here): a loaded draw (vertical
 * video feed) ad. Every draw load of the stand-in fails with no fill, so no instance of it ever
 * exists.
 */
public interface GMDrawAd {
    View getExpressView();

    boolean hasDislike();

    void setDislikeCallback(Activity activity, GMDislikeCallback callback);

    void setDrawAdListener(GMDrawExpressAdListener listener);

    void render();

    void onPause();

    void resume();

    void destroy();
}
