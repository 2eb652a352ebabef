package com.elvivan.module.common.bean

/**
 * The server's member check of the signed-in user.
 */
data class CheckMemberBean(
    val isNormalVIP: Boolean = false,
    /** A trial member: may use an effect after a reward video. */
    val isExperienceMember: Boolean = false
)
