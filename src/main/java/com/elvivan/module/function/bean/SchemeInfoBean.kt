package com.elvivan.module.function.bean

import java.io.Serializable

/**
 * A deep link that opened the app, with the route it asks for and the push values it carries.
 */
data class SchemeInfoBean(
    val schemeUrl: String?,
    val pushChannel: String?,
    val pushType: String?,
    val routePath: String?,
    val pushValue: String?,
    val pushExtraParam: String?,
    val pushExtraParam1: String?,
    val imageUrl: String?,
    val goodsId: String?
) : Serializable
