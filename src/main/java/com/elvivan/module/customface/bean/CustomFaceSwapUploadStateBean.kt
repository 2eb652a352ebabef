package com.elvivan.module.customface.bean

/**
 * Whether the user may upload: the uploads left and is_vip (1 for a VIP, 0 otherwise).
 */
data class CustomFaceSwapUploadStateBean(
    val num: Int = 0,
    val is_vip: Int = 0
) {
    fun isVip(): Int = is_vip
}
