package rxhttp;

import android.util.Log;
import io.reactivex.rxjava3.functions.Consumer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import rxhttp.wrapper.callback.IConverter;
import rxhttp.wrapper.param.Param;

/**
 * Replacement for RxHttp's RxHttpPlugins (not served here): the settings every request uses - the
 * OkHttp client, the converter for bodies, the hook that completes each request's parameters, and
 * debug logging (one log line per request and response).
 */
public final class RxHttpPlugins {
    private static final String TAG = "RxHttp";
    private static final RxHttpPlugins plugins = new RxHttpPlugins();

    private OkHttpClient okClient;
    private IConverter converter;
    private Consumer<? super Param> onParamAssembly;
    private boolean debug;

    private RxHttpPlugins() {
    }

    public static RxHttpPlugins init(OkHttpClient okHttpClient) {
        plugins.okClient = okHttpClient;
        return plugins;
    }

    /** segmentPrint and indentSpaces format long JSON logs; the log lines here are short. */
    public RxHttpPlugins setDebug(boolean debug, boolean segmentPrint, int indentSpaces) {
        this.debug = debug;
        return this;
    }

    public RxHttpPlugins setConverter(IConverter converter) {
        this.converter = converter;
        return this;
    }

    public RxHttpPlugins setOnParamAssembly(Consumer<? super Param> onParamAssembly) {
        this.onParamAssembly = onParamAssembly;
        return this;
    }

    public static OkHttpClient getOkHttpClient() {
        if (plugins.okClient == null) {
            throw new IllegalStateException("RxHttpPlugins.init(OkHttpClient) has not been called");
        }
        return plugins.okClient;
    }

    public static IConverter getConverter() {
        if (plugins.converter == null) {
            throw new IllegalStateException("RxHttpPlugins.setConverter(IConverter) has not been called");
        }
        return plugins.converter;
    }

    /** Runs the param-assembly hook on a request about to be sent. */
    public static void onParamAssembly(Param param) throws Throwable {
        if (plugins.onParamAssembly != null) {
            plugins.onParamAssembly.accept(param);
        }
    }

    public static void log(Request request, int code) {
        if (plugins.debug) {
            Log.d(TAG, request.method() + " " + request.url() + " -> " + code);
        }
    }
}
