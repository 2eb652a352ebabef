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
import me.charity.core.base.mvp.BasePagingBean
import javax.inject.Inject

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

    /** The page a paged list asked for last: 1 on a refresh, one more on each load-more. */
    private var pagingPage = 1

    /**
     * Pull-to-refresh asks [load] for page 1, loading more for the page after the last one asked
     * for; the answer goes to [bindPagingData].
     */
    protected fun SmartRefreshLayout.setupRefresh(load: (page: Int) -> Unit) {
        setOnRefreshListener {
            pagingPage = 1
            load(1)
        }
        setOnLoadMoreListener { load(++pagingPage) }
    }

    /**
     * Shows the page asked for last: page 1 replaces the list, a later page is appended, and with
     * no next page loading more stops. A null page (a failed request) ends the refresh or
     * load-more as failed, and the same page is asked for again next time.
     */
    protected fun <T> bindPagingData(layout: SmartRefreshLayout, adapter: BaseQuickAdapter<T, *>, data: BasePagingBean<T>?) {
        if (data == null) {
            if (pagingPage > 1) pagingPage--
            layout.finishRefresh(false)
            layout.finishLoadMore(false)
            return
        }
        if (pagingPage == 1) adapter.setList(data.data) else adapter.addData(data.data.orEmpty())
        layout.finishRefresh()
        layout.finishLoadMore()
        layout.setNoMoreData(!data.hasNextPage())
    }
}
