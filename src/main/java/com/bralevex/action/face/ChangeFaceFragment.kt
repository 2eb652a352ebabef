package com.bralevex.action.face

import android.view.View
import androidx.fragment.app.Fragment
import app.aspect2.SingleClick
import app.ext.navigateToFragment
import app.ext.resolveColorFromFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralevex.action.R
import com.bralevex.action.databinding.FragmentChangeFaceBinding
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.adapter.InnerPagerState2Adapter

/**
 * 换装页面: the video face page and the picture face page under two tabs.
 */
@AndroidEntryPoint
@Route(path = "/app/face/ChangeFaceFragment")
class ChangeFaceFragment : Hilt_ChangeFaceFragment<FragmentChangeFaceBinding>() {

    private var selectedTab = 0

    override fun initData() {
        ImmersionBar.setStatusBarView(this, mBinding.statusView)
        mBinding.root.setBackgroundColor(
            resolveColorFromFragment(com.elvivan.module.skin.R.color.c_reloading_fragment_bg)
        )
    }

    override fun onVisible() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        syncViewPager()
    }

    override fun onFirstVisible() {
        setOnClickListenersForViews(mBinding.tabVideo, mBinding.tabPhoto)
        // List order is the tab order: 0 the video page, 1 the picture page.
        val fragments = arrayListOf<Fragment>(
            navigateToFragment("/function/reloading/face/ChangeVideoFaceFragment"),
            navigateToFragment("/function/reloading/face/ChangePhotoFaceFragment")
        )
        mBinding.viewPager2.apply {
            // Swiping is off, so pages change only through the tabs and selectFaceTab.
            isUserInputEnabled = false
            adapter = InnerPagerState2Adapter(this@ChangeFaceFragment).apply {
                setFragments(fragments)
            }
            offscreenPageLimit = fragments.size
        }
        updateTabs()
    }

    /**
     * Opens a page of this tab on its next show. The home cards ask for 0 (video) and 2 (picture);
     * the picture page is the last page here, so an index past it opens that one.
     */
    fun selectFaceTab(index: Int) {
        selectedTab = index.coerceIn(0, 1)
        if (binding != null && mBinding.viewPager2.adapter != null) {
            syncViewPager()
        }
    }

    private fun syncViewPager() {
        if (mBinding.viewPager2.adapter == null || mBinding.viewPager2.currentItem == selectedTab) return
        mBinding.viewPager2.setCurrentItem(selectedTab, false)
        updateTabs()
    }

    private fun updateTabs() {
        mBinding.tabVideo.isSelected = selectedTab == 0
        mBinding.tabPhoto.isSelected = selectedTab == 1
        val checked = resolveColorFromFragment(com.elvivan.module.skin.R.color.c_tab_select_text_start_color)
        val normal = resolveColorFromFragment(com.elvivan.module.skin.R.color.c_tab_unselect_text_color)
        mBinding.tabVideo.setTextColor(if (selectedTab == 0) checked else normal)
        mBinding.tabPhoto.setTextColor(if (selectedTab == 1) checked else normal)
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tab_video -> selectedTab = 0
            R.id.tab_photo -> selectedTab = 1
            else -> return
        }
        syncViewPager()
    }
}
