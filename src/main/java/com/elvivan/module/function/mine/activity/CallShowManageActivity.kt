/*
 * Shows a screen with three tabs (collections, purchases, face-change videos) in a ViewPager2,
 * each backed by a fragment fetched by its route path. onCreate sets FLAG_SECURE unless a
 * screen-recording setting is on, places the custom title bar under the status bar, then builds
 * the pager. The tab to open comes from mTabId, filled from the tabId extra, and is applied after
 * a delay. The back action and the page_finish button both just close the activity.
 */
package com.elvivan.module.function.mine.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import app.aspect2.SingleClick
import app.ext.navigateActivityToFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivityCallShowManageBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField
import me.charity.core.adapter.InnerPagerState2Adapter

@Route(path = "/function/mine/CallShowManageActivity")
@AndroidEntryPoint
class CallShowManageActivity : Hilt_CallShowManageActivity<ActivityCallShowManageBinding>() {

    /**
     * Index of the tab to open: 0 is collections, 1 is purchases and 2 is face-change videos,
     * following the fragment order in initView.
     */
    @JvmField
    @Autowired(name = "tabId")
    var mTabId: Int = 0

    /**
     * Returns the opposite of the base answer, so this screen relies on its own titleBar view in
     * the layout.
     */
    override fun hasTitleBar(): Boolean {
        return !super.hasTitleBar()
    }

    fun initView() {
        setClickListeners(mBinding.pageFinish)
        val adapter = InnerPagerState2Adapter(this)
        val fragments = arrayListOf<Fragment>().apply {
            add(this@CallShowManageActivity.navigateActivityToFragment("/function/mine/CallShowMyCollectionListFragment"))
            add(this@CallShowManageActivity.navigateActivityToFragment("/function/mine/CallShowMyPurchaseListFragment"))
            add(this@CallShowManageActivity.navigateActivityToFragment("/function/mine/CallShowMyReloadingListFragment"))
        }
        adapter.setFragments(fragments)
        mBinding.viewPager2.adapter = adapter
        // With the limit equal to the item count of 3, all three fragments stay alive, so
        // switching tabs does not recreate them.
        mBinding.viewPager2.offscreenPageLimit = adapter.itemCount
        // The label order must match the fragment list order above.
        mBinding.tabLayout.setViewPager(mBinding.viewPager2, listOf("我的收藏", "我的购买", "换脸视频"))

        // Select the requested tab once the pager has been laid out
        Handler(Looper.getMainLooper()).postDelayed({
            mBinding.tabLayout.currentTab = mTabId
        }, 500)
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Closes the activity directly; page_finish clicks also end up here through onClick.
        finish()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> {
                onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and recording of this window, so it is added only when
        // both recording settings are off.
        if (!AppSettings.isScreenRecordingOn
            && !AppSettings.isKolScreenRecordingOn
        ) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, mBinding.titleBar)
        immersionBar {
            statusBarDarkFont(false)
        }
        initView()
    }


    companion object {
        /** The woven click's own body, which [CallShowManageClickInvoker] runs (the clicks run as written). */
        fun handlePageFinishClick(activity: CallShowManageActivity, v: View, joinPoint: org.aspectj.lang.JoinPoint) = activity.onClick(v)
    }
}
