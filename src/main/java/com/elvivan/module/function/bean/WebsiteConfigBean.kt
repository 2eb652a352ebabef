package com.elvivan.module.function.bean

import java.io.Serializable

/**
 * The help site's config: its address (url), the customer-service host number the pages are opened
 * with, and is_show, 0 hiding the subscription-management entry. Passed between screens as the
 * "bean" extra.
 */
data class WebsiteConfigBean(
    val url: String? = null,
    val host_number: String? = null,
    val is_show: Int = 0
) : Serializable
