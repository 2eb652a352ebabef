package rxhttp.wrapper.param;

import app.httpheader.NetworkManager;
import app.httpheader.ResponseParser;
import com.google.gson.reflect.TypeToken;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.Parser;

/**
 * Replacement for RxHttp's RxHttp request class (not served here; in the library its annotation
 * processor generates it from the app's annotations). A request is built with get/postForm/postJson,
 * add and addHeader; subscribing to one of its toObservable... results runs the param-assembly hook
 * of RxHttpPlugins, sends the request with the OkHttp client on Schedulers.io() and delivers the
 * parsed result on the main thread, where the app's callers use it. An HTTP error status fails with
 * a ParseException carrying the status code.
 *
 * Like the generated class, it names the app's annotated classes:
 * - the default domain: NetworkManager.baseUrl (annotated with @DefaultDomain), read on every
 *   request, so a changed baseUrl is used from the next request on. A path that is not an http(s)
 *   URL is resolved against it.
 * - the parser named "Response" by @Parser: ResponseParser, for toObservableResponse
 *   (RxHttpResponse.kt) and toObservableResponseList.
 */
public class RxHttp {
    private final Param param;

    private RxHttp(Param param) {
        this.param = param;
    }

    public static RxHttp get(String url) {
        return new RxHttp(new Param(url, Method.GET, Param.Body.NONE));
    }

    public static RxHttp postForm(String url) {
        return new RxHttp(new Param(url, Method.POST, Param.Body.FORM));
    }

    public static RxHttp postJson(String url) {
        return new RxHttp(new Param(url, Method.POST, Param.Body.JSON));
    }

    public RxHttp add(String key, Object value) {
        param.add(key, value);
        return this;
    }

    public RxHttp addHeader(String key, String value) {
        param.addHeader(key, value);
        return this;
    }

    public <T> Observable<T> toObservable(Parser<T> parser) {
        return Observable.<T>create(emitter -> {
            try {
                Call call = newCall();
                emitter.setCancellable(call::cancel);
                try (Response response = execute(call)) {
                    emitter.onNext(parser.onParse(response));
                }
                emitter.onComplete();
            } catch (Throwable e) {
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** The whole body read as a T. */
    public <T> Observable<T> toObservable(Class<T> type) {
        return toObservable(response -> RxHttpPlugins.getConverter().convert(body(response), type));
    }

    /** The whole body read as a list of T. */
    public <T> Observable<List<T>> toObservableList(Class<T> type) {
        Type listType = TypeToken.getParameterized(List.class, type).getType();
        return toObservable(response -> RxHttpPlugins.getConverter().convert(body(response), listType));
    }

    /** Generated for @Parser(name = "Response"): the body parsed by the app's ResponseParser. */
    public <T> Observable<T> toObservableResponse(Type type) {
        return toObservable(responseParser(type));
    }

    /** Generated for @Parser(name = "Response"): a list of T parsed by the app's ResponseParser. */
    public <T> Observable<List<T>> toObservableResponseList(Class<T> type) {
        return toObservable(responseParser(TypeToken.getParameterized(List.class, type).getType()));
    }

    /** Downloads the body to the file at path; emits path when it is complete. */
    public DownloadObservable toDownloadObservable(String path) {
        return new DownloadObservable(this, path);
    }

    Call newCall() throws Throwable {
        RxHttpPlugins.onParamAssembly(param);
        Request request = param.buildRequest(NetworkManager.baseUrl);
        return RxHttpPlugins.getOkHttpClient().newCall(request);
    }

    /** Executes call; fails on an HTTP error status. */
    static Response execute(Call call) throws IOException {
        Response response = call.execute();
        RxHttpPlugins.log(call.request(), response.code());
        if (!response.isSuccessful()) {
            response.close();
            throw new ParseException(String.valueOf(response.code()), response.message(), response);
        }
        return response;
    }

    static ResponseBody body(Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("Response from " + response.request().url() + " has no body");
        }
        return body;
    }

    private static <T> Parser<T> responseParser(Type type) {
        return new ResponseParser<>(type);
    }
}
