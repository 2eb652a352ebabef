package com.elvivan.module.customface.bean

/**
 * How many custom templates the user may still upload.
 */
data class CustomFaceSwapUploadNumBean(
    val num: Int = 0
)
