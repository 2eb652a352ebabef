package com.elvivan.module.common.bean

import androidx.annotation.DrawableRes

/**
 * One entry of the VIP centre's "opened a membership" roll, made up on the device.
 */
data class CarouselOpeningRecordBean(
    @DrawableRes val userAvatar: Int,
    val userMobile: String,
    val memberName: String,
    val recordTime: String
)
