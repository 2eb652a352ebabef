package me.charity.core.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import app.mvp.BasePresenter
import app.mvp.MvpView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean

/**
 * The fragment twin of BasePreloadActivity: a paged list that asks for the next page when fewer
 * than preloadThreshold items are left below the last visible one, or on load-more. While a
 * request is in flight (requestedPage == page) further requests are ignored; a result or a
 * rollback reopens them.
 */
abstract class BasePreloadFragment<VB : ViewBinding, V : MvpView, P : BasePresenter<V>, T : Any> :
    BaseBindingFragment<VB>(), MvpView {

    /**
     * Must be set by the time onViewCreated runs, or attachView throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: P

    private var lastVisiblePosition = 0
    private var lastPageReached = false

    var page: Int = 1
        set(value) {
            field = value
            // Idle state keeps requestedPage one below page.
            requestedPage = field - 1
        }

    private var requestedPage = 0

    /**
     * 剩余条目少于该值时预加载下一页
     */
    open val preloadThreshold: Int
        get() = 10

    private val preloadScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // GridLayoutManager is a LinearLayoutManager, so the first branch serves both.
            val lastVisible = when (val lm = recyclerView.layoutManager) {
                is LinearLayoutManager -> lm.findLastVisibleItemPosition()
                is StaggeredGridLayoutManager -> lm.findLastCompletelyVisibleItemPositions(null).maxOrNull()
                else -> null
            } ?: return
            if (lastVisiblePosition != lastVisible && !lastPageReached) {
                lastVisiblePosition = lastVisible
                if (getAdapter().itemCount - lastVisiblePosition < preloadThreshold) {
                    requestPage(false)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast is unchecked: the subclass must implement V.
        @Suppress("UNCHECKED_CAST")
        presenter.attachView(this as V)
        bindListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
        getRecyclerView().removeOnScrollListener(preloadScrollListener)
    }

    override fun onPause() {
        super.onPause()
        getRefreshLayout().closeHeaderOrFooter()
    }

    abstract fun getRecyclerView(): RecyclerView

    abstract fun getRefreshLayout(): SmartRefreshLayout

    abstract fun getAdapter(): BaseQuickAdapter<T, *>

    /**
     * 加载数据
     */
    abstract fun loadData(page: Int)

    private fun bindListeners() {
        getRefreshLayout().setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestPage(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestPage(false)
            }
        })
        getRecyclerView().addOnScrollListener(preloadScrollListener)
    }

    /**
     * true starts again from page 1, false asks for the next page.
     */
    private fun requestPage(reset: Boolean) {
        if (page == requestedPage) {
            return
        }
        if (reset) {
            page = 1
            requestedPage = page
        } else {
            page++
            requestedPage = page
        }
        loadData(page)
    }

    /**
     * 列表处理数据: page 1 replaces the list, later pages append to it.
     */
    protected fun applyPageData(bean: BasePagingBean<T>?) {
        requestedPage = page - 1
        bean ?: return
        val refreshLayout = getRefreshLayout()
        lastPageReached = !bean.hasNextPage()
        if (page == 1) {
            getAdapter().setList(bean.data)
            if (lastPageReached) refreshLayout.finishRefreshWithNoMoreData() else refreshLayout.finishRefresh()
        } else {
            if (!bean.data.isNullOrEmpty()) {
                getAdapter().addData(bean.data!!)
            }
            if (lastPageReached) refreshLayout.finishLoadMoreWithNoMoreData() else refreshLayout.finishLoadMore()
        }
    }

    /**
     * 处理分页结果: a null bean counts as a failed load.
     */
    protected fun handlePagingResult(bean: BasePagingBean<T>?) {
        if (bean == null) {
            rollbackPage()
        } else {
            applyPageData(bean)
        }
    }

    /**
     * 请求结果为空时，回滚页数 (never below 1), so the same page can be asked for again.
     */
    protected fun rollbackPage() {
        lastPageReached = false
        page = if (page > 1) page - 1 else 1
        getRefreshLayout().closeHeaderOrFooter()
    }

    override fun getViewContext(): Context = requireContext()

    /**
     * Valid only while the view exists.
     */
    override fun getLifecycleOwner(): LifecycleOwner = viewLifecycleOwner

    override fun showError(message: String) {
        Toaster.show(message)
    }

    override fun showToast(message: String) {
        Toaster.show(message)
    }

    override fun showProgress(message: String) {
        showLoading(message)
    }

    override fun showDialog(message: String, cancelable: Boolean) {
        showLoadingDialog(message, cancelable)
    }

    override fun hideLoading() {
        dismissLoading()
    }
}
