package com.elvivan.module.common.bean

/**
 * The answer to an Alipay order: the signed order string for Alipay.
 */
data class AlipayOrderInfoBean(
    val alipay: String? = null
)
