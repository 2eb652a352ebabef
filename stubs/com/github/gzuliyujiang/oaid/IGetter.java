package com.github.gzuliyujiang.oaid;

/** Replacement for the Android_CN_OAID library's callback (not served here). */
public interface IGetter {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
