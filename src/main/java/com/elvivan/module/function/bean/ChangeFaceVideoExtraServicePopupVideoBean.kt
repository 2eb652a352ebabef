package com.elvivan.module.function.bean

/**
 * The video the wallpaper-unlock popup previews, with its cover; on the saved-video screen also the
 * member prompts of its call-show and wallpaper popups.
 */
data class ChangeFaceVideoExtraServicePopupVideoBean(
    val cover: String = "",
    val video: String = "",
    val callshow_prompt_openmembers: String? = null,
    val wallpaper_prompt_openmembers: String? = null
)
