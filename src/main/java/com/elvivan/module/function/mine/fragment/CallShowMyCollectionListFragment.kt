/*
 * Shows the user's collected call-show entries in a two-column staggered grid and pages through
 * them with the injected CallShowCollectionPresenter. Page loads reach presenter.loadPage, and
 * results come back through showPagingResult into the base class's handlePagingResult. Tapping an
 * entry sends its ids and the tapped view to presenter.previewCallShow. The showMultitypeList
 * callback opens CallShowPreviewActivity with the list and, when that activity returns RESULT_OK,
 * reloads from page 1. The page counter from the base class and the adapter's data are the state
 * that decides when loading starts over.
 */
package com.elvivan.module.function.mine.fragment

import android.app.Activity
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.aspect2.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.databinding.FragmentCallShowManageListBinding
import com.elvivan.module.function.mine.adapter.CallShowManageAdapter
import com.elvivan.module.function.reloading.extra.activity.CallShowPreviewActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.mvp.contract.ReloadingFeedContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import presenter.CallShowCollectionPresenter
import app.util.ToastUtil

/**
 * 收藏列表
 */
@AndroidEntryPoint
@Route(path = "/function/mine/CallShowMyCollectionListFragment")
class CallShowMyCollectionListFragment :
    BaseRecyclerViewFragment<FragmentCallShowManageListBinding, ReloadingFeedContract.View2, CallShowCollectionPresenter, ReloadingBean>(),
    ReloadingFeedContract.View2 {

    override fun showPagingResult(bean: BasePagingBean<ReloadingBean>?) {
        handlePagingResult(bean)
    }

    override fun loadFirstPageIfEmpty() {
        // The qualified super call picks the base class's version of this method.
        super<BaseRecyclerViewFragment>.loadFirstPageIfEmpty()
        // Only an adapter with no rows triggers a fetch, so rows already shown are kept. The page
        // counter is reset to 1 together with the request so that the two match.
        if (mCallShowManageAdapter.data.isEmpty()) {
            page = 1
            presenter.loadPage(1)
        }
    }

    override fun setupRecyclerView() {
        super.setupRecyclerView()
        // The tapped view is passed along with the item because previewCallShow takes it as its
        // last argument.
        mCallShowManageAdapter.setOnItemClickListener { _, view, position ->
            startFacePreviewActivity(view, mCallShowManageAdapter.getItem(position))
        }
        mBinding.recyclerView.run {//瀑布流
            // Two vertical columns; items of different heights fill whichever column is shorter.
            layoutManager = StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL)
            adapter = mCallShowManageAdapter
            addItemDecoration(
                GridSpaceItemDecoration(
                    requireContext(),
                    R.dimen.dp_11,
                )
            )
        }
    }

    /**
     * Hilt fills this field; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mCallShowManageAdapter: CallShowManageAdapter

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.smartRefreshLayout

    override fun getRecyclerView(): RecyclerView = mBinding.recyclerView

    override fun getAdapter(): BaseQuickAdapter<ReloadingBean, *> = mCallShowManageAdapter

    override fun showMultitypeList(
        startPosition: Int,
        reloadingMultitypeBeanList: List<ReloadingMultitypeBean>,
        hasPrePage: Boolean,
        hasNextPage: Boolean,
        itemView: View
    ) {
        // The list and paging flags given by the caller go to the preview screen unchanged, and
        // "pageFrom" is set to 3 for this list.
        startActivityLauncher()
            .launch(
                CallShowPreviewActivity::class.java,
                bundleOf(
                    "pageFrom" to 3,
                    "startPosition" to startPosition,
                    "reloadingMultitypeBeanList" to reloadingMultitypeBeanList,
                    "hasPrePage" to hasPrePage,
                    "hasNextPage" to hasNextPage,
                )
            ) { resultCode, _ ->
                if (resultCode == Activity.RESULT_OK) {
                    // The page is reset before loading so the list is fetched again from the first
                    // page.
                    page = 1
                    presenter.loadPage(page)
                }
            }
    }

    override fun requestPage(page: Int) {
        presenter.loadPage(page)
    }

    @SingleClick
    fun startFacePreviewActivity(view: View, bean: ReloadingBean?) {
        // A null bean shows a toast and returns without calling the presenter.
        if (bean == null) {
            ToastUtil.showToast("数据异常，请稍后再试")
            return
        }
        // Sends the entry's collection_id, customBusinessId and ctype together with the tapped
        // view.
        presenter.previewCallShow(bean.collection_id, bean.customBusinessId, bean.ctype, view)
    }
}
