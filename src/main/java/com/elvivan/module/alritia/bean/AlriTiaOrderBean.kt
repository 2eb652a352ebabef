package com.elvivan.module.alritia.bean

/** A ring-back membership order: its number, the carrier's host number and the device field the carrier page takes. */
data class AlriTiaOrderBean(
    val order_no: String? = null,
    val host_number: String? = null,
    val encryption_field: String? = null
)
