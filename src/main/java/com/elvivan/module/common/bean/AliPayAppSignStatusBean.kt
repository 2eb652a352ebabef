package com.elvivan.module.common.bean

/**
 * The state of the user's Alipay sign (an Alipay order paid in the Alipay app): 0 waiting, 1 paid,
 * -1 failed, 2 none open.
 */
data class AliPayAppSignStatusBean(
    val status: Int = 2
)
