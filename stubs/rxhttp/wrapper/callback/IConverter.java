package rxhttp.wrapper.callback;

import java.io.IOException;
import java.lang.reflect.Type;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Replacement for RxHttp's converter interface (not served here): turns a response body into an
 * object of a given type, and an object into a request body.
 */
public interface IConverter {
    <T> T convert(ResponseBody body, Type type) throws IOException;

    RequestBody convert(Object value) throws IOException;
}
