package com.tencent.rtmp;

import android.os.Bundle;

/**
 * Stand-in for the Tencent video player SDK (a player engine that is not rebuilt here): player
 * events. The stand-in's TXVodPlayer sends one onPlayEvent(PLAY_ERR_NET_DISCONNECT) per
 * startVodPlay and no net status.
 */
public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
