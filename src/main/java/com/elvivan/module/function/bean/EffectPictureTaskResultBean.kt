package com.elvivan.module.function.bean

/**
 * A picture task's state: status 0 or 1 while making, 2 done with the picture (image), -1 failed.
 */
data class EffectPictureTaskResultBean(
    val status: Int = 0,
    val image: String? = null,
    /** An effect task's picture (the photo effects' answer names it so). */
    val image_path: String? = null
)
