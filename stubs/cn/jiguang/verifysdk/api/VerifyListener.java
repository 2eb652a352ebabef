package cn.jiguang.verifysdk.api;

/**
 * Stand-in for the JVerification one-key login SDK (a service that is not rebuilt here): the
 * result of loginAuth / getToken (content is the token on success; the stand-in answers a
 * failure code with a message, and no operator).
 */
public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
