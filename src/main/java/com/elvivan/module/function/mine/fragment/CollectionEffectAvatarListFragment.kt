/*
 * Shows the user's collected effect pictures in a two-column staggered grid and pages them through
 * requestCollectionList, with results filled into the adapter and refresh layout by
 * fillPagingData. Tapping an item sends its collection_id, id and the tapped view to
 * requestMultitypeList. The showMultitypeList callback opens ReloadingPreviewActivity with the
 * list and its start position. When that screen returns RESULT_OK, paging resets to page 1 and the
 * list is fetched fresh.
 */
package com.elvivan.module.function.mine.fragment

import android.app.Activity
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.aspect2.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.databinding.FragmentMyCollectionListBinding
import com.elvivan.module.function.mine.adapter.MyCollectionEffectPictureAdapter
import com.elvivan.module.function.reloading.common.activity.ReloadingPreviewActivity
import app.mvp.contract.ReloadingMultitypeContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import app.changeface.CollectionEffectAvatarListPresenter
import app.util.ToastUtil

@AndroidEntryPoint
@Route(path = "/function/mine/CollectionEffectAvatarListFragment")
class CollectionEffectAvatarListFragment :
    PagingMultitypeFragment<FragmentMyCollectionListBinding, ReloadingMultitypeContract.View2, CollectionEffectAvatarListPresenter>(),
    ReloadingMultitypeContract.View2 {

    @Inject
    lateinit var mMyCollectionEffectPictureAdapter: MyCollectionEffectPictureAdapter

    override fun initViews() {
        mMyCollectionEffectPictureAdapter.setOnItemClickListener { _, itemView, position ->
            startFacePreviewActivity(itemView, mMyCollectionEffectPictureAdapter.getItem(position))
        }
        mBinding.recyclerView.run {
            layoutManager =
                StaggeredGridLayoutManager(
                    2,
                    StaggeredGridLayoutManager.VERTICAL
                )
            adapter = mMyCollectionEffectPictureAdapter
            addItemDecoration(GridSpaceItemDecoration(requireContext(), R.dimen.dp_11))
        }
        // Page numbers supplied by the refresh layout's page-load callback go straight to the
        // presenter unchanged.
        mBinding.smartRefreshLayout.setOnPageLoad { page ->
            presenter.requestCollectionList(page)
        }
    }

    /**
     * Skips loading when the adapter already holds items. Otherwise it resets the current page to
     * 1 before requesting it, so paging restarts from the first page.
     */
    override fun loadFirstPageIfEmpty() {
        if (mMyCollectionEffectPictureAdapter.data.isEmpty()) {
            setCurrentPage(1)
            presenter.requestCollectionList(1)
        }
    }

    /**
     * Closes whichever header or footer state the refresh layout is currently showing.
     */
    override fun resetLoadState() {
        mBinding.smartRefreshLayout.closeHeaderOrFooter()
    }

    override fun showPagingResult(basePagingBean: BasePagingBean<ReloadingBean>?) {
        fillPagingData(mBinding.smartRefreshLayout, mMyCollectionEffectPictureAdapter, basePagingBean)
    }

    override fun showMultitypeList(
        startPosition: Int,
        reloadingMultitypeBeanList: MutableList<ReloadingMultitypeBean>,
        hasPrePage: Boolean,
        hasNextPage: Boolean,
        itemView: View
    ) {
        // Launches through the start-activity launcher so the result callback below can react.
        // pageFrom 3 and reloadingType 4 are passed as fixed numbers alongside the list, the start
        // position and both paging flags.
        getStartActivityLauncher().launch(
            ReloadingPreviewActivity::class.java,
            bundleOf(
                "pageFrom" to 3,
                "reloadingType" to 4,
                "startPosition" to startPosition,
                "reloadingMultitypeBeanList" to reloadingMultitypeBeanList,
                "hasPrePage" to hasPrePage,
                "hasNextPage" to hasNextPage
            )
        ) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                // Resets to page 1 first, so getCurrentPage on the next line returns 1 and the
                // list is fetched again from the start.
                setCurrentPage(1)
                presenter.requestCollectionList(getCurrentPage())
            }
        }
    }

    @SingleClick
    private fun startFacePreviewActivity(
        itemView: View,
        effectPictureBean: ReloadingBean?
    ) {
        // A null item shows a toast instead of sending a request, so requestMultitypeList is never
        // reached without an item to read collection_id and id from.
        if (effectPictureBean == null) {
            ToastUtil.show("数据异常，请稍后再试")
        } else {
            presenter.requestMultitypeList(
                effectPictureBean.collection_id,
                effectPictureBean.id,
                itemView
            )
        }
    }

}
