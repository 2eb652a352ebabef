package com.elvivan.module.function.mine.fragment

import androidx.viewbinding.ViewBinding
import app.mvp.BasePresenter
import app.mvp.MvpView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.charity.core.base.mvp.BasePagingBean

/**
 * The paged lists of the collection tabs on BaseMvpFragment's paging (mPage, pull to refresh, load
 * more, a failed page rolled back): the views are set up with the view, the first page is asked
 * for whenever the tab shows with an empty list. Each tab's base below gives these the names its
 * fragment calls.
 */
abstract class MinePagingFragment<VB : ViewBinding, V : MvpView, P : BasePresenter<V>> : Hilt_MineListFragment<VB, V, P>() {

    /** Sets the views up, once the view is made. */
    open fun setupViews() {}

    /** Asks for the first page when the list is empty, each time the page shows. */
    open fun onEmptyData() {}

    open fun onRefreshComplete() {}

    override fun initData() = setupViews()

    override fun onVisible() = onEmptyData()

    fun setCurrentPage(page: Int) {
        mPage = page
    }

    fun currentPage(): Int = mPage

    fun setupRefresh(refreshLayout: SmartRefreshLayout, load: (page: Int) -> Unit) =
        setRefreshLoadMoreListener(refreshLayout, object : PagingCallback {
            override fun loadPage(page: Int) = load(page)
        })

    fun <T> showPagingData(refreshLayout: SmartRefreshLayout, adapter: BaseQuickAdapter<T, *>, bean: BasePagingBean<T>?) =
        setPagingData(refreshLayout, adapter, bean)

    fun SmartRefreshLayout.setupPaging(loadPage: (page: Int) -> Unit) = setupRefresh(this, loadPage)

    fun <T> SmartRefreshLayout.onPagingData(adapter: BaseQuickAdapter<T, *>, bean: BasePagingBean<T>?) = showPagingData(this, adapter, bean)

    fun showErrorToast(message: String) = showError(message)

    fun showSuccessToast(message: String) = showToast(message)
}

/** CollectionVideoFaceListFragment's base. */
abstract class ReloadingBasePagingFragment<VB : ViewBinding, V : MvpView, P : BasePresenter<V>> : MinePagingFragment<VB, V, P>() {
    abstract override fun setupViews()
    abstract fun reloadIfEmpty()
    open fun showLoading() {}
    val startActivityLauncher: StartActivityLauncher get() = mLauncher
    override fun onEmptyData() = reloadIfEmpty()
}

/** CollectionPictureFaceListFragment's base. */
abstract class BindingPagingFragment<VB : ViewBinding, V : MvpView, P : BasePresenter<V>> : MinePagingFragment<VB, V, P>() {
    abstract fun initView()
    abstract fun lazyLoad()
    override fun setupViews() = initView()
    override fun onEmptyData() = lazyLoad()
    fun setPageState(page: Int) = setCurrentPage(page)
    @JvmName("setupRefreshOn")
    fun SmartRefreshLayout.setupRefresh(loadPage: (page: Int) -> Unit) = setupRefresh(this, loadPage)
    @JvmName("showPagingDataOn")
    fun <T> SmartRefreshLayout.showPagingData(adapter: BaseQuickAdapter<T, *>, bean: BasePagingBean<T>?) = showPagingData(this, adapter, bean)
    val activityLauncher: StartActivityLauncher get() = mLauncher
}

/** CollectionEffectAvatarListFragment's base. */
abstract class PagingMultitypeFragment<VB : ViewBinding, V : MvpView, P : BasePresenter<V>> : MinePagingFragment<VB, V, P>() {
    abstract fun initViews()
    abstract fun loadFirstPageIfEmpty()
    open fun resetLoadState() {}
    override fun setupViews() = initViews()
    override fun onEmptyData() = loadFirstPageIfEmpty()
    fun getCurrentPage(): Int = currentPage()
    fun getStartActivityLauncher(): StartActivityLauncher = mLauncher
    fun SmartRefreshLayout.setOnPageLoad(loadPage: (page: Int) -> Unit) = setupRefresh(this, loadPage)
    fun <T> fillPagingData(refreshLayout: SmartRefreshLayout, adapter: BaseQuickAdapter<T, *>, bean: BasePagingBean<T>?) =
        showPagingData(refreshLayout, adapter, bean)
}
