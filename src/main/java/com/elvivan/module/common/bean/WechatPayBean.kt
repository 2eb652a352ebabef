package com.elvivan.module.common.bean

import com.google.gson.annotations.SerializedName

/**
 * A WeChat Pay order as the server signed it for the WeChat SDK's PayReq.
 */
data class WechatPayBean(
    val appid: String? = null,
    val partnerid: String? = null,
    val prepayid: String? = null,
    @SerializedName("package")
    val wxPackage: String? = null,
    val noncestr: String? = null,
    val timestamp: String? = null,
    val sign: String? = null
)
