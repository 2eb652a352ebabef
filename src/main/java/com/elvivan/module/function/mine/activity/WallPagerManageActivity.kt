/*
 * Shows the user's wallpapers in a two-column staggered grid, loaded page by page through the
 * presenter. Each result comes back through showPagingResult, which passes it to bindPagingData
 * with the refresh layout and the adapter. Tapping a cell routes to the wallpaper preview with
 * that item as the "bean" extra, which the preview's ARouter injector reads back into its
 * mReloadingBean.
 */
package com.elvivan.module.function.mine.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.changeface.WallPagerManagePresenter
import app.ext.navigateFromActivity
import app.mvp.contract.ReloadingBeanContract
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.databinding.ActivityWallPagerManageBinding
import com.elvivan.module.function.mine.adapter.WallPagerManageAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration

/**
 * 我的壁纸: the wallpapers the user bought, paged in a grid; a tap opens the wallpaper's preview.
 */
@AndroidEntryPoint
@Route(path = "/function/mine/WallPagerManageActivity")
class WallPagerManageActivity :
    Hilt_WallPagerManageActivity<ActivityWallPagerManageBinding, ReloadingBeanContract.View2, WallPagerManagePresenter>(),
    ReloadingBeanContract.View2 {

    @Inject
    lateinit var mWallPagerManageAdapter: WallPagerManageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("我的壁纸")
        // The tapped position indexes the adapter's current data, so the bean sent is the one
        // shown in that cell.
        mWallPagerManageAdapter.setOnItemClickListener { _, _, position ->
            navigateFromActivity(
                "/function/mine/MyWallPagerPreviewActivity",
                bundleOf("bean" to mWallPagerManageAdapter.getItem(position))
            )
        }
        mBinding.recyclerView.run {
            // With two staggered columns, each cell's height follows its own content, not a shared
            // row height.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mWallPagerManageAdapter
            // The gap between cells comes from the dp_11 dimension of the core module.
            addItemDecoration(GridSpaceItemDecoration(context, me.charity.core.R.dimen.dp_11))
        }
        // Pull to refresh and load more both call the presenter with the page number the refresh
        // layout asks for.
        mBinding.smartRefreshLayout.setupRefresh { page -> presenter.loadPage(page) }
        // The first request uses mPage, the base's current page, rather than a fixed number.
        presenter.loadPage(mPage)
    }

    override fun showPagingResult(result: BasePagingBean<ReloadingBean>?) {
        // A null result still goes to bindPagingData, which decides how the list and the refresh
        // layout react.
        bindPagingData(mBinding.smartRefreshLayout, mWallPagerManageAdapter, result)
    }
}
