package com.elvivan.module.function.bean

/**
 * The equity code centre: the user's equity codes and the picture of the package pay popup.
 */
data class EquityInfoBean(
    val image: String? = null,
    val list: List<EquityCode> = emptyList()
) {
    /**
     * An equity code: the package (goods_id) it buys at its price; status 1 once it has been used.
     */
    data class EquityCode(
        val id: Long = 0L,
        val equity_code: String = "",
        val title: String = "",
        val goods_id: Long = 0L,
        val price: String = "",
        val status: Int = 0
    )
}
