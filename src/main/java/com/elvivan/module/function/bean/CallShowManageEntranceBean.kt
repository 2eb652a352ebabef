package com.elvivan.module.function.bean

import com.elvivan.module.common.bean.ReloadingBean

/**
 * The call-show management entrance: the first of the user's collected, bought and made call shows.
 */
data class CallShowManageEntranceBean(
    var collection: List<ReloadingBean>? = null,
    var purchased: List<ReloadingBean>? = null,
    var face: List<ReloadingBean>? = null
)
