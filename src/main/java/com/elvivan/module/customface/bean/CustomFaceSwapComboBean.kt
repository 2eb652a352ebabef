package com.elvivan.module.customface.bean

/**
 * A combo of custom templates for sale: how many uploads it adds (num) and its price in yuan.
 */
data class CustomFaceSwapComboBean(
    val id: Long = 0,
    val name: String? = null,
    val num: Int = 0,
    val price: String? = null
)
