/*
 * Replacement for the Kotlin extension RxHttp's annotation processor generates for the app's
 * @Parser(name = "Response") (not served here): the response parsed by app.httpheader.ResponseParser
 * as a T, its type taken from the call site.
 */
package rxhttp.wrapper.param

import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Observable

inline fun <reified T : Any> RxHttp.toObservableResponse(): Observable<T> =
    toObservableResponse(object : TypeToken<T>() {}.type)
