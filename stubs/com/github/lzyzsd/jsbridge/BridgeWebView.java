/*
 * Replacement for JsBridge (com.github.lzyzsd.jsbridge, not served here): a WebView whose pages
 * and native code call each other's handlers by name. Once a page has loaded, a small script gives
 * it window.WebViewJavascriptBridge (callHandler(name, data, callback), registerHandler(name, fn))
 * and fires the document event "WebViewJavascriptBridgeReady"; the script talks to native code
 * through a JavascriptInterface, and native code answers and calls in with evaluateJavascript.
 * Handlers run on the main thread.
 */
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {

    private static final String NATIVE = "JsBridgeNative";
    private static final String PAGE_SCRIPT = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var callbacks={},handlers={},seq=0;"
            + "function text(d){return d==null?null:(typeof d==='string'?d:JSON.stringify(d));}"
            + "window.WebViewJavascriptBridge={"
            + "callHandler:function(name,data,callback){var id='';"
            + "if(typeof data==='function'){callback=data;data=null;}"
            + "if(callback){id='js_'+(++seq);callbacks[id]=callback;}"
            + NATIVE + ".call(name,text(data),id);},"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "_respond:function(id,data){var c=callbacks[id];if(c){delete callbacks[id];c(data);}},"
            + "_dispatch:function(name,data,id){var h=handlers[name];"
            + "var reply=function(r){if(id){" + NATIVE + ".respond(id,text(r));}};"
            + "if(h){h(data,reply);}else{reply(null);}}"
            + "};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);"
            + "})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final List<String> pendingScripts = new ArrayList<>();
    private boolean pageReady;
    private int callbackSeq;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeSide(), NATIVE);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pageReady = false;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                evaluateJavascript(PAGE_SCRIPT, null);
                pageReady = true;
                for (String script : pendingScripts) {
                    evaluateJavascript(script, null);
                }
                pendingScripts.clear();
            }
        });
    }

    /** The page calls it as WebViewJavascriptBridge.callHandler(name, data, callback). */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler == null) {
            handlers.remove(handlerName);
        } else {
            handlers.put(handlerName, handler);
        }
    }

    /**
     * Calls the handler the page registered under handlerName; callBack (may be null) gets its
     * answer. Calls made before the page has loaded wait for it.
     */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        String id = "";
        if (callBack != null) {
            id = "native_" + (++callbackSeq);
            responseCallbacks.put(id, callBack);
        }
        runInPage("WebViewJavascriptBridge._dispatch(" + quote(handlerName) + "," + quote(data) + "," + quote(id) + ");");
    }

    private void runInPage(String script) {
        if (pageReady) {
            evaluateJavascript(script, null);
        } else {
            pendingScripts.add(script);
        }
    }

    private static String quote(String s) {
        return s == null ? "null" : JSONObject.quote(s);
    }

    /** Called by the page's script, on a WebView thread: the work is posted to the main thread. */
    private final class NativeSide {

        @JavascriptInterface
        public void call(String handlerName, String data, String callbackId) {
            post(() -> {
                BridgeHandler handler = handlers.get(handlerName);
                CallBackFunction answer = response -> {
                    if (callbackId != null && !callbackId.isEmpty()) {
                        runInPage("WebViewJavascriptBridge._respond(" + quote(callbackId) + "," + quote(response) + ");");
                    }
                };
                if (handler != null) {
                    handler.handler(data, answer);
                } else {
                    answer.onCallBack(null);
                }
            });
        }

        @JavascriptInterface
        public void respond(String callbackId, String data) {
            post(() -> {
                CallBackFunction callBack = responseCallbacks.remove(callbackId);
                if (callBack != null) {
                    callBack.onCallBack(data);
                }
            });
        }
    }
}
