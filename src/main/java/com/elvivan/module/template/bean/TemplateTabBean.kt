package com.elvivan.module.template.bean

/** A tab of the video or image templates. */
data class TemplateTabBean(
    val id: Long = 0L,
    val name: String = ""
)
