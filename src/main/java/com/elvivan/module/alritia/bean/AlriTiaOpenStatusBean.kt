package com.elvivan.module.alritia.bean

/** The state of a ring-back membership order: 10 pending, 30 opened, 40 failed. */
data class AlriTiaOpenStatusBean(val status: Int = 0)
