package com.elvivan.module.function.bean

import app.tab.TabHeader

/**
 * A list tab: its id (-1 the recommend tab), the list type it shows and its title.
 */
data class ReloadingTabBean(
    val id: Long = 0L,
    val type: Int = 0,
    val name: String? = null
) : TabHeader {
    override fun getTabTitle(): String? = name
}
