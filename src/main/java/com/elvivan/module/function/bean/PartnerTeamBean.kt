package com.elvivan.module.function.bean

/** Who joined the partner's team in a period: in all, directly and below the direct team. */
data class PartnerTeamBean(
    val total_user: String? = null,
    val my_sub: String? = null,
    val my_sub_sub: String? = null
)
