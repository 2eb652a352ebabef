package com.elvivan.module.aichat.bean

/** A row of the use tutorial: the agreement page shows the tutorial of this id. */
class UseTutorialBean(
    val id: Long = 0L,
    val title: String? = null
)
