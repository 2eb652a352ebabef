package com.elvivan.module.common.bean

/**
 * A new order to be paid with WeChat Pay.
 */
data class WechatOrderInfoBean(
    val wxpay: WechatPayBean? = null
)
