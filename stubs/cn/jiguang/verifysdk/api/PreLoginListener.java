package cn.jiguang.verifysdk.api;

/**
 * Stand-in for the JVerification one-key login SDK (a service that is not rebuilt here): the
 * result of preLogin (7000 would mean one-key login is possible; the stand-in answers 7001).
 */
public interface PreLoginListener {
    void onResult(int code, String content);
}
