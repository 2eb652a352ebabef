/*
 * Shows the user's purchased call-show entries in a two-column staggered grid and pages through
 * them with the injected CallShowPurchasePresenter. Page requests go to presenter.loadPage, and
 * results return through showPagingResult into the base class's handlePagingResult. Tapping an
 * entry opens the "/function/mine/RemakeCallShowActivity" route with "pageFrom" set to 2 and the
 * entry as "bean". No result comes back from that route. The base class's page counter and the
 * adapter's data decide whether the first page is loaded.
 */
package com.elvivan.module.function.mine.fragment

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.aspect2.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.databinding.FragmentCallShowManageListBinding
import com.elvivan.module.function.mine.adapter.CallShowManageAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.mvp.contract.ReloadingBeanContract
import dagger.hilt.android.AndroidEntryPoint
import app.ext.navigateFromFragment
import javax.inject.Inject
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import presenter.CallShowPurchasePresenter

/**
 * 购买列表
 */
@AndroidEntryPoint
@Route(path = "/function/mine/CallShowMyPurchaseListFragment")
class CallShowMyPurchaseListFragment :
    BaseRecyclerViewFragment<FragmentCallShowManageListBinding, ReloadingBeanContract.View2, CallShowPurchasePresenter, ReloadingBean>(),
    ReloadingBeanContract.View2 {

    @SingleClick
    fun startCallShowDetailsActivity(bean: ReloadingBean?) {
        // The bean is not checked here, so a null entry goes into the bundle as null.
        navigateFromFragment(
            "/function/mine/RemakeCallShowActivity",
            bundleOf(
                "pageFrom" to 2,
                "bean" to bean
            )
        )
    }

    override fun loadFirstPageIfEmpty() {
        super.loadFirstPageIfEmpty()
        // A fetch happens only when the adapter has no rows. The page counter is reset to 1
        // together with the request so that the two agree.
        if (mCallShowManageAdapter.data.isEmpty()) {
            page = 1
            presenter.loadPage(1)
        }
    }

    override fun showPagingResult(bean: BasePagingBean<ReloadingBean>?) {
        handlePagingResult(bean)
    }

    override fun setupRecyclerView() {
        super.setupRecyclerView()
        // The tapped view is ignored; only the entry at that position is used.
        mCallShowManageAdapter.setOnItemClickListener { _, _, position ->
            startCallShowDetailsActivity(mCallShowManageAdapter.getItem(position))
        }
        mBinding.recyclerView.run {//瀑布流
            // Two vertical columns; items of different heights are placed in the shorter column.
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

    /**
     * Passes the page number unchanged to the presenter.
     */
    override fun requestPage(page: Int) {
        presenter.loadPage(page)
    }
}
