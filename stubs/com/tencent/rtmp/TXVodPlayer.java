package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for the Tencent video player SDK (a player engine that is not rebuilt here): it holds
 * the url, view and listener it is given but decodes nothing. startVodPlay returns 0 (accepted)
 * and then, on the main thread, reports the stream as one it cannot play:
 * ITXVodPlayListener.onPlayEvent(PLAY_ERR_NET_DISCONNECT) and nothing else, so no PLAY_BEGIN (2004)
 * comes and callers keep their cover image up. isPlaying() stays false and getDuration() is 0;
 * the other settings, pause and resume change nothing, and stopPlay drops an event not yet sent.
 */
public class TXVodPlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXCloudVideoView playerView;
    private String url;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView playerView) {
        this.playerView = playerView;
    }

    public void setSurface(Surface surface) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    public void setLoop(boolean loop) {
    }

    public void setMute(boolean mute) {
    }

    public void setRenderMode(int renderMode) {
    }

    public int startVodPlay(String url) {
        this.url = url;
        main.removeCallbacksAndMessages(null);
        main.post(() -> {
            ITXVodPlayListener target = listener;
            if (target != null) {
                target.onPlayEvent(this, TXLiveConstants.PLAY_ERR_NET_DISCONNECT, new Bundle());
            }
        });
        return 0;
    }

    public boolean isPlaying() {
        return false;
    }

    public float getDuration() {
        return 0f;
    }

    public void pause() {
    }

    public void resume() {
    }

    public int stopPlay(boolean clearLastFrame) {
        main.removeCallbacksAndMessages(null);
        url = null;
        return 0;
    }
}
