package com.elvivan.module.function.bean

/**
 * The version check's answer: whether the app is on the newest release, and that release's number,
 * notes, package URL and whether it must be installed (is_force 1).
 */
data class AppVersionBean(
    val isNewVersion: Boolean = true,
    val version: String? = null,
    val content: String? = null,
    val download: String? = null,
    val is_force: Int = 0
)
