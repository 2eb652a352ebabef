/*
 * Response bodies are parsed straight from the stream with no decoding step, whereas RxHttp's
 * converter takes an extra flag for passing the body through the decoder set on RxHttpPlugins
 * first.
 */
package rxhttp.wrapper.converter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import java.io.IOException;
import java.lang.reflect.Type;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import rxhttp.wrapper.callback.IConverter;

/**
 * Replacement for RxHttp's GsonConverter (not served here): reads response bodies and writes JSON
 * request bodies with the given Gson.
 */
public class GsonConverter implements IConverter {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final Gson gson;

    private GsonConverter(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverter create(Gson gson) {
        return new GsonConverter(gson);
    }

    @Override
    public <T> T convert(ResponseBody body, Type type) throws IOException {
        T value;
        try {
            value = gson.fromJson(body.charStream(), type);
        } catch (JsonParseException e) {
            throw new IOException("Response body is not a " + type.getTypeName(), e);
        }
        if (value == null) {
            throw new IOException("Response body is empty, expected a " + type.getTypeName());
        }
        return value;
    }

    @Override
    public RequestBody convert(Object value) {
        return RequestBody.create(gson.toJson(value), JSON);
    }
}
