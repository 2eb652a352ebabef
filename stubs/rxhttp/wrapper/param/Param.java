package rxhttp.wrapper.param;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import rxhttp.RxHttpPlugins;

/**
 * Replacement for RxHttp's request Param (not served here): the method, URL, headers and
 * parameters of one request. GET sends the parameters in the query, a form POST as a form body and
 * a JSON POST as a JSON object written by the converter. Null values are left out of queries and
 * forms.
 */
public class Param {
    enum Body { NONE, FORM, JSON }

    private final String url;
    private final Method method;
    private final Body body;
    private final Headers.Builder headers = new Headers.Builder();
    private final Map<String, Object> params = new LinkedHashMap<>();

    Param(String url, Method method, Body body) {
        this.url = url;
        this.method = method;
        this.body = body;
    }

    public Method getMethod() {
        return method;
    }

    /** Header values are sent as given, including non-ASCII device names. */
    public Param addHeader(String key, String value) {
        if (value != null) {
            headers.addUnsafeNonAscii(key, value);
        }
        return this;
    }

    Param add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    /** The request to send, its path resolved against domain. */
    Request buildRequest(String domain) throws IOException {
        HttpUrl.Builder httpUrl = HttpUrl.get(resolve(domain)).newBuilder();
        Request.Builder request = new Request.Builder().headers(headers.build());
        if (body == Body.NONE) {
            for (Map.Entry<String, Object> param : params.entrySet()) {
                if (param.getValue() != null) {
                    httpUrl.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
                }
            }
            request.method(method.name(), null);
        } else if (body == Body.FORM) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                if (param.getValue() != null) {
                    form.add(param.getKey(), String.valueOf(param.getValue()));
                }
            }
            request.method(method.name(), form.build());
        } else {
            request.method(method.name(), RxHttpPlugins.getConverter().convert(params));
        }
        return request.url(httpUrl.build()).build();
    }

    private String resolve(String domain) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        if (url.isEmpty()) {
            return domain;
        }
        boolean domainSlash = domain.endsWith("/");
        boolean pathSlash = url.startsWith("/");
        if (domainSlash && pathSlash) {
            return domain + url.substring(1);
        }
        return domainSlash || pathSlash ? domain + url : domain + "/" + url;
    }
}
