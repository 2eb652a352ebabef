package cn.jiguang.verifysdk.api;

/**
 * Stand-in for the JVerification one-key login SDK (a service that is not rebuilt here): the
 * result of init.
 */
public interface RequestCallback<T> {
    void onResult(int code, T msg);
}
