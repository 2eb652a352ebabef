package com.elvivan.module.common.util

import com.blankj.utilcode.util.EncodeUtils

/**
 * The server sends some list answers encoded (EncodeDataBean.data): Base64 of their JSON text.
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
}
