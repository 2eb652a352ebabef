package rxhttp.wrapper.parse;

import java.io.IOException;
import okhttp3.Response;

/**
 * Replacement for RxHttp's Parser (not served here): turns an HTTP response into the result of a
 * request.
 */
public interface Parser<T> {
    T onParse(Response response) throws IOException;
}
