/*
 * Base activity for a paged list driven by an injected MVP presenter. It loads pages through the
 * subclass's loadData, either when the SmartRefreshLayout asks for a refresh or load-more, or when
 * scrolling brings the last visible item within preloadThreshold of the adapter's end. The page
 * and requestedPage pair acts as an in-flight guard: requestPage makes them equal before calling
 * loadData, and applyPageData or rollbackPage restore the gap. Results arrive through
 * handlePagingResult, which replaces the list on page 1, appends it otherwise, and uses
 * hasNextPage to decide whether scroll preloading stops.
 */
package me.charity.core.base.activity

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import javax.inject.Inject

import app.mvp.BasePresenter
import app.mvp.MvpView

import me.charity.core.base.mvp.BasePagingBean

/**
 * T is the item type held by the adapter and by BasePagingBean, and the activity itself must
 * implement V so it can be attached as the presenter's view.
 */
abstract class BasePreloadActivity<VB : ViewBinding, V : MvpView, P : BasePresenter<V>, T : Any> : BaseBindingActivity<VB>(), MvpView {

    @Inject
    lateinit var presenter: P

    /**
     * This is the last adapter position the scroll listener acted on, so repeated scroll events at
     * the same position request nothing.
     */
    private var lastVisiblePosition = 0
    /**
     * It is set from hasNextPage in applyPageData and cleared by rollbackPage; while it is true,
     * scrolling requests no page, but load-more from the refresh layout still calls requestPage.
     */
    private var lastPageReached = false

    var page: Int = 1
        set(value) {
            field = value
            // Keeping requestedPage one below page means no request is in flight; requestPage is
            // blocked only while the two values are equal.
            requestedPage = field - 1
        }

    private var requestedPage = 0

    /**
     * 剩余条目少于该值时预加载下一页
     */
    open val preloadThreshold: Int
        get() = 10

