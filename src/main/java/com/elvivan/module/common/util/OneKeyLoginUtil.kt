package com.elvivan.module.common.util

import android.content.Context
import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.blankj.utilcode.util.Utils

/**
 * 极光一键登录：预取号（7000 可用），拉起授权页（6000 成功，内容为登录 token）
 */
object OneKeyLoginUtil {
    private const val PRE_LOGIN_TIMEOUT = 5000

    interface Callback {
        fun onResult(code: Int, content: String?)

        /** 授权页的事件（打开、关闭、勾选协议等） */
        fun onEvent(code: Int, message: String?) {}
    }

    fun preLogin(context: Context, callback: Callback) {
        JVerificationInterface.preLogin(context, PRE_LOGIN_TIMEOUT) { code, content ->
            callback.onResult(code, content)
        }
    }

    /**
     * The auth page is not closed by the SDK on its own: the caller dismisses it when the result
     * comes.
     */
    fun loginAuth(context: Context, callback: Callback) {
        JVerificationInterface.loginAuth(
            context,
            false,
            { code, content, _ -> callback.onResult(code, content) },
            object : AuthPageEventListener() {
                override fun onEvent(cmd: Int, msg: String?) {
                    callback.onEvent(cmd, msg)
                }
            }
        )
    }

    /**
     * Whether the network and the SIM allow a one-key login (the SDK's own check).
     */
    fun isSupported(): Boolean = JVerificationInterface.checkVerifyEnable(Utils.getApp())

    /**
     * Drops the number the SDK fetched in advance, once it has been used.
     */
    fun clearCache(context: Context) {
        JVerificationInterface.clearPreLoginCache()
    }
}
