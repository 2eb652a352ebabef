package com.elvivan.module.function.bean

import androidx.annotation.RawRes

/**
 * A tab of the main screen's tab bar: its animation, its id ("home", "face", "template", "effect",
 * "mine"), its title, and whether it is checked and shows its tag.
 */
data class MainTabBean(
    @RawRes val tabLottie: Int,
    val tabIdName: String,
    val tabName: String,
    var tabIsChecked: Boolean,
    var tabTagVisible: Boolean = false
)
