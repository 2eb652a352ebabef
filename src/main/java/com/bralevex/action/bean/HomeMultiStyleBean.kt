package com.bralevex.action.bean

import com.elvivan.module.common.bean.HomeFunctionBean

/**
 * The home page's function cards and the style they are laid out in (style_type 2, 3, 4, or any
 * other value for the default two-column grid).
 */
data class HomeMultiStyleBean(
    val style_type: Int = 1,
    val cards: List<HomeFunctionBean>? = null
)
