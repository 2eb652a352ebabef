/*
 * Replacement for JsBridge (com.github.lzyzsd.jsbridge, not served here): a native handler the
 * page calls by name with a data string; it may answer through the CallBackFunction.
 */
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
