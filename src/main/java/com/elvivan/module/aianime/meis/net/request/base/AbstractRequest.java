package com.elvivan.module.aianime.meis.net.request.base;

import java.io.Serializable;
import java.util.LinkedHashMap;

import model.RequestParams;

import okhttp3.RequestBody;

/**
 * A request of the Meishe demo's network layer (T the answer's type, R the request's own type for
 * chained calls): its address, its parameters and headers, and the body it sends.
 */
public abstract class AbstractRequest<T, R extends AbstractRequest> implements Serializable {

    protected String url;
    protected String baseUrl;
    protected RequestParams params = new RequestParams();
    protected LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    public AbstractRequest(String url) {
        this.url = url;
        this.baseUrl = url;
    }

    @SuppressWarnings("unchecked")
    public R putHeader(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** The body this request sends. */
    public abstract RequestBody buildRequestBody();
}
