package com.tencent.rtmp;

import android.content.Context;

/**
 * Stand-in for the Tencent player SDK's licence set-up (a licence service that is not rebuilt
 * here): the licence is taken and never confirmed, so the stand-in player stays unable to play.
 */
public final class TXLiveBase {
    private static final TXLiveBase INSTANCE = new TXLiveBase();

    private TXLiveBase() {
    }

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public void setLicence(Context context, String url, String key) {
    }
}
