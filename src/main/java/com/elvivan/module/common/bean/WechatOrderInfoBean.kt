package com.elvivan.module.common.bean

/**
 * The answer to a WeChat Pay order: the signed order for the SDK.
 */
data class WechatOrderInfoBean(
    val wxpay: WechatPayBean? = null
)
