package com.elvivan.module.common.bean

/**
 * The VIP packages on offer (taocan).
 */
data class VipCenterBean(
    val taocan: List<VIPPackageBean>? = null
)
