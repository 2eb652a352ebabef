package me.charity.core.base.activity

import refresh.RefreshListener

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import refreshlayout.AppSettings

import inject.Inject

import app.mvp.BasePresenter
import app.mvp.MvpView

import util.ToastUtil

import me.charity.core.base.mvp.BasePagingBean

abstract class BasePreloadActivity<VB : ViewBinding, V : MvpView, P : BasePresenter<V>, T : Any> : BaseBindingActivity<VB>(), MvpView {

    @Inject
    lateinit var mPresenter: P

    private var lastVisiblePosition = 0
    private var lastPageReached = false

    var page: Int = 1
        set(value) {
            field = value
            // Idle state keeps requestedPage one below page; requestPage treats equal values as a
            // pending request.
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
    private val preloadScrollListener = object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
            when (val lm = recyclerView.layoutManager) {
                is androidx.recyclerview.widget.LinearLayoutManager -> {
                    // Only a change in the last visible position triggers a check, so scroll
                    // events at the same position cause no extra requests.
                    if (lastVisiblePosition != lm.findLastVisibleItemPosition()) {
                        if (!lastPageReached) {
                            lastVisiblePosition = lm.findLastVisibleItemPosition()
                            // Example: 30 items with position 21 last visible leaves 9, below the
                            // default 10, so the next page is requested.
                            if (adapter.itemCount - lastVisiblePosition < preloadThreshold) {
                                requestPage(false)
                            }
                        }
                    }
                }

                is androidx.recyclerview.widget.GridLayoutManager -> {
                    if (lastVisiblePosition != lm.findLastVisibleItemPosition()) {
                        lastVisiblePosition = lm.findLastVisibleItemPosition()
                        if (adapter.itemCount - lastVisiblePosition < preloadThreshold) {
                            if (!lastPageReached) {
                                requestPage(false)
                            }
                        }
                    }
                }

                is androidx.recyclerview.widget.StaggeredGridLayoutManager -> {
                    lm.findLastCompletelyVisibleItemPositions(null).i1IIili1i1i()?.let {
                        if (lastVisiblePosition != it && !lastPageReached) {
                            lastVisiblePosition = it
                            if (adapter.itemCount - lastVisiblePosition < preloadThreshold) {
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
        // mPresenter must be assigned before this line, or the lateinit access throws; the cast
        // requires subclasses to implement V.
        mPresenter.attachView(this as V)
        bindListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
        recyclerView.removeOnScrollListener(preloadScrollListener)
    }

    override fun onPause() {
        super.onPause()
        refreshLayout.Il1i1iIiIi11i1()
    }

    //子类必须重写的方法

    /**
     * RecyclerView
     */
    abstract val recyclerView: androidx.recyclerview.widget.RecyclerView

    /**
     * 刷新布局
     */
    abstract val refreshLayout: SmartRefreshLayout

    /**
     * 适配器
     */
    abstract val adapter: BaseQuickAdapter<T, *>

    /**
     * 加载数据
     */
    abstract fun loadData(mPage: Int)

    /**
     * 绑定监听器
     */
    private fun bindListeners() {
        //刷新/加载监听器
        refreshLayout.llilliI1ilIil(object : RefreshListener {
            override fun onRefresh(refreshLayout: AppSettings) {
                requestPage(true)
            }

            override fun onLoadMore(refreshLayout: AppSettings) {
                requestPage(false)
            }
        })
        //列表滚动监听器
        recyclerView.addOnScrollListener(preloadScrollListener)
    }

    /**
     * 申请页面
     * false - 加载下一页
     * true  - 从第一页开始
     * @param reset 重置
     */
    private fun requestPage(reset: Boolean) {
        com.blankj.utilcode.util.iiii1III11iliiiI_2.iIillll1liI1l11(page, requestedPage)
        // While a request is in flight, requestedPage equals page, so repeated scroll or load-more
        // calls return here until a result or a rollback restores the gap. Example: page 2,
        // requestedPage 1; a request sets both to 3 and loadData(3) runs once.
        if (page == requestedPage) {
            return
        }
        if (reset) {
            // A reset leaves page 1 and requestedPage 0 unequal, so it never blocks later
            // requests.
            page = 1
            requestedPage = 0
        } else {
            page++
            requestedPage = page
        }
        loadData(page)
    }

    /**
     * 列表处理数据
     */
    protected fun applyPageData(bean: BasePagingBean<T>?) {
        // Reopens requests before the bean is checked, so a null bean still leaves paging
        // unblocked.
        requestedPage = page - 1
        bean?.let {
            if (page == 1) { //第一页
                adapter.IlI1l1lI11I(it.data)
                if (it.hasNextPage()) {
                    lastPageReached = false
                    refreshLayout.IllIlllI1il()
                } else {
                    // Stops scroll preloading until a later first page reports more data or a
                    // rollback.
                    lastPageReached = true
                    refreshLayout.Iiil1iliII()
                }
            } else {
                // An empty later page adds nothing to the adapter, but hasNextPage still decides
                // whether loading ends.
                if (!it.data.isNullOrEmpty()) {
                    adapter.iIillll1liI1l11(it.data!!)
                }
                if (it.hasNextPage()) {
                    lastPageReached = false
                    refreshLayout.IiIll11iil()
                } else {
                    lastPageReached = true
                    refreshLayout.I1i1l11liiiii1()
                }
            }
        }
    }

    /**
     * 处理分页结果
     */
    protected fun handlePagingResult(bean: BasePagingBean<T>?) {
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
        // Lets scroll preloading retry the same page after a failed load.
        lastPageReached = false
        // Undoes the increment made by requestPage without going below 1. Example: page 3 becomes
        // 2 with requestedPage 1.
        page = if (page > 1) page - 1 else 1
        requestedPage = page - 1
        refreshLayout.Il1i1iIiIi11i1()
    }

    /**
     * 显示消息提示
     */
    override fun showError(message: String) {
        ToastUtil.show(message)
    }

    /**
     * 显示消息提示
     */
    override fun showToast(msg: String) = showLoading(msg)

    /**
     * 关闭加载中弹窗
     */
    override fun hideLoading() = dismissLoading()

    /**
     * 显示Dialog
     */
    override fun showDialog(message: String, showCancel: Boolean) {
        showLoadingPopup(message, showCancel)
    }

    override fun showProgress(message: String) {
        ToastUtil.show(message)
    }

    /**
     * 获取生命周期相关Owner
     */
    override fun getLifecycleOwner(): LifecycleOwner = this

    override fun getContext2(): Context {
        return this
    }
}
