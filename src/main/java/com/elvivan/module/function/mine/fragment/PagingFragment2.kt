package com.elvivan.module.function.mine.fragment

import androidx.viewbinding.ViewBinding
import app.mvp.BasePresenter
import app.mvp.MvpView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.charity.core.base.mvp.BasePagingBean

/**
 * BaseRecyclerViewFragment under the names the made call shows' tab calls: initViews, the refresh
 * layout as getSmartRefreshLayout, loadPage, setPageIndex and setPagingData.
 */
abstract class PagingFragment2<VB : ViewBinding, V : MvpView, P : BasePresenter<V>, T : Any> :
    BaseRecyclerViewFragment<VB, V, P, T>() {

    abstract fun getSmartRefreshLayout(): SmartRefreshLayout

    abstract fun loadPage(pageNum: Int)

    open fun initViews() {}

    override fun setupRecyclerView() = initViews()

    override fun getRefreshLayout(): SmartRefreshLayout = getSmartRefreshLayout()

    override fun requestPage(page: Int) = loadPage(page)

    fun setPageIndex(index: Int) {
        page = index
    }

    fun setPagingData(bean: BasePagingBean<T>?) = handlePagingResult(bean)
}
