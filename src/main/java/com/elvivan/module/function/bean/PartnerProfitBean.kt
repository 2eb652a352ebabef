package com.elvivan.module.function.bean

/** The partner's rebates in a period: in all, from the direct team and from the team below it. */
data class PartnerProfitBean(
    val total_rebate: String? = null,
    val my_rebate: String? = null,
    val team_rebate: String? = null
)
