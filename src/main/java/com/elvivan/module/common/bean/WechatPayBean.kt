package com.elvivan.module.common.bean

import com.google.gson.annotations.SerializedName

/**
 * The WeChat Pay request of an order, as the server signs it.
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
