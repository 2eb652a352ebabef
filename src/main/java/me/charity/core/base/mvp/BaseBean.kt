/*
 * Classifies a server reply by its code alone: 200 counts as success, 401 as an invalid token, and
 * any other code as neither.
 */
package me.charity.core.base.mvp

import com.google.gson.annotations.SerializedName

/**
 * 服务端返回的统一结构 {code, msg, data}
 */
class BaseBean<T>(
    val code: Int = 0,
    @SerializedName("msg")
    val message: String? = null,
    val data: T? = null
) {
    val isSuccess: Boolean
        get() = code == CODE_SUCCESS

    val isTokenInvalid: Boolean
        get() = code == CODE_TOKEN_INVALID

    companion object {
        const val CODE_SUCCESS = 200
        const val CODE_TOKEN_INVALID = 401
    }
}
