/*
 * Shows a paged list of collected items in a two-column staggered grid. A presenter loads pages
 * and reports back through showPagingResult. Refresh and load-more call presenter.loadPage with
 * the page the base fragment tracks, and full reloads reset that page to 1 first. Tapping an item
 * passes its ids to presenter.cancelCollect, and showMultitypeList opens a preview screen that can
 * trigger a reload.
 */
package com.elvivan.module.function.mine.fragment

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.databinding.FragmentMyCollectionListBinding
import com.elvivan.module.function.mine.adapter.MyCollectionFaceAdapter
import com.elvivan.module.function.reloading.common.activity.ReloadingPreviewActivity
import app.util.ToastUtil
import dagger.hilt.android.AndroidEntryPoint
import app.aspect2.SingleClick
import app.changeface.CollectionVideoFaceListPresenter
import app.mvp.contract.ReloadingPagingContract
import javax.inject.Inject
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration

@AndroidEntryPoint
@Route(path = "/function/mine/CollectionVideoFaceListFragment")
internal class CollectionVideoFaceListFragment :
        ReloadingBasePagingFragment<FragmentMyCollectionListBinding, ReloadingPagingContract.View2, CollectionVideoFaceListPresenter>(),
        ReloadingPagingContract.View2 {

    @Inject
    lateinit var mMyCollectionFaceAdapter: MyCollectionFaceAdapter

    override fun reloadIfEmpty() {
        // Only reloads when the adapter holds no rows, so a populated list keeps its data and
        // position.
        if (mMyCollectionFaceAdapter.data.isEmpty()) {
            // The tracked page is reset before requesting page 1, so the paging state matches the
            // request.
            setCurrentPage(1)
            presenter.loadPage(1)
        }
    }

    override fun showLoading() {
        // Loading is shown through the refresh layout's header rather than a separate indicator.
        mBinding.smartRefreshLayout.autoRefresh()
    }

    override fun setupViews() {
        mMyCollectionFaceAdapter.setOnItemClickListener { _, view, position ->
            val item = mMyCollectionFaceAdapter.getItem(position)
            // The item can be null, and startFacePreviewActivity handles that case.
            startFacePreviewActivity(view, item)
        }

        mBinding.recyclerView.run {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mMyCollectionFaceAdapter
            addItemDecoration(GridSpaceItemDecoration(requireContext(), R.dimen.dp_11))
        }

        setupRefresh(mBinding.smartRefreshLayout) { page -> presenter.loadPage(page) }
    }

    @SingleClick
    fun startFacePreviewActivity(itemView: View, reloadingBean: ReloadingBean?) {
        // A null item shows a toast and returns, so the presenter is never called without ids.
        if (reloadingBean == null) {
            ToastUtil.show("\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
            return
        }
        presenter.cancelCollect(
            collectId = reloadingBean.collection_id,
            customBusinessId = reloadingBean.customBusinessId,
            itemView = itemView
        )
    }

    /**
     * The base fragment helper fills the adapter and finishes the refresh layout's state.
     */
    override fun showPagingResult(pagingData: BasePagingBean<ReloadingBean>?) {
        showPagingData(
            this.mBinding.smartRefreshLayout,
            this.mMyCollectionFaceAdapter,
            pagingData,
        )
    }

    override fun showMultitypeList(
        position: Int,
        multitypeItemList: MutableList<ReloadingMultitypeBean>,
        hasPrePage: Boolean,
        hasNextPage: Boolean,
        itemView: View,
    ) {
        // pageFrom and reloadingType are fixed for this screen, while startPosition and both page
        // flags come from the presenter.
        startActivityLauncher.launch<ReloadingPreviewActivity>(
            "pageFrom" to 3,
            "reloadingType" to 1,
            "startPosition" to position,
            "reloadingMultitypeBeanList" to multitypeItemList,
            "hasPrePage" to hasPrePage,
            "hasNextPage" to hasNextPage,
        ) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK the list restarts from page 1 instead of resuming at the current
                // page.
                setCurrentPage(1)
                presenter.loadPage(currentPage())
            }
        }
    }
}
