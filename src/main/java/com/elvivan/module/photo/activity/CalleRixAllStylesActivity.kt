/*
 * Builds a tabbed pager from the presenter's banner list. onCreate installs the adapter and
 * requests banners. When they arrive, showBanners routes one list fragment per banner, names the
 * tabs and selects the starting tab.
 */
package com.elvivan.module.photo.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.photo.presenter.BannerPresenter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.photo.R
import com.elvivan.module.photo.bean.CalleRixBannerBean
import com.elvivan.module.photo.databinding.ActivityCalleRixAllStylesBinding
import contract.BannerContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.adapter.InnerPagerState2Adapter

/**
 * All styles of the AI photo album: a tab per category, each a page of its styles
 * (CalleRixStyleCollectionListFragment); it opens at the category of the "position" extra.
 */
@AndroidEntryPoint
@Route(path = "/photo/CalleRixAllStylesActivity")
class CalleRixAllStylesActivity :
    Hilt_CalleRixAllStylesActivity<ActivityCalleRixAllStylesBinding, BannerContract.View, BannerPresenter>(),
    BannerContract.View {

    /**
     * Created on first access in onCreate. The adapter is tied to this activity, so its pages
     * follow the activity's lifecycle.
     */
    private val pagerAdapter by lazy { InnerPagerState2Adapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName(getString(R.string.photo_all_styles_title))
        mBinding.viewPager2.adapter = pagerAdapter
        presenter.loadBanners()
    }

    override fun showBanners(banners: List<CalleRixBannerBean>) {
        // Each banner's id is passed as the cid argument. Pages keep the banner order, so page i
        // and tab i refer to the same banner.
        pagerAdapter.setFragments(banners.map {
            ARouter.getInstance().build("/photo/CalleRixStyleCollectionListFragment")
                .withLong("cid", it.id).navigation() as Fragment
        })
        // A null banner name becomes an empty tab title, so the title list stays the same length
        // as the page list.
        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager2, banners.map { it.name.orEmpty() })
        // With no position extra, index 0, the first tab, is selected.
        mBinding.slidingTabLayout.setCurrentTab(intent.getIntExtra("position", 0), false)
    }
}
