package com.elvivan.module.common.util

import android.util.Base64
import com.blankj.utilcode.util.EncodeUtils

/**
 * The server sends some list answers encoded (EncodeDataBean.data): Base64 of their JSON text. A
 * diversion page gets the app's domain the same way, URL-safe, as a query value.
 */
object DiversionUrlUtils {

    /** The JSON text of an encoded answer; empty for a missing one. */
    @JvmStatic
    fun decode(data: String?): String {
        if (data.isNullOrEmpty()) {
            return ""
        }
        return String(EncodeUtils.base64Decode(data), Charsets.UTF_8)
    }

    /** The address as URL-safe Base64 (no padding, no line breaks), to be passed in a query. */
    @JvmStatic
    fun encodeUrl(url: String): String =
        Base64.encodeToString(url.toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
}
