package com.tencent.rtmp;

/**
 * Stand-in for the Tencent video player SDK (a player engine that is not rebuilt here): the render
 * modes, and the one play event the stand-in's TXVodPlayer sends.
 */
public final class TXLiveConstants {
    public static final int RENDER_MODE_FULL_FILL_SCREEN = 0;
    public static final int RENDER_MODE_ADJUST_RESOLUTION = 1;

    public static final int PLAY_ERR_NET_DISCONNECT = -2301;

    private TXLiveConstants() {
    }
}
