package com.elvivan.module.common.bean

/**
 * The VIP packages on offer (taocan); is_pay_subscribe 1 when the user already pays a subscription.
 */
data class VipCenterBean(
    val is_pay_subscribe: Int = 0,
    val taocan: List<VIPPackageBean>? = null
)
