package com.elvivan.module.common.bean

/**
 * The VIP centre's discount retain popup: its image and the discounted package (member).
 */
data class VIPDiscountInfoBean(
    val image: String? = null,
    val member: VIPPackageBean? = null
)
