package com.elvivan.module.function.bean

/**
 * The version check's answer: isNewVersion is true when the installed app is already the newest;
 * otherwise version, content and download describe the update, and is_force 1 hides its cancel
 * button.
 */
data class AppVersionBean(
    val isNewVersion: Boolean = true,
    val version: String? = null,
    val content: String? = null,
    val download: String? = null,
    val is_force: Int = 0
)
