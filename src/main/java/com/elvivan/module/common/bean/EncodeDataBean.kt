package com.elvivan.module.common.bean

/**
 * A list answer whose items come encoded in data (DiversionUrlUtils.decode gives their JSON), with
 * the paging flags: pages before and after the returned items, and nothing for no next page.
 */
data class EncodeDataBean(
    val data: String? = null,
    val hasprepage: Boolean = false,
    val hasnextpage: Boolean = false,
    val nothing: Boolean = false
)
