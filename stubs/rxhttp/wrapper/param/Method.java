package rxhttp.wrapper.param;

/**
 * Replacement for RxHttp's request Method (not served here): the HTTP method of a request.
 */
public enum Method {
    GET, POST;

    public boolean isGet() {
        return this == GET;
    }

    public boolean isPost() {
        return this == POST;
    }
}
