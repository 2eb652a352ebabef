/*
 * Shows a banner of the album's categories above a two-column grid holding the styles of whichever
 * category the banner currently shows, and the banner's page-change callback keeps the two in
 * step. The presenter's loadBanners fills the banner through showBanners, which also resets the
 * grid to the first category. categoryPosition is the state shared between the page callback and
 * onClick, so the see-more and start buttons open the all-styles page at the banner's current
 * page. Tapping a banner page opens that page's position instead, and tapping a style passes that
 * style's bean to the add-photo route.
 */
package com.elvivan.module.photo.activity

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.ext.navigateFromActivity
import app.photo.presenter.BannerPresenter
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.photo.R
import com.elvivan.module.photo.adapter.CalleRixBannerCategoryAdapter
import com.elvivan.module.photo.adapter.MyCalleRixAdapter
import com.elvivan.module.photo.bean.CalleRixBannerBean
import com.elvivan.module.photo.databinding.ActivityCalleRixStartBinding
import com.zhpan.bannerview.BannerViewPager
import contract.BannerContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The AI photo album's start page (the home tab's "/photo/CalleRixActivity"): a banner of the
 * album's categories and, below it, the styles of the category shown; a style opens the add-photo
 * page, "see more" and "start" open all styles at that category.
 */
@AndroidEntryPoint
@Route(path = "/photo/CalleRixActivity")
class CalleRixStartActivity :
    Hilt_CalleRixStartActivity<ActivityCalleRixStartBinding, BannerContract.View, BannerPresenter>(),
    BannerContract.View {

    /**
     * Read by the banner setup in onCreate, so injection must have run before that point.
     */
    @Inject
    lateinit var categoryAdapter: CalleRixBannerCategoryAdapter

    val styleAdapter = MyCalleRixAdapter()

    /** The category the banner shows. */
    private var categoryPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must come first: it dispatches the context-available listener that
        // injects categoryAdapter, which the banner setup below reads.
        super.onCreate(savedInstanceState)
        setTitleName(getString(R.string.photo_start_title))
        @Suppress("UNCHECKED_CAST")
        (mBinding.bannerViewPager as BannerViewPager<CalleRixBannerBean>)
            .setAdapter(categoryAdapter)
            .setLifecycleRegistry(lifecycle)
            .setOnPageClickListener { _, position -> openAllStyles(position) }
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    categoryPosition = position
                    // getOrNull keeps a position past the loaded data, say 4 with three
                    // categories, from throwing, and hands the grid null instead.
                    styleAdapter.setList(categoryAdapter.data.getOrNull(position)?.list)
                }
            })
            .create()
        // Two styles per row.
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        mBinding.recyclerView.adapter = styleAdapter
        styleAdapter.setOnItemClickListener { _, _, position ->
            navigateFromActivity("/photo/AddPhotoActivity", bundleOf("calleRixCollectionBean" to styleAdapter.getItem(position)))
        }
        // Both buttons go to onClick, which does not look at which view was tapped.
        setClickListeners(mBinding.seeMore, mBinding.startMake)
        presenter.loadBanners()
    }

    override fun onClick(v: View) {
        // Uses the page last reported by onPageSelected or reset by showBanners, which is 0 before
        // any banner data arrives.
        openAllStyles(categoryPosition)
    }

    private fun openAllStyles(position: Int) {
        navigateFromActivity("/photo/CalleRixAllStylesActivity", bundleOf("position" to position))
    }

    /**
     * Replaces the banner pages and shows the first category's styles, so an empty list leaves the
     * grid filled from a null list.
     */
    override fun showBanners(banners: List<CalleRixBannerBean>) {
        @Suppress("UNCHECKED_CAST")
        (mBinding.bannerViewPager as BannerViewPager<CalleRixBannerBean>).refreshData(banners)
        // Reset here because refreshData shows the banner from its first page again, and the
        // buttons must open that category.
        categoryPosition = 0
        styleAdapter.setList(banners.firstOrNull()?.list)
    }
}
