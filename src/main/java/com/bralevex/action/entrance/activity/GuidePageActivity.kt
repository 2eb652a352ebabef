/*
 * Shows an onboarding pager built from a list of GuidePageBean items read from the launching
 * intent, with one fragment per page and an indicator row above it, then decides where the user
 * goes next. onCreate reads the list and opens the main screen when it is missing or empty;
 * otherwise initView builds the indicator adapter, the fragments and the ViewPager2. Each page
 * change calls updatePageState, which refreshes the description, image, indicator and buttons. The
 * back key and the start, learn and skip buttons all route through navigateAfterGuide. That method
 * picks between finishing, logging in first, showing the subscription popup or opening the VIP
 * center.
 */
package com.bralevex.action.entrance.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.aspect2.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.bralevex.action.R
import com.bralevex.action.databinding.ActivityGuidePageBinding
import com.bralevex.action.entrance.adapter.GuideIndicatorAdapter
import com.elvivan.module.common.activity.BindMobileLoginActivity
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.bean.HomeFunctionBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.bean.GuidePageBean
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.AnalyticsEvents
import app.ext.loadImage
import app.ext.navigateActivityToFragment
import app.ext.navigateFromActivity
import app.ext.setGone
import javax.inject.Inject
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.frame.decoration.SpacesItemDecoration
import app.solderen.AlriTiaNavigator
import app.solderen.AlriTiaSubscribeStatusListener

@Route(path = "/app/entrance/GuidePageActivity")
@AndroidEntryPoint
class GuidePageActivity : Hilt_GuidePageActivity<ActivityGuidePageBinding>() {
    /**
     * Returns the opposite of the base class's answer, so this screen flips the default title bar
     * setting.
     */
    override fun hasTitleBar(): Boolean = !super.hasTitleBar()

    /**
     * Holds one fragment per guide page, in list order; its size sets the last-page index that
     * updatePageState checks.
     */
    private val fragmentList = mutableListOf<Fragment>()
    /**
     * Assigned once in onCreate; later reads use !!, which holds only because onCreate returns
     * before initView when the list is null or empty.
     */
    private var guidePageList: List<GuidePageBean>? = null

    @Inject
    lateinit var mGuideIndicatorAdapter: GuideIndicatorAdapter

    /**
     * Text and image come from position, but the indicator and buttons use viewPager2.currentItem;
     * both agree when called from onPageSelected or after currentItem is set. With 3 pages, index
     * 2 shows startUse and hides startNextGroup, while index 0 or 1 does the reverse. The skip
     * button is hidden when is_show_skip_guide_page is 0 and shown for any other value.
     */
    private fun updatePageState(position: Int) = with(mBinding) {
        guideDesc.text = guidePageList!![position].introduction
        guideTitleImage.loadImage(guidePageList!![position].image)

        //是否显示 跳过新手引导
        skipGuidePage.setGone(guidePageList!![position].is_show_skip_guide_page == 0)

        mGuideIndicatorAdapter.setSelectedPosition(viewPager2.currentItem)
        startUse.setGone(viewPager2.currentItem != fragmentList.size - 1)
        startNextGroup.setGone(viewPager2.currentItem == fragmentList.size - 1)
    }

