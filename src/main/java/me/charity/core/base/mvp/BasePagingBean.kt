package me.charity.core.base.mvp

/**
 * 分页数据，nothing 为 true 时没有下一页
 */
class BasePagingBean<T> {
    var data: List<T>? = null
    var nothing: Boolean = false

    /** How many there are in all (a team's size); 0 where a list does not tell. */
    var total: Int = 0

    fun hasNextPage(): Boolean = !nothing
}
