package com.elvivan.module.function.bean

import com.elvivan.module.common.bean.MemberUpgradeDetailsBean

/**
 * The member-upgrade popup of the main screen: the upgrade offered, or none.
 */
data class HomeMemberUpgradePopupBean(
    val coupon: MemberUpgradeDetailsBean? = null
)
