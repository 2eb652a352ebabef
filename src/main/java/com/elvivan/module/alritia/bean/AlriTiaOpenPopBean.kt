package com.elvivan.module.alritia.bean

/** The ring-back membership's open popup: its image; none means the subscribe page opens directly. */
data class AlriTiaOpenPopBean(val image_url: String? = null)
