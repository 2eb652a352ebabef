package rxhttp.wrapper.exception;

import java.io.IOException;
import okhttp3.Response;

/**
 * Replacement for RxHttp's ParseException (not served here): a response that gives no result, with
 * the error code (the server's, or the HTTP status) and message. The code is read back by the app's
 * error handling.
 */
public class ParseException extends IOException {
    private final String errorCode;
    private final transient Response response;

    public ParseException(String code, String message, Response response) {
        super(message);
        this.errorCode = code;
        this.response = response;
    }

    public String getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return getClass().getName() + ": code " + errorCode + ", " + getMessage()
                + (response == null ? "" : " (" + response.request().url() + ")");
    }
}
