package com.elvivan.module.common.bean

/**
 * The high-price guidance offered before a package is paid: style 1 is the centred popup, others
 * the bottom one; lifelong is the id of the lifetime package it offers instead.
 */
data class HighPriceGuidanceBean(
    val style: Int = 1,
    val image: String? = null,
    val lifelong: Long = 0L
)
