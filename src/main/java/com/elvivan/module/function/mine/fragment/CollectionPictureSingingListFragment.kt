/*
 * Lists the user's collected picture-talk items in a two-column staggered grid, reusing
 * MyCollectionFaceAdapter and paging through CollectionPictureSingingListPresenter. Loading starts
 * in lazyLoad and continues through the refresh layout's page callback. A tap sends the item's ids
 * to requestPreviewList. showMultitypeList launches ReloadingPreviewActivity, and an OK return
 * reloads the current page. This fragment matches the face list except for its contract and
 * presenter types and reloadingType 2.
 */
package com.elvivan.module.function.mine.fragment

import app.util.ToastUtil
import dagger.hilt.android.AndroidEntryPoint
import android.app.Activity
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.databinding.FragmentMyCollectionListBinding
import com.elvivan.module.function.mine.adapter.MyCollectionFaceAdapter
import com.elvivan.module.function.reloading.common.activity.ReloadingPreviewActivity
import app.aspect2.SingleClick
import app.changeface.CollectionPictureSingingListPresenter
import javax.inject.Inject
import app.mvp.contract.ReloadingPagingListContract
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration

/**
 * 图说收藏的列表
 */
@AndroidEntryPoint
@Route(path = "/function/mine/CollectionPictureSingingListFragment")
class CollectionPictureSingingListFragment :
    BindingPagingFragment<FragmentMyCollectionListBinding, ReloadingPagingListContract.View2, CollectionPictureSingingListPresenter>(),
    ReloadingPagingListContract.View2 {

    /**
     * One injected adapter is shared by the grid, the paging results and the click handler.
     */
    @Inject
    lateinit var mMyCollectionFaceAdapter: MyCollectionFaceAdapter

    override fun lazyLoad() {
        // Page 1 is requested only while nothing is shown, so returning to the tab keeps the
        // loaded items.
        if (mMyCollectionFaceAdapter.data.isEmpty()) {
            setPageState(1)
            presenter.loadPage(1)
        }
    }

    /**
     * Ends the refresh layout's header or footer animation.
     */
    override fun hideLoading() {
        mBinding.smartRefreshLayout.closeHeaderOrFooter()
    }

    override fun initView() {
        // getItem(position) is passed on as nullable, and the null case is handled in
        // startFacePreviewActivity.
        mMyCollectionFaceAdapter.setOnItemClickListener { _, view, position ->
            startFacePreviewActivity(view, mMyCollectionFaceAdapter.getItem(position))
        }
        mBinding.recyclerView.run {
            // A span count of 2 gives two columns, and vertical orientation makes the list scroll
            // downward.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mMyCollectionFaceAdapter
            addItemDecoration(
                GridSpaceItemDecoration(
                    requireContext(),
                    R.dimen.dp_11
                )
            )
        }
        // The page number supplied by the layout goes straight to loadPage.
        mBinding.smartRefreshLayout.setupRefresh {
            presenter.loadPage(it)
        }
    }

    @SingleClick
    private fun startFacePreviewActivity(itemView: View, reloadingBean: ReloadingBean?) {
        // With no bean there are no ids to send, so the user gets a toast instead.
        if (reloadingBean == null) {
            ToastUtil.showToast("数据异常，请稍后再试")
            return
        }
        // The collection id and customBusinessId identify the entry, and the tapped view travels
        // with them.
        presenter.requestPreviewList(
            reloadingBean.collection_id,
            reloadingBean.customBusinessId,
            itemView
        )
    }

    override fun showPagingResult(result: BasePagingBean<ReloadingBean>?) {
        // A null result is not filtered here and is forwarded to showPagingData with the adapter.
        mBinding.smartRefreshLayout.showPagingData(mMyCollectionFaceAdapter, result)
    }

    override fun showMultitypeList(
        startPosition: Int,
        reloadingMultitypeBeanList: MutableList<ReloadingMultitypeBean>,
        hasPrePage: Boolean,
        hasNextPage: Boolean,
        itemView: View
    ) {
        // The bundle carries the whole list with the selected index and both page flags.
        // reloadingType is 2 here, where the face list uses 3.
        activityLauncher.launch(
            ReloadingPreviewActivity::class.java,
            bundleOf(
                "pageFrom" to 3,
                "reloadingType" to 2,
                "startPosition" to startPosition,
                "reloadingMultitypeBeanList" to reloadingMultitypeBeanList,
                "hasPrePage" to hasPrePage,
                "hasNextPage" to hasNextPage
            )
        ) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                // After an OK return, the page state goes back to 1 and the page from
                // currentPage() is requested again.
                setPageState(1)
                presenter.loadPage(currentPage())
            }
        }
    }
}
