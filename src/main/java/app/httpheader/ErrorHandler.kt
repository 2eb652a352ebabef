package app.httpheader

import java.io.IOException
import rxhttp.wrapper.exception.ParseException

/**
 * 请求错误的提示与错误码
 */
object ErrorHandler {
    /** 非服务端返回的错误（网络异常等）的错误码 */
    const val CODE_NETWORK = 0

    /**
     * 服务端返回的错误码，网络等其他错误为 [CODE_NETWORK]
     */
    fun getErrorCode(throwable: Throwable): Int =
        (throwable as? ParseException)?.errorCode?.toIntOrNull() ?: CODE_NETWORK

    /**
     * 展示给用户的错误提示
     */
    fun getErrorMessage(throwable: Throwable): String = when (throwable) {
        is ParseException -> throwable.message ?: "请求失败，请稍后重试"
        is IOException -> "网络连接失败，请检查网络后重试"
        else -> "请求失败，请稍后重试"
    }
}
