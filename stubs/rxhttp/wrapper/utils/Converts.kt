/*
 * Replacement for RxHttp's response conversion helper (not served here): reads a response body as
 * rawType<types...> with the converter set in RxHttpPlugins.
 */
package rxhttp.wrapper.utils

import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Type
import kotlin.reflect.KClass
import okhttp3.Response
import rxhttp.RxHttpPlugins

@Throws(IOException::class)
fun <R> Response.convertTo(rawType: KClass<*>, vararg types: Type): R {
    val type = if (types.isEmpty()) rawType.java else TypeToken.getParameterized(rawType.java, *types).type
    val body = body ?: throw IOException("Response from ${request.url} has no body")
    return RxHttpPlugins.getConverter().convert(body, type)
}
