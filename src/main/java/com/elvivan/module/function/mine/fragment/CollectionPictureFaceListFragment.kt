/*
 * Lists the user's collected face pictures in a two-column staggered grid, with paging run by the
 * injected presenter. lazyLoad fetches page 1 only while the adapter is empty. After that, the
 * refresh layout's callback passes a page number to presenter.loadPage. Tapping an item asks the
 * presenter for a preview list. showMultitypeList opens ReloadingPreviewActivity with such a list,
 * and an OK result reloads the current page.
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
import app.changeface.CollectionPictureFaceListPresenter
import javax.inject.Inject
import app.mvp.contract.ReloadingListContract
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration

/**
 * 表情收藏的图片列表
 */
@AndroidEntryPoint
@Route(path = "/function/mine/CollectionPictureFaceListFragment")
class CollectionPictureFaceListFragment :
    BindingPagingFragment<FragmentMyCollectionListBinding, ReloadingListContract.View2, CollectionPictureFaceListPresenter>(),
    ReloadingListContract.View2 {

    /**
     * Hilt injects this adapter. The same instance backs the recycler, receives each page in
     * showPagingResult and supplies the tapped item on click.
     */
    @Inject
    lateinit var mMyCollectionFaceAdapter: MyCollectionFaceAdapter

    override fun lazyLoad() {
        // This guard stops a revisit from fetching again while items are shown. If page 1 came
        // back empty, the next lazyLoad requests it again.
        if (mMyCollectionFaceAdapter.data.isEmpty()) {
            setPageState(1)
            presenter.loadPage(1)
        }
    }

    /**
     * Closes whichever refresh header or footer animation the layout is running.
     */
    override fun hideLoading() {
        mBinding.smartRefreshLayout.closeHeaderOrFooter()
    }

    override fun initView() {
        // The item goes on as nullable, and startFacePreviewActivity turns a null item into a
        // toast.
        mMyCollectionFaceAdapter.setOnItemClickListener { _, view, position ->
            startFacePreviewActivity(view, mMyCollectionFaceAdapter.getItem(position))
        }
        mBinding.recyclerView.run {
            // Two vertical columns, staggered so that items of different heights pack without
            // aligned rows.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mMyCollectionFaceAdapter
            addItemDecoration(
                GridSpaceItemDecoration(
                    requireContext(),
                    R.dimen.dp_11
                )
            )
        }
        // The callback's argument is the page to load and is handed to the presenter unchanged.
        mBinding.smartRefreshLayout.setupRefresh {
            presenter.loadPage(it)
        }
    }

    @SingleClick
    private fun startFacePreviewActivity(itemView: View, reloadingBean: ReloadingBean?) {
        // A null item shows an error toast and sends no request.
        if (reloadingBean == null) {
            ToastUtil.showToast("数据异常，请稍后再试")
            return
        }
        // Both ids come from the tapped bean. The view is forwarded too, matching
        // showMultitypeList's itemView parameter.
        presenter.requestPreviewList(
            reloadingBean.collection_id,
            reloadingBean.customBusinessId,
            itemView
        )
    }

    override fun showPagingResult(result: BasePagingBean<ReloadingBean>?) {
        // The result may be null and is passed to the layout's paging helper as it is, together
        // with the adapter.
        mBinding.smartRefreshLayout.showPagingData(mMyCollectionFaceAdapter, result)
    }

    override fun showMultitypeList(
        startPosition: Int,
        reloadingMultitypeBeanList: MutableList<ReloadingMultitypeBean>,
        hasPrePage: Boolean,
        hasNextPage: Boolean,
        itemView: View
    ) {
        // startPosition selects an entry in the passed list, and hasPrePage and hasNextPage flag
        // neighbouring pages. This fragment fixes pageFrom and reloadingType at 3.
        activityLauncher.launch(
            ReloadingPreviewActivity::class.java,
            bundleOf(
                "pageFrom" to 3,
                "reloadingType" to 3,
                "startPosition" to startPosition,
                "reloadingMultitypeBeanList" to reloadingMultitypeBeanList,
                "hasPrePage" to hasPrePage,
                "hasNextPage" to hasNextPage
            )
        ) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK resets the page state to 1 and refetches currentPage(). Any other
                // code leaves the list as it is.
                setPageState(1)
                presenter.loadPage(currentPage())
            }
        }
    }
}
