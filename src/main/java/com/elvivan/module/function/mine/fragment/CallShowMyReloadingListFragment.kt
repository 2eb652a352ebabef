/*
 * Lists the user's reloading items in a two-column staggered grid with paging. PagingFragment2
 * gets its recycler view, refresh layout and adapter from the three getters. Page requests go to
 * the presenter through loadPage or loadFirstPageIfEmpty, and the paged result comes back through
 * showPagingResult into setPagingData. Tapping an item routes to the remake screen with that item.
 */
package com.elvivan.module.function.mine.fragment

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.aspect2.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.databinding.FragmentCallShowManageListBinding
import com.elvivan.module.function.mine.adapter.CallShowManageAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.mvp.contract.ReloadingBeanPagingContract
import dagger.hilt.android.AndroidEntryPoint
import app.ext.navigateFromFragment
import javax.inject.Inject
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import presenter.ReloadingBeanPagingPresenter

@AndroidEntryPoint
@Route(path = "/function/mine/CallShowMyReloadingListFragment")
class CallShowMyReloadingListFragment :
    PagingFragment2<
            FragmentCallShowManageListBinding,
            ReloadingBeanPagingContract.View2,
            ReloadingBeanPagingPresenter,
            ReloadingBean>(), ReloadingBeanPagingContract.View2 {

    /**
     * Hilt fills this before initViews runs. The same instance backs the grid, getAdapter and the
     * empty check in loadFirstPageIfEmpty.
     */
    @Inject
    lateinit var mCallShowManageAdapter: CallShowManageAdapter


    override fun getRecyclerView(): RecyclerView = mBinding.recyclerView
    override fun getSmartRefreshLayout(): SmartRefreshLayout = mBinding.smartRefreshLayout
    override fun getAdapter(): BaseQuickAdapter<ReloadingBean, *> = mCallShowManageAdapter

    override fun initViews() {
        super.initViews()
        mCallShowManageAdapter.setOnItemClickListener { _, _, position ->
            startCallShowDetailsActivity(mCallShowManageAdapter.getItem(position))
        }

        mBinding.recyclerView.run {
            // Two columns stacked vertically, so items of different heights pack without being
            // aligned into rows.
            layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mCallShowManageAdapter
            addItemDecoration(GridSpaceItemDecoration(requireContext(),R.dimen.dp_11))
        }

    }

    override fun loadFirstPageIfEmpty() {
        super.loadFirstPageIfEmpty()
        // Loads only when the adapter holds nothing, so a list that already has items keeps its
        // data and page. The page index is set to 1 before page 1 is requested, so later pages
        // count on from the first.
        if (mCallShowManageAdapter.data.isEmpty()) {
            setPageIndex(1)
            presenter.requestReloadingList(1)
        }
    }

    @SingleClick
    private fun startCallShowDetailsActivity(reloadingBean: ReloadingBean) {
        // The bundle keys pageFrom and bean are plain strings, so any reader of this bundle must
        // use the same spelling; pageFrom is fixed at 1 here.
        navigateFromFragment(
            "/function/mine/RemakeCallShowActivity",
            bundleOf("pageFrom" to 1, "bean" to reloadingBean)
        )
    }

    override fun showPagingResult(basePagingBean: BasePagingBean<ReloadingBean>?) {
        setPagingData(basePagingBean)
    }

    override fun loadPage(pageNum: Int) {
        presenter.requestReloadingList(pageNum)
    }

}
