package me.charity.core.base.mvp

/**
 * 分页数据，nothing 为 true 时没有下一页
 */
class BasePagingBean<T> {
    var data: List<T>? = null
    var nothing: Boolean = false

    fun hasNextPage(): Boolean = !nothing
}