    /**
     * 滚动监听器
     */
    private val preloadScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            when (val lm = recyclerView.layoutManager) {
                is LinearLayoutManager -> {
                    if (lastVisiblePosition != lm.findLastVisibleItemPosition()) {
                        if (!lastPageReached) {
                            lastVisiblePosition = lm.findLastVisibleItemPosition()
                            // For example, with 30 items and last visible position 21, 30 - 21 = 9
                            // is below the default threshold of 10, so the next page is requested.
                            if (getAdapter().itemCount - lastVisiblePosition < preloadThreshold) {
                                requestPage(false)
                            }
                        }
                    }
                }

                is GridLayoutManager -> {
                    if (lastVisiblePosition != lm.findLastVisibleItemPosition()) {
                        lastVisiblePosition = lm.findLastVisibleItemPosition()
                        if (getAdapter().itemCount - lastVisiblePosition < preloadThreshold) {
                            if (!lastPageReached) {
                                requestPage(false)
                            }
                        }
                    }
                }

                is StaggeredGridLayoutManager -> {
                    // Each span reports its own last fully visible position, and the largest of
                    // them is the item furthest down the list.
                    lm.findLastCompletelyVisibleItemPositions(null).maxOrNull()?.let {
                        if (lastVisiblePosition != it && !lastPageReached) {
                            lastVisiblePosition = it
                            if (getAdapter().itemCount - lastVisiblePosition < preloadThreshold) {
                                requestPage(false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Activity Lifecycle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // presenter must be assigned before this line, or the lateinit access throws; the cast
        // requires subclasses to implement V.
        presenter.attachView(this as V)
        bindListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
        getRecyclerView().removeOnScrollListener(preloadScrollListener)
    }

    override fun onPause() {
        super.onPause()
        // This ends any refresh or load-more animation still showing when the activity leaves the
        // foreground.
        getRefreshLayout().closeHeaderOrFooter()
    }

    //子类必须重写的方法

    /**
     * RecyclerView
     */
    abstract fun getRecyclerView(): RecyclerView

    /**
     * 刷新布局
     */
    abstract fun getRefreshLayout(): SmartRefreshLayout

    /**
     * 适配器
     */
    abstract fun getAdapter(): BaseQuickAdapter<T, *>

    /**
     * 加载数据
     */
    abstract fun loadData(mPage: Int)

    /**
     * 绑定监听器
     */
    private fun bindListeners() {
        //刷新/加载监听器
        getRefreshLayout().setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestPage(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestPage(false)
            }
        })
        //列表滚动监听器
        getRecyclerView().addOnScrollListener(preloadScrollListener)
    }

    /**
     * 申请页面
     * false - 加载下一页
     * true  - 从第一页开始
     * @param reset 重置
     */
    private fun requestPage(reset: Boolean) {
        com.blankj.utilcode.util.LogUtils.d(page, requestedPage)
        // Equal values mean a request is still waiting for applyPageData or rollbackPage, so
        // duplicate triggers from scrolling and from the refresh layout are dropped.
        if (page == requestedPage) {
            return
        }
        if (reset) {
            // A reset sets both page and requestedPage to 1, so later requests wait until the
            // result or a rollback restores the gap.
            page = 1
            requestedPage = page
        } else {
            // The setter lowers requestedPage to page - 1 and the next line raises it to page; for
            // example, page 2 becomes 3 with requestedPage 3, which blocks further requests.
            page++
            requestedPage = page
        }
        loadData(page)
    }

    /**
     * 列表处理数据
     */
    protected fun applyPageData(bean: BasePagingBean<T>?) {
        // The one-below gap is restored first, so the next scroll or load-more can request again
        // even when bean is null.
        requestedPage = page - 1
        bean?.let {
            if (page == 1) { //第一页
                // setList replaces the whole list, so a refresh discards every earlier page.
                getAdapter().setList(it.data)
                if (it.hasNextPage()) {
                    lastPageReached = false
                    getRefreshLayout().finishRefresh()
                } else {
                    lastPageReached = true
                    getRefreshLayout().finishRefreshWithNoMoreData()
                }
            } else {
                // An empty later page adds nothing but still updates the footer from hasNextPage.
                if (!it.data.isNullOrEmpty()) {
                    getAdapter().addData(it.data!!)
                }
                if (it.hasNextPage()) {
                    lastPageReached = false
                    getRefreshLayout().finishLoadMore()
                } else {
                    lastPageReached = true
                    getRefreshLayout().finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    /**
     * 处理分页结果
     */
    protected fun handlePagingResult(bean: BasePagingBean<T>?) {
        // A null result counts as a failed load, so the page counter steps back instead of marking
        // the end of the list.
        if (bean == null) {
            rollbackPage()
        } else {
            applyPageData(bean)
        }
    }

    /**
     * 请求结果为空时，回滚页数
     */
    protected fun rollbackPage() {
        lastPageReached = false
        // For example, a failed request for page 3 leaves page at 2 and requestedPage at 1, so the
        // next load-more asks for page 3 again; page never drops below 1.
        page = if (page > 1) page - 1 else 1
        requestedPage = page - 1
        // This ends the refresh or load-more animation without setting the no-more-data state.
        getRefreshLayout().closeHeaderOrFooter()
    }

    /**
     * 显示消息提示
     */
    override fun showError(message: String) {
        Toaster.show(message)
    }

    /**
     * 显示消息提示
     */
    override fun showToast(message: String) {
        Toaster.show(message)
    }

    /**
     * 关闭加载中弹窗
     */
    override fun hideLoading() = dismissLoading()

    /**
     * 显示Dialog
     */
    override fun showDialog(message: String, cancelable: Boolean) {
        showLoadingPopup(message, cancelable)
    }

    /**
     * 显示加载中弹窗
     */
    override fun showProgress(message: String) = showLoading(message)

    /**
     * 获取生命周期相关Owner
     */
    override fun getLifecycleOwner(): LifecycleOwner = this

    override fun getViewContext(): Context {
        return this
    }
}
