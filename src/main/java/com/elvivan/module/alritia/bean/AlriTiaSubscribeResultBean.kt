package com.elvivan.module.alritia.bean

/**
 * What the carrier's page hands the bridge handlers: code 0 opened (1 unsubscribed), -2 fall back
 * to the VIP centre, other codes failed; isCanGoBack lets the page close after opening.
 */
data class AlriTiaSubscribeResultBean(val code: Int? = null, val isCanGoBack: Boolean = false)
