package com.elvivan.module.function.bean

/**
 * The video the wallpaper-unlock popup previews, with its cover.
 */
data class ChangeFaceVideoExtraServicePopupVideoBean(
    val cover: String = "",
    val video: String = ""
)
