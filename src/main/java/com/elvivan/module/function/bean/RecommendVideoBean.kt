package com.elvivan.module.function.bean

/**
 * The two example videos the saved-video screen plays in its header: a call show and a live
 * wallpaper, each with its cover.
 */
data class RecommendVideoBean(
    val saveface_callshow_video: String = "",
    val saveface_callshow_cover: String = "",
    val saveface_wallpaper_video: String = "",
    val saveface_wallpaper_cover: String = ""
)
