/*
 * Unwraps the server's common BaseBean envelope for RxHttp, which registers it as the "Response"
 * parser and also applies it to BasePagingBean-wrapped types. onParse deserializes the body,
 * returns the data field on success, and otherwise throws a ParseException carrying the server
 * code and message. If the token is flagged invalid, it first opens the login screen.
 */
package app.httpheader

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import java.io.IOException
import java.lang.reflect.Type
import me.charity.core.base.mvp.BaseBean
import me.charity.core.base.mvp.BasePagingBean
import okhttp3.Response
import rxhttp.wrapper.annotation.Parser
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo

@Parser(name = "Response", wrappers = [BasePagingBean::class])
open class ResponseParser<T> : TypeParser<T> {
    constructor() : super()
    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        // Spreading types passes the parser's declared type arguments, so the envelope's data
        // field is deserialized as T.
        val baseBean: BaseBean<T> = response.convertTo(BaseBean::class, *types)
        var data = baseBean.data //获取data字段
        //请求失败，或数据为null且声明类型为String时，取message作为数据
        if (!baseBean.isSuccess || data == null && types[0] == String::class.java) {
            // When T is String and a successful response has null data, the message string becomes
            // the result instead of failing.
            data = baseBean.message as T
        }

        // If both data and message are null, even a successful envelope reaches the throw below.
        return if (baseBean.isSuccess && data != null) {
            data //请求成功，则返回数据
        } else {
            if (baseBean.isTokenInvalid) {
                // CLEAR_TOP with SINGLE_TOP reuses an existing LoginActivity and removes the
                // activities above it, and the exception is still thrown afterwards.
                ARouter.getInstance()
                    .build("/app/entrance/LoginActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation()
            }
            throw ParseException(baseBean.code.toString(), baseBean.message, response)
        }
    }
}
