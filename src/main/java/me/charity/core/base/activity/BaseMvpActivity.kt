package me.charity.core.base.activity

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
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
 * BaseBindingActivity with a presenter: it is attached to this view in onCreate, after the binding
 * is set, and detached in onDestroy, so its calls to the view are dropped from then on.
 */
abstract class BaseMvpActivity<VB : ViewBinding, V : MvpView, P : BasePresenter<V>> :
    BaseBindingActivity<VB>(), MvpView {

    /**
     * Injected before onCreate (the Hilt_ bases inject when the context becomes available); reading
     * it before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: P

    /**
     * Screens that must not be closed by a swipe return true. No swipe-back is wired here, so the
     * flag has no effect yet.
     */
    protected open fun isSwipeBackDisabled(): Boolean = false

    /** Screens that keep their making from being left return false; nothing reads it yet. */
    protected open fun canFinish(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is unchecked: the subclass must implement V.
        @Suppress("UNCHECKED_CAST")
        presenter.attachView(this as V)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun getViewContext(): Context = this

    override fun getLifecycleOwner(): LifecycleOwner = this

    override fun showError(message: String) {
        Toaster.show(message)
    }

    override fun showToast(message: String) {
        Toaster.show(message)
    }

    /**
     * 显示加载中弹窗
     */
    override fun showProgress(message: String) = showLoading(message)

    override fun showDialog(message: String, cancelable: Boolean) {
        showLoadingPopup(message, cancelable)
    }

    override fun hideLoading() = dismissLoading()

    /** 当前页码 */
    var mPage = 1

    /** 下拉刷新回到第一页，上拉加载下一页 (the page is advanced before the request; a failed load rolls it back) */
    fun setupRefresh(refreshLayout: SmartRefreshLayout, loadPage: (page: Int) -> Unit) {
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                loadPage(mPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPage++
                loadPage(mPage)
            }
        })
    }

    /** The same, called on the refresh layout. */
    @JvmName("setupRefreshOn")
    fun SmartRefreshLayout.setupRefresh(loadPage: (page: Int) -> Unit) = setupRefresh(this, loadPage)

    /** 分页数据填充: page 1 replaces the list, later pages add to it; null is a failed load. */
    fun <T> bindPagingData(refreshLayout: SmartRefreshLayout, adapter: BaseQuickAdapter<T, *>, bean: BasePagingBean<T>?) {
        if (bean == null) {
            if (mPage == 1) refreshLayout.finishRefresh() else refreshLayout.finishLoadMore()
            mPage = if (mPage > 1) mPage - 1 else 1
            return
        }
        if (mPage == 1) {
            adapter.setList(bean.data)
            if (bean.hasNextPage()) refreshLayout.finishRefresh() else refreshLayout.finishRefreshWithNoMoreData()
        } else {
            bean.data?.let { adapter.addData(it) }
            if (bean.hasNextPage()) refreshLayout.finishLoadMore() else refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}
