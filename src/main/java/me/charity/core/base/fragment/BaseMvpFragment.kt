/*
 * MVP fragment whose presenter is field-injected and bound to the fragment's view lifecycle: it is
 * attached after the base setup in onViewCreated and detached in onDestroyView. MvpView callbacks
 * map to the base loading popup and Toaster. The paging helpers share mPage with
 * SmartRefreshLayout listeners: a refresh resets the page to 1 and load-more increments it before
 * calling PagingCallback.loadPage. setPagingData then replaces or appends adapter data and
 * finishes the layout, or on a null bean rolls mPage back.
 */
package me.charity.core.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import app.mvp.BasePresenter
import app.mvp.MvpView

abstract class BaseMvpFragment<VB : ViewBinding, V : MvpView, P : BasePresenter<V>> :
    BaseBindingFragment<VB>(), MvpView {

    /**
     * Must be injected before onViewCreated; otherwise the lateinit access there throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: P

    /** 当前页码 */
    var mPage = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData runs inside super.onViewCreated, before this attach, so presenter calls made
        // from initData happen while no view is attached. The cast is unchecked, so the subclass
        // must implement V.
        presenter.attachView(this as V)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun getViewContext(): Context {
        return requireContext()
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        // Tied to the view, matching the detach in onDestroyView; reading it while no view exists
        // throws.
        return viewLifecycleOwner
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

    override fun showToast(message: String) {
        Toaster.show(message)
    }

    override fun showError(message: String) {
        Toaster.show(message)
    }

    /** 下拉刷新时从第一页重新加载 */
    fun setRefreshListener(mSmartRefreshLayout: SmartRefreshLayout, mPagingCallback: PagingCallback) {
        mSmartRefreshLayout.setOnRefreshListener {
            mPage = 1
            mPagingCallback.loadPage(1)
        }
    }

    /** 下拉刷新回到第一页，上拉加载下一页 */
    fun setRefreshLoadMoreListener(mSmartRefreshLayout: SmartRefreshLayout, mPagingCallback: PagingCallback) {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                mPagingCallback.loadPage(mPage)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request. For example, with page 2 loaded, 3 is
                // requested; if it fails, loadPagingFailure restores 2.
                mPage = mPage + 1
                mPagingCallback.loadPage(mPage)
            }
        })
    }

    /** 不分页的数据直接整体替换 */
    fun <T> setRefreshData(
        mSmartRefreshLayout: SmartRefreshLayout,
        baseQuickAdapter: BaseQuickAdapter<T, *>,
        list: List<T>?
    ) {
        baseQuickAdapter.setList(list)
        // Ends the refresh without a no-more-data state, since this data is not paged.
        mSmartRefreshLayout.finishRefresh()
    }

    /** 分页数据填充，bean 为空视为加载失败 */
    fun <T> setPagingData(
        mSmartRefreshLayout: SmartRefreshLayout,
        baseQuickAdapter: BaseQuickAdapter<T, *>,
        bean: BasePagingBean<T>?
    ) {
        if (bean == null) {
            loadPagingFailure(mSmartRefreshLayout, baseQuickAdapter)
        } else {
            loadPagingSuccess(mSmartRefreshLayout, baseQuickAdapter, bean)
        }
    }

    private fun <T> loadPagingSuccess(
        layout: SmartRefreshLayout,
        adapter: BaseQuickAdapter<T, *>,
        bean: BasePagingBean<T>?
    ) {
        if (bean != null) {
            // Page 1 comes from a refresh, so the list is replaced; later pages are appended.
            if (mPage == 1) {
                adapter.setList(bean.data)
                if (bean.hasNextPage()) {
                    layout.finishRefresh()
                } else {
                    layout.finishRefreshWithNoMoreData()
                }
            } else {
                // An empty or null later page adds nothing, but load-more is still finished below.
                if (!bean.data.isNullOrEmpty()) {
                    adapter.addData(bean.data!!)
                }
                if (bean.hasNextPage()) {
                    layout.finishLoadMore()
                } else {
                    layout.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    /** 加载失败时回退页码 */
    private fun <T> loadPagingFailure(layout: SmartRefreshLayout, adapter: BaseQuickAdapter<T, *>) {
        if (mPage == 1) {
            adapter.setList(null)
            layout.finishRefresh()
        } else {
            layout.finishLoadMore()
        }
        // Rolls back the increment made by onLoadMore. For example, a failed page 3 leaves mPage
        // at 2, so the next load-more asks for 3 again; page 1 stays 1.
        mPage = if (mPage > 1) mPage - 1 else 1
    }

    /**
     * Implemented by the caller to issue the request for the given page; the result is expected
     * back through setPagingData.
     */
    interface PagingCallback {
        fun loadPage(page: Int)
    }
}
