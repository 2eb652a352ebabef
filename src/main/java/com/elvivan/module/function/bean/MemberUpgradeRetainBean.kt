package com.elvivan.module.function.bean

import com.elvivan.module.common.bean.MemberUpgradeDetailsBean

/**
 * What the member-upgrade page offers when the user leaves it: a coupon (a cheaper upgrade), else a
 * remind image ("" when there is nothing more to offer).
 */
data class MemberUpgradeRetainBean(
    var coupon: MemberUpgradeDetailsBean? = null,
    val remind: String = ""
)
