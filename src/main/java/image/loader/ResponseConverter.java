/*
 * Single-method contract turning an OkHttp Response into a T, free to throw anything.
 */
package image.loader;

import okhttp3.Response;

public interface ResponseConverter<T> {
    T convert(Response response) throws Throwable;
}
