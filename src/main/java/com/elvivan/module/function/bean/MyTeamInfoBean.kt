package com.elvivan.module.function.bean

/** A member of the user's team as the server sends it; the *_text fields come ready to show. */
data class MyTeamInfoBean(
    val avatar_text: String? = null,
    val username: String? = null,
    val mobile: String? = null,
    val createtime_text: String? = null,
    val team_total: Int = 0,
    val count_ids: Int = 0,
    val count_rebate: String? = null,
    val is_partner_text: String? = null
)
