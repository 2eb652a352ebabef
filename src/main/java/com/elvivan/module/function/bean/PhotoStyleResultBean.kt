package com.elvivan.module.function.bean

/**
 * A photo effect's finished picture (resultUrl), as the effect screen's view hears it.
 */
data class PhotoStyleResultBean(
    val resultUrl: String? = null
)
