package com.elvivan.module.common.bean

/**
 * A new order to be paid with Alipay: the signed order string.
 */
data class AlipayOrderInfoBean(
    val alipay: String? = null
)