    fun initView() = with(mBinding) {
        // Marks the first bean checked before the list reaches the indicator adapter, so the
        // indicator starts on page one.
        guidePageList!![0].isChecked = true

        setClickListeners(nextStep, startLearn,startUse,skipGuidePage)

        indicatorRecyclerView.run {
            adapter = mGuideIndicatorAdapter
            layoutManager = LinearLayoutManager(this@GuidePageActivity, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                SpacesItemDecoration(this@GuidePageActivity, 0).apply {
                    setSpace(
                        me.charity.core.R.color.transparent,
                        me.charity.core.R.dimen.dp_6
                    )
                }
            )
        }
        mGuideIndicatorAdapter.setList(guidePageList)

        //创建Fragment并通过Bundle将数据传给Fragment
        val iterator = guidePageList!!.iterator()
        // Each bean is handed to its own fragment under the key "guidePageBean", keeping fragment
        // order equal to list order.
        while (iterator.hasNext()) {
            val guidePageBean = iterator.next()
            fragmentList.add(
                navigateActivityToFragment(
                    "/app/entrance/GuidePageVideoFragment",
                    bundleOf("guidePageBean" to guidePageBean)
                )
            )
        }

        viewPager2.run {
            isUserInputEnabled = true
            adapter = InnerPagerState2Adapter(this@GuidePageActivity).apply { setFragments(fragmentList) }
            // Keeps every page alive at once instead of recreating fragments while swiping.
            offscreenPageLimit = fragmentList.size
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    updatePageState(position)
                }
            })
        }
        // Fills in the first page's state directly rather than waiting for a page-change callback.
        updatePageState(0)
    }

    /**
     * Stores homeFunctionBean in AppSettings.guideFunctionBean, where null clears any earlier
     * value, then checks in order. When isAlriTiaEnable is off, members finish and others go to
     * the VIP center. When the guide-page switch is off, the screen finishes. Tourists must log in
     * first, and any result other than RESULT_OK finishes. Logged-in users go straight to
     * checkAgreementAndProceed.
     */
    fun navigateAfterGuide(homeFunctionBean: HomeFunctionBean? = null, isTrack: Boolean = false) {
        AppSettings.guideFunctionBean = homeFunctionBean
        if (!AppSettings.isAlriTiaEnable) {
            if (AppSettings.isMember) {
                finish()
            } else {
                openVipCenter(isTrack)
            }
        } else if (!AppSettings.isGuidePageAlriTiaEnable) {
            //当强制订阅开关关闭的时候, 一律直接关闭页面
            finish()
        } else if (AppSettings.isTourist) {
            //未登录的时候, 不检查是否显示强制订阅弹窗, 直接打开手机登录界面
            mStartActivityLauncher.launch(BindMobileLoginActivity::class.java, bundleOf()) { resultCode, _ ->
                if (resultCode == RESULT_OK) {
                    // Runs the membership and subscription checks only after login, when
                    // AppSettings reflects the logged-in user.
                    checkAgreementAndProceed(isTrack);
                } else {
                    finish()
                }
            }
        } else {
            //已经登录, 显示订阅弹窗或打开会员中心
            checkAgreementAndProceed(isTrack)
        }
    }

    /**
     * Members, or users with isAlriTia equal to 1, finish. Otherwise, if the subscription flow is
     * available, it opens with pop style 7. A status of -2 sends the user to the VIP center and
     * any other status finishes. When the flow is unavailable, the VIP center opens directly.
     */
    private fun checkAgreementAndProceed(isTrack: Boolean) {
        if (AppSettings.isMember || AppSettings.isAlriTia == 1) {
            finish()
        } else if(AppSettings.isAlriTiaAvailable()){
            AlriTiaNavigator(this)
                .withAppName(getString(com.elvivan.module.res.R.string.build_app_name))
                .withUserMobile(AppSettings.userMobile.toString())
                .withLoginType(AppSettings.userLoginType)
                .withPopStyle(7)
                .withPageName("引导页")
                .withUseFunction("引导页")
                .openSubscribe(object : AlriTiaSubscribeStatusListener {
                    override fun onSubscribeStatusChanged(status: Int) {
                        if (status == -2) {
                            openVipCenter(isTrack)
                        } else {
                            finish()
                        }
                    }
                })
        } else {
            openVipCenter(isTrack)
        }
    }

    /**
     * Writes the current page index as page_num, so the third page records "2". It posts
     * tutorial_click only when isTrack is true, which only the skip button passes.
     */
    private fun openVipCenter(isTrack: Boolean){
        //记录当前页码
        Tracker.updateThreadTrackNode(this, CustomTrackNode::class.java) {
            val params = LinkedHashMap<String, String>()
            params["page_num"] = mBinding.viewPager2.currentItem.toString()
            paramsMap = params
        }
        if(isTrack){
            Tracker.postTrack(this, "tutorial_click", CustomTrackNode::class.java)
        }
        navigateFromActivity("/common/VIPCenterActivity", bundleOf("orderFrom" to "guide_page"), true)
    }

    /**
     * Does not call super, so back runs the same routing as the start-use button instead of simply
     * closing.
     */
    override fun onBackPressed() {
        navigateAfterGuide()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.start_learn -> {
                // Passes the current page's jump_parameter so it is saved in AppSettings before
                // leaving.
                navigateAfterGuide(guidePageList!![mBinding.viewPager2.currentItem].jump_parameter)
            }

            R.id.next_step -> {
                // Also refreshes state explicitly after advancing one page.
                mBinding.viewPager2.currentItem = mBinding.viewPager2.currentItem + 1
                updatePageState(mBinding.viewPager2.currentItem)
            }

            R.id.skip_guide_page -> {
                navigateAfterGuide(isTrack = true)
            }

            R.id.start_use -> {
                navigateAfterGuide()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //禁止截屏录屏
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            // Blocks screenshots and recording only when both recording settings are off.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.with(this, false).statusBarDarkFont(false).init()

        Tracker.setPageTrackNode(
            this,
            PageTrackNode(this, AnalyticsEvents.pageParams, "page_name" to "tutorial")
        )
        Tracker.postTrack(this, "tutorial_show")
        // This thread node must be registered here, before openVipCenter updates its params.
        Tracker.putThreadTrackNode(this, CustomTrackNode())

        // API 33 and above use the typed overload; older versions use the untyped one.
        guidePageList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("guidePageList", GuidePageBean::class.java)
        } else {
            intent.getParcelableArrayListExtra("guidePageList")
        }
        //没有引导页数据时直接进入首页
        if (guidePageList.isNullOrEmpty()) {
            // Opens the main screen and finishes; the return keeps initView from running on a
            // missing list.
            navigateFromActivity("/app/entrance/MainActivity", finish = true)
            return
        }
        initView()
    }
}
