/*
 * Runs the home screen: a looping banner carousel over a grid of function cards. Taps on either
 * open other screens, switch tabs in MainActivity or start purchase flows, and the screen can also
 * show guide, wallpaper, update and interstitial-ad popups. Each onVisible asks the presenter for
 * banners and the card style. The replies come back through updateBanners and onHomeStyleLoaded,
 * which filter items by canNavigateTabs and AppSettings before passing them to the carousel and
 * homeFunctionAdapter, so the views that onFirstVisible sets up must exist before those replies
 * arrive. The pending fields carry state across asynchronous steps, such as the chosen wallpaper
 * cover and video, or a function tap that should lead to a retention guide when the screen is
 * shown again.
 */
package com.bralevex.action.home

import app.aspect2.weaveSingleClick
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.aspect2.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.dylanc.tracker.updateThreadTrackNode
import com.gyf.immersionbar.ktx.immersionBar
import com.bralevex.action.R
import com.bralevex.action.bean.HomeMultiStyleBean
import com.bralevex.action.databinding.FragmentHomeBinding
import com.bralevex.action.entrance.activity.MainActivity
import com.bralevex.action.home.adapter.HomeBannerAdapter
import com.bralevex.action.home.adapter.HomeFunctionMultiItemAdapter
import com.elvivan.gromore.GMInterstitialFullADManager
import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.bean.HomeFunctionBean
import com.elvivan.module.common.track.MainActivityTrack
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.bean.AppVersionBean
import com.elvivan.module.function.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.function.bean.ExtraServiceUnlockStateBean
import com.elvivan.module.function.bean.ReloadingSpecialBean
import com.elvivan.module.function.home.activity.UnlockAllWallPagerPayActivity
import com.elvivan.module.function.widget.dialog.AppUpdateXPopup
import com.elvivan.module.function.widget.dialog.FunctionGuideXPopup
import com.elvivan.module.function.widget.dialog.SetWallPagerXPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.zhpan.bannerview.BannerViewPager
import contract.HomeContract
import dagger.hilt.android.AndroidEntryPoint
import app.ext.getDimenPixelFromFragment
import app.ext.navigateFromFragment
import app.ext.postEvent
import app.ext.resolveColorFromFragment
import app.ext.resolveStringFromFragment
import me.charity.core.bean.EventBusMessageEvent
import presenter.HomePresenter
import app.solderen.AlriTiaNavigator
import app.solderen.AlriTiaSubscribeStatusListener
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import javax.inject.Inject

/**
 * 首页
 */
@AndroidEntryPoint
@Route(path = "/app/home/HomeFragment")
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding, HomeContract.View, HomePresenter>(),
    HomeContract.View {

    /**
     * Hilt injects this adapter. onHomeStyleLoaded compares the new card count with its current
     * item count to decide whether to rebuild the list.
     */
    @Inject
    lateinit var homeFunctionAdapter: HomeFunctionMultiItemAdapter

    /**
     * Bound over the root view in onFirstVisible. It is hidden only when onHomeStyleLoaded accepts
     * a non-empty card list, so the placeholder stays up until such a list arrives.
     */
    private lateinit var skeletonScreen: SkeletonScreen

    /**
     * Looked up in onFirstVisible. The page-selected and page-click callbacks index its data by
     * position, and updateBanners replaces that data.
     */
    private lateinit var bannerViewPager: BannerViewPager<BannerBean>

    /**
     * Set by the wallpaper function card or a type-33 banner just before presenter.updateState.
     * They are read when the wallpaper popup's set-now button launches the pay screen, so a later
     * tap overwrites what that launch sends.
     */
    private var pendingCover: String? = null
    private var pendingVideo: String? = null
    /**
     * Stored by onChangeFaceVideoReady. While it is null, a locked result in
     * onExtraServiceUnlockState asks the presenter again instead of opening the popup.
     */
    private var pendingFaceVideoBean: ChangeFaceVideoExtraServicePopupVideoBean? = null
    /**
     * functionBody sets this flag and every onInvisible sets pendingResume. onVisible shows the
     * retention guide only when both are true and then clears both. For example: tap a card, leave
     * the screen, come back, and the guide shows once.
     */
    private var pendingFunctionClick = false
    private var pendingResume = false
    /**
     * Starts as true and is replaced with AppSettings.isReloadingShow in onFirstVisible. When it
     * is false, navigateMainTab and navigateTabOne do nothing, and the cards and banners that lead
     * to those tabs are filtered out.
     */
    private var canNavigateTabs = true

    // 插屏广告管理器
    private val interstitialAdManager: GMInterstitialFullADManager by lazy {
        // Created on first use, which is loadAndShowInterstitialAd, and tied to the fragment
        // lifecycle. Only the loaded callback does anything: it shows the ad right away. The
        // cached and failure callbacks are empty.
        GMInterstitialFullADManager(lifecycle).apply {
            setLoadCallback(object : GMInterstitialFullAdLoadCallback {
                override fun onInterstitialFullAdLoad() {
                    // A load alone does not guarantee a display, because showInterstitialAd checks
                    // that the ad exists and reports ready.
                    showInterstitialAd()
                }

                override fun onInterstitialFullCached() {

                }

                override fun onInterstitialFullLoadFail(adError: AdError) {
                }
            })
        }
    }

    /***
     * 设置动态壁纸弹窗
     */
    private val mWallPagerPopup: SetWallPagerXPopup by lazy {
        // Built lazily with requireActivity(), so first access must happen while the fragment is
        // attached. onVisible and onInvisible both read isVideoReady, so in practice the first
        // onVisible creates it.
        SetWallPagerXPopup(requireActivity()).apply {
            setWallPagerContent("前往设置动态壁纸")
            setVisible(false)
            setOnSetWallPagerListener(object : SetWallPagerXPopup.OnSetWallPagerListener {
                override fun onSetNow() {
                    // Sends whatever pendingCover and pendingVideo hold at the moment of the
                    // press. RESULT_OK goes to main tab 0, which is skipped when canNavigateTabs
                    // is false.
                    mLauncher.launch(
                        UnlockAllWallPagerPayActivity::class.java,
                        bundleOf(
                            "videoCover" to pendingCover,
                            "videoUrl" to pendingVideo
                        )
                    ) { resultCode, _ ->
                        if (resultCode == Activity.RESULT_OK) {
                            navigateMainTab(0)
                        }
                    }
                }
            })
        }
    }
    /**
     * Makes the first onVisible skip the home_show page event, which onFirstVisible reports
     * itself. Every later onVisible reports it.
     */
    private var isFirstResume = true

    /**
     * Holds the last accepted cards before the tab and music-zone filters run. showRetentionGuide
     * picks its suggestion from this full list, not from what the adapter shows.
     */
    private val functionCards = mutableListOf<HomeFunctionBean>()

    /**
     * Runs on every show, so banners and card style are re-requested each time. An interstitial
     * request also goes out on every show while the AppSettings switch is on.
     */
    override fun onVisible() {
        if (!isFirstResume) {
            MainActivityTrack.setPageName("home")
            MainActivityTrack.trackEventShow("home_show")
        }
        isFirstResume = false
        immersionBar {
            statusBarDarkFont(true)
        }
        presenter.loadBannerData()
        presenter.loadHomeStyle()
        if (AppSettings.isHomeScreenInsertADEnabled()) {
            loadAndShowInterstitialAd()
        }
        // Pausing is guarded by isVideoReady, so a popup whose video was never set is left
        // untouched.
        if (mWallPagerPopup.isVideoReady) {
            mWallPagerPopup.pauseVideo()
        }
        // Both flags must be set: a function was tapped and the screen was hidden since. Clearing
        // them first stops the guide from repeating on the next show.
        if (pendingFunctionClick && pendingResume) {
            pendingFunctionClick = false
            pendingResume = false
            showRetentionGuide()
        }
    }

    /**
     * Marks that the screen was left. This is half of the retention-guide condition checked in
     * onVisible.
     */
    override fun onInvisible() {
        pendingResume = true
        if (mWallPagerPopup.isVideoReady) {
            mWallPagerPopup.releaseVideo()
        }
    }

    /**
     * 视图初始化
     */
    override fun onFirstVisible() {
        // 骨架屏
        skeletonScreen = Skeleton.bind(mBinding.root).load(R.layout.skeleton_fragment_home).show()

        // 追踪打点
        MainActivityTrack.bindActivity(requireActivity() as MainActivity)
        // bindActivity on the line above casts the host to MainActivity, so this fragment only
        // works inside that activity.
        MainActivityTrack.trackEventShow("home_show")

        mBinding.run {
            // Read once here. A later change to AppSettings.isReloadingShow does not reach the
            // card and banner filters or the tab helpers until onFirstVisible runs again.
            canNavigateTabs = AppSettings.isReloadingShow

            // 初始化轮播图
            bannerViewPager = mBinding.root.findViewById<BannerViewPager<BannerBean>>(R.id.banner_view_pager)!!
            // The lookup uses !!, so the layout must contain banner_view_pager. Handing over the
            // fragment lifecycle lets the carousel follow it. The numeric style arguments are
            // passed to the library unchanged.
            bannerViewPager.setAutoPlay(true)
                .setCanLoop(true)
                .setPageMargin(0)
                .setOrientation(0)
                .setUserInputEnabled(true)
                .setIndicatorStyle(4)
                .setIndicatorSlideMode(0)
                .setIndicatorSliderColor(
                    resolveColorFromFragment(com.elvivan.module.function.R.color.white_80),
                    resolveColorFromFragment(com.elvivan.module.function.R.color.white)
                )
                .setIndicatorSliderWidth(
                    getDimenPixelFromFragment(me.charity.core.R.dimen.dp_7),
                    getDimenPixelFromFragment(me.charity.core.R.dimen.dp_7)
                )
                .setIndicatorHeight(getDimenPixelFromFragment(me.charity.core.R.dimen.dp_7))
                .setIndicatorSliderGap(getDimenPixelFromFragment(me.charity.core.R.dimen.dp_4))
                .setIndicatorMargin(
                    0, 0, getDimenPixelFromFragment(me.charity.core.R.dimen.dp_20),
                    getDimenPixelFromFragment(me.charity.core.R.dimen.dp_9)
                )
                .setRevealWidth(0)
                .setRoundCorner(0)
                .setLifecycleRegistry(lifecycle)
                .setAdapter(HomeBannerAdapter())
                .registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    // Only type-34 banners are reported. The isPostTrack flag lives on the bean,
                    // so looping back to the same page reports nothing more. New beans from a
                    // later refreshData start unflagged and are reported again.
                    override fun onPageSelected(position: Int) {
                        // 当前页item
                        val currentBannerBean = bannerViewPager.data[position]
                        if (currentBannerBean?.type == 34) {
                            // 没上报
                            if (!currentBannerBean.isPostTrack) {
                                currentBannerBean.isPostTrack = true
                                // 自定义事件上报
                                this@HomeFragment.updateThreadTrackNode(CustomTrackNode::class.java) {
                                    paramsMap = mutableMapOf<String, String>().apply {
                                        put("trans_ad_id", currentBannerBean.resources_id.toString())
                                    }
                                }
                                MainActivityTrack.trackEvent("home_trans_ad_show", true)
                            }
                        }
                    }
                })
                .setOnPageClickListener { _: View?, position: Int ->
                    handleBannerClick(bannerViewPager.data[position])
                }
                .create()

            // 初始化功能列表
            mBinding.run {
                // 默认样式
                switchFunctionStyle(1)
                // Style 1 falls to the else branch of switchFunctionStyle, a plain two-column
                // grid, until onHomeStyleLoaded applies the server style. The click listener reads
                // the bean from the adapter at tap time, so it follows later setList calls.
                homeFunctionAdapter.run {
                    // item点击事件
                    setOnItemClickListener { _, _, position ->
                        navigateToFunction(homeFunctionAdapter.getItem(position))
                    }
                    rvList.adapter = this
                }
            }

            // 如果存在新手指引
            AppSettings.run {
                // The guide card is first recorded as clicked, so the retention guide will not
                // offer it again. The popup cannot be dismissed by back or an outside touch. Only
                // its dismissal clears guideFunctionBean, which keeps it showing until the user
                // closes it.
                if (guideFunctionBean != null) {
                    saveRecentFunction(guideFunctionBean!!)

                    val mFunctionGuideXPopup =
                        FunctionGuideXPopup(requireActivity()).apply {
                            setHomeMenuBean(guideFunctionBean!!)
                            setOnGuideClickListener { navigateToFunction(it) }
                        }
                    XPopup.Builder(requireActivity())
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .setPopupCallback(object : SimpleCallback() {
                            override fun onDismiss(popupView: BasePopupView?) {
                                // 清除新手指引
                                AppSettings.guideFunctionBean = null
                            }
                        })
                        .asCustom(mFunctionGuideXPopup).show()
                }
            }
        }
    }

    override fun onHomeStyleLoaded(homeMultiStyleBean: HomeMultiStyleBean) {
        // A list is accepted only when it is non-empty and its size differs from the adapter's
        // current count. That count is taken after filtering. For example, with 8 cards of which 2
        // are filtered out, the adapter holds 6, so the next 8-card reply is rebuilt again. An
        // unchanged size with different content is ignored.
        if (!homeMultiStyleBean.cards.isNullOrEmpty() && homeMultiStyleBean.cards?.size != homeFunctionAdapter.data.size) {
            skeletonScreen.hide()
            switchFunctionStyle(homeMultiStyleBean.style_type)
            functionCards.clear()
            functionCards.addAll(homeMultiStyleBean.cards!!)

            // Sets item types by position in the unfiltered list, to pair with the span rules in
            // switchFunctionStyle. For style 2, cards 0 and 1 get type 1 at half width, cards 2 to
            // 4 get type 3 at a third, and the rest get type 4 at half.
            when (homeMultiStyleBean.style_type) {
                2 -> homeMultiStyleBean.cards!!.forEachIndexed { index, bean ->
                    bean.functionItemType = when (index) {
                        0, 1 -> 1
                        2, 3, 4 -> 3
                        else -> 4
                    }
                }

                // Style 3 uses a two-column staggered grid. Only the first card gets type 2 and
                // all others get type 4.
                3 -> homeMultiStyleBean.cards!!.forEachIndexed { index, bean ->
                    bean.functionItemType = if (index == 0) {
                        2
                    } else {
                        4
                    }
                }

                // Style 4 uses a four-span grid. The first four cards get type 4 and span two
                // columns each, two per row. Later cards get type 6 and span one column, four per
                // row.
                4 -> homeMultiStyleBean.cards!!.forEachIndexed { index, bean ->
                    bean.functionItemType = when (index) {
                        0, 1, 2, 3 -> 4
                        else -> 6
                    }
                }

                else -> homeMultiStyleBean.cards!!.forEach { bean ->
                    bean.functionItemType = 5
                }
            }

            // When tab navigation is off, cards whose routes switch main tabs or open the
            // wallpaper or call-show flows are removed. This matches the banner types that
            // updateBanners drops.
            val cards = if (canNavigateTabs) {
                homeMultiStyleBean.cards
            } else {
                homeMultiStyleBean.cards!!.filterNot { bean ->
                    when (bean.route_path) {
                        "/function/reloading/face/ChangeVideoFaceFragment",
                        "/function/reloading/face/ChangePhotoFaceFragment",
                        "/function/reloading/effect/EffectAvatarFragment",
                        "/function/reloading/extra/CallShowActivity",
                        "/function/home/UnlockWallpaperService" -> true

                        else -> false
                    }
                }
            }

            // 去掉音乐专区
            val newList = if (AppSettings.isAlriTiaAvailable()) {
                cards
            } else {
                // Runs on the already tab-filtered list, so both filters can remove cards from the
                // same reply.
                cards?.filterNot {
                    it.route_path == "/alritia/MusicZoneActivity"
                }
            }

            homeFunctionAdapter.setList(newList)
        }
    }

    /**
     * Replaces the layout manager on every call. For style 2, a six-span grid gives positions 0
     * and 1 three spans each, positions 2 to 4 two spans, and later positions three spans. Rows
     * therefore hold 2, then 3, then 2 items. Any style other than 2, 3 or 4 becomes a two-column
     * grid.
     */
    fun switchFunctionStyle(style: Int) {
        mBinding.rvList.layoutManager = when (style) {
            2 -> GridLayoutManager(requireContext(), 6).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int = when (position) {
                        2, 3, 4 -> 2
                        else -> 3
                    }
                }
            }

            3 -> StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            4 -> GridLayoutManager(requireContext(), 4).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int = when (position) {
                        0, 1, 2, 3 -> 2
                        else -> 1
                    }
                }
            }

            else -> GridLayoutManager(requireContext(), 2)
        }
    }

    // 执行跳转操作
    @SingleClick
    private fun navigateToFunction(homeFunctionBean: HomeFunctionBean) = weaveSingleClick(
        this, "navigateToFunction", arrayOf(HomeFunctionBean::class.java), arrayOf(homeFunctionBean)
    ) { HomeFunctionClickAdvice(it) }

    /**
     * These are the only callers of the private functionBody and bannerBody shown here, which is
     * where the click handling actually runs.
     */
    companion object {
        /** The function tap's own body, which the aspect runs through [HomeFunctionClickAdvice]. */
        @JvmStatic
        fun openFunction(fragment: HomeFragment, bean: HomeFunctionBean, joinPoint: org.aspectj.lang.JoinPoint) = fragment.functionBody(bean)

        /** The banner tap's own body, which the aspect runs through [BannerClickAdvice]. */
        @JvmStatic
        fun openBanner(fragment: HomeFragment, bean: BannerBean, joinPoint: org.aspectj.lang.JoinPoint) = fragment.bannerBody(bean)
    }

    /**
     * pendingFunctionClick is set before any routing, so every tap arms the retention guide,
     * including one that ends in the version check. Recording and tracking also happen before
     * navigation. Unknown routes fall through to presenter.checkAppVersion, whose result comes
     * back through showAppVersion.
     */
    private fun functionBody(homeFunctionBean: HomeFunctionBean) {
        pendingFunctionClick = true
        // 1、保存最近点击的首页功能
        saveRecentFunction(homeFunctionBean)
        // 2、自定义事件上报
        updateThreadTrackNode(CustomTrackNode::class.java) {
            paramsMap = mutableMapOf<String, String>().apply {
                put("home_function_id", homeFunctionBean.id.toString())
            }
        }
        MainActivityTrack.trackEvent("home_function_click", true)
        // 3、打开页面
        when (homeFunctionBean.route_path) {
            "/function/home/TimeCameraActivity" -> {
                // Several routes share this preview screen. Each passes its own route_path along
                // with the cover and video, so the preview knows which function was chosen.
                navigateFromFragment(
                    "/function/home/EffectPictureVideoActivity",
                    bundleOf(
                        "videoCover" to homeFunctionBean.cover,
                        "videoUrl" to homeFunctionBean.video,
                        "routePath" to homeFunctionBean.route_path
                    )
                )
            }
            // 照片上色
            "/function/home/PhotoColoringActivity" -> {
                navigateFromFragment(
                    "/function/home/EffectPictureVideoActivity",
                    bundleOf(
                        "videoCover" to homeFunctionBean.cover,
                        "videoUrl" to homeFunctionBean.video,
                        "routePath" to homeFunctionBean.route_path
                    )
                )
            }
            // 照片修复
            "/function/home/PhotoRepairActivity" -> {
                navigateFromFragment(
                    "/function/home/EffectPictureVideoActivity",
                    bundleOf(
                        "videoCover" to homeFunctionBean.cover,
                        "videoUrl" to homeFunctionBean.video,
                        "routePath" to homeFunctionBean.route_path
                    )
                )
            }
            //  AI写真
            "/photo/CalleRixActivity" -> navigateFromFragment("/photo/CalleRixActivity")
            //  AI动漫
            "/anime/AIAnimeActivity" -> navigateFromFragment("/anime/AIAnimeActivity")
            // 音乐专区
            "/alritia/MusicZoneActivity" -> {
                // The music zone opens through AlriTiaNavigator. It carries the user's mobile and
                // login type, the app name string, and fixed page and function labels for the
                // order screen.
                AlriTiaNavigator(this)
                    .withUserMobile(AppSettings.userMobile.toString())
                    .withLoginType(AppSettings.userLoginType)
                    .withAppName(resolveStringFromFragment(com.elvivan.module.res.R.string.build_app_name))
                    .withPageName("首页")
                    .withUseFunction("音乐专区")
                    .openCreateOrder()
            }

            "/function/reloading/face/ChangeVideoFaceFragment" -> {
                // The event carrying code 1 and the card's cid is posted even when navigateMainTab
                // then skips the tab switch. The grid hides this card when tabs are off, but the
                // guide popups can still pass it in.
                postEvent(EventBusMessageEvent(1, homeFunctionBean.cid), true)
                navigateMainTab(0)
            }

            "/function/reloading/face/ChangePhotoFaceFragment" -> {
                postEvent(EventBusMessageEvent(2, homeFunctionBean.cid), true)
                navigateMainTab(2)
            }
            // 性别变换
            "/function/home/TransgenderActivity" -> {
                navigateFromFragment(
                    "/function/home/EffectPictureVideoActivity",
                    bundleOf(
                        "videoCover" to homeFunctionBean.cover,
                        "videoUrl" to homeFunctionBean.video,
                        "routePath" to homeFunctionBean.route_path
                    )
                )
            }

            "/function/reloading/effect/EffectAvatarFragment" -> {
                // Same pattern as the face cards, with code 3. navigateTabOne selects tab 2 with
                // -1 as its second argument, and only when tab navigation is allowed.
                postEvent(EventBusMessageEvent(3, homeFunctionBean.cid), true)
                navigateTabOne()
            }

            "/norvivio/NorviVioStartActivity" ->
                navigateFromFragment("/norvivio/NorviVioStartActivity")
            // 换脸模板制作
            "/customface/CustomFaceSwapActivity" -> {
                navigateFromFragment("/customface/CustomFaceSwapActivity")
            }

            "/function/home/UnlockWallpaperService" -> {
                // Tourists are sent to mobile login. Everyone else has the card's cover and video
                // stored for the wallpaper pay launch, and then state 2 is handed to the
                // presenter.
                if (AppSettings.isTourist) {
                    // 游客登录
                    navigateFromFragment("/common/BindMobileLoginActivity")
                } else {
                    pendingCover = homeFunctionBean.cover
                    pendingVideo = homeFunctionBean.video
                    presenter.updateState(2)
                }
            }

            "/template/TemplateImageFragment" -> (requireActivity() as MainActivity).selectTabIndex(3, 1)

            "/template/TemplateVideoFragment" -> (requireActivity() as MainActivity).selectTabIndex(3, 0)

            "/function/home/DiversionADActivity" -> {
                // The web page title, URL and diversion ad id come straight from the card. An
                // empty url is passed through unchecked here.
                navigateFromFragment(
                    "/function/home/DiversionADActivity",
                    bundleOf(
                        "webTitle" to homeFunctionBean.title,
                        "webUrl" to homeFunctionBean.url,
                        "diversionADId" to homeFunctionBean.diversion_adv_id
                    )
                )
            }

            "/function/reloading/extra/CallShowActivity" -> {
                navigateFromFragment("/function/reloading/extra/CallShowActivity")
            }

            else -> presenter.checkAppVersion()
        }
    }

    /**
     * Appends the id to a "|"-separated list unless that exact token is already present. For
     * example, empty becomes "12", then tapping 7 gives "12|7", and tapping 12 again leaves it as
     * is. Splitting compares whole ids, so 1 does not match 12.
     */
    fun saveRecentFunction(homeFunctionBean: HomeFunctionBean) {
        // 存储点击过的功能id，以"|"分隔
        AppSettings.run {
            if (homeMenuClickedIds.isNullOrEmpty()) {
                homeMenuClickedIds = homeFunctionBean.id.toString()
            } else {
                if (!homeMenuClickedIds!!.split("|").contains(homeFunctionBean.id.toString())) {
                    homeMenuClickedIds = "$homeMenuClickedIds|${homeFunctionBean.id}"
                }
            }
        }
    }

    /**
     * Hands the banner to weaveSingleClick with a BannerClickAdvice factory. The routing itself is
     * in bannerBody, reached through openBanner.
     */
    @SingleClick
    private fun handleBannerClick(bannerBean: BannerBean) = weaveSingleClick(
        this, "handleBannerClick", arrayOf(BannerBean::class.java), arrayOf(bannerBean)
    ) { BannerClickAdvice(it) }

    /**
     * Every banner tap is tracked with its id before the type is checked, so even a tap that leads
     * nowhere is recorded. Branches that need a logged-in user send tourists to login and return
     * early.
     */
    private fun bannerBody(bannerBean: BannerBean) {
        updateThreadTrackNode(CustomTrackNode::class.java) {
            paramsMap = mutableMapOf<String, String>().apply {
                put("home_banner_id", bannerBean.id.toString())
            }
        }
        MainActivityTrack.trackEvent("home_banner_click", true)
        when (bannerBean.type) {
            1 -> {
                if (AppSettings.isTourist) {
                    // 游客登录
                    navigateFromFragment("/common/BindMobileLoginActivity")
                    return
                }
                navigateFromFragment("/function/mine/PartnerRecruitmentActivity")
            }

            // Type 26 is handed to MainActivity.receiveMemberUpgradeFloat. Nothing else happens in
            // this fragment.
            26 -> (requireActivity() as MainActivity).receiveMemberUpgradeFloat()

            // Types 8 and 9 select main tabs 0 and 1. updateBanners removes them when tab
            // navigation is off.
            8 -> navigateMainTab(0)

            9 -> navigateMainTab(1)

            // The details screen opens only when value holds JSON that parses to a
            // ReloadingSpecialBean, whose id is passed on. The tab switch is posted 1000 ms later
            // on the main looper and runs whether or not value was empty. Type 29 maps to tab 2.
            29 -> {
                if (!bannerBean.value.isNullOrEmpty()) {
                    navigateFromFragment(
                        "/function/reloading/ReloadingSpecialDetailsActivity",
                        bundleOf(
                            "specialId" to GsonUtils.fromJson(
                                bannerBean.value,
                                ReloadingSpecialBean::class.java
                            ).id
                        )
                    )
                }
                // 延时后切换到对应页签
                Handler(Looper.getMainLooper()).postDelayed({ navigateMainTab(2) }, 1000L)
            }

            // Same as type 29, but the delayed switch targets main tab 0.
            30 -> {
                if (!bannerBean.value.isNullOrEmpty()) {
                    navigateFromFragment(
                        "/function/reloading/ReloadingSpecialDetailsActivity",
                        bundleOf(
                            "specialId" to GsonUtils.fromJson(
                                bannerBean.value,
                                ReloadingSpecialBean::class.java
                            ).id
                        )
                    )
                }
                Handler(Looper.getMainLooper()).postDelayed({ navigateMainTab(0) }, 1000L)
            }

            // Same as type 29, but the delayed switch targets main tab 1.
            31 -> {
                if (!bannerBean.value.isNullOrEmpty()) {
                    navigateFromFragment(
                        "/function/reloading/ReloadingSpecialDetailsActivity",
                        bundleOf(
                            "specialId" to GsonUtils.fromJson(
                                bannerBean.value,
                                ReloadingSpecialBean::class.java
                            ).id
                        )
                    )
                }
                Handler(Looper.getMainLooper()).postDelayed({ navigateMainTab(1) }, 1000L)
            }

            // Opens the call-show screen directly. This banner type is also dropped when tab
            // navigation is off.
            32 -> navigateFromFragment("/function/reloading/extra/CallShowActivity")

            // Works like the wallpaper function card, but reads cover_text and video_text and
            // passes its own type, 33, to presenter.updateState.
            33 -> {
                if (AppSettings.isTourist) {
                    // 游客登录
                    navigateFromFragment("/common/BindMobileLoginActivity")
                    return
                }
                pendingCover = bannerBean.cover_text
                pendingVideo = bannerBean.video_text
                presenter.updateState(bannerBean.type)
            }

            // Selects tab 3 with sub-index 0, the same call the template-video card makes. It is
            // not gated by canNavigateTabs.
            35 -> {
                (requireActivity() as MainActivity).selectTabIndex(3, 0)
            }

            36 -> {
                navigateFromFragment("/norvivio/NorviVioStartActivity")
            }

            // Opens the chat screen with the banner's chat_page_id and its name.
            37 -> {
                navigateFromFragment(
                    "/chatgpt/ChatActivity",
                    bundleOf(
                        "chatGPTId" to bannerBean.chat_page_id,
                        "chatName" to bannerBean.name
                    )
                )
            }

            // Tourists are blocked only when isAlriTiaEnable is set. If AlriTia is unavailable, or
            // the subscribe flow reports -2, the in-app VIP center opens with orderFrom set to
            // home.
            38 -> {
                // 会员中心
                if (AppSettings.isAlriTiaEnable && AppSettings.isTourist) {
                    // 游客登录
                    navigateFromFragment("/common/BindMobileLoginActivity")
                    return
                }
                if (AppSettings.isAlriTiaAvailable()) {
                    AlriTiaNavigator(this)
                        .withAppName(getString(com.elvivan.module.res.R.string.build_app_name))
                        .withUserMobile(AppSettings.userMobile.toString())
                        .withLoginType(AppSettings.userLoginType)
                        .withPopStyle(-1)
                        .withPageName("首页")
                        .withUseFunction("Banner")
                        .openSubscribe(object : AlriTiaSubscribeStatusListener {
                            // Status 0 marks the user as a member locally. Statuses other than -2
                            // and 0 are ignored.
                            override fun onSubscribeStatusChanged(status: Int) {
                                when (status) {
                                    -2 -> navigateFromFragment(
                                        "/common/VIPCenterActivity",
                                        bundleOf("orderFrom" to "home")
                                    )

                                    0 -> {
                                        AppSettings.isAlriTia = 1
                                        AppSettings.isMember = true
                                    }
                                }
                            }
                        })
                } else {
                    navigateFromFragment(
                        "/common/VIPCenterActivity",
                        bundleOf("orderFrom" to "home")
                    )
                }
            }

            39 -> navigateFromFragment("/anime/AIAnimeActivity")

            40 -> navigateFromFragment("/customface/CustomFaceSwapActivity")

            else -> {
                // Types 27 and 28 require login. Any other unmatched type opens the web screen
                // only if it has a url. Without one, the tap ends after tracking.
                if ((bannerBean.type == 27 || bannerBean.type == 28) && AppSettings.isTourist) {
                    // 游客登录
                    navigateFromFragment("/common/BindMobileLoginActivity")
                    return
                }
                if (!bannerBean.url.isNullOrEmpty()) {
                    navigateFromFragment(
                        "/function/home/DiversionADActivity",
                        bundleOf(
                            "webTitle" to bannerBean.name,
                            "webUrl" to bannerBean.url,
                            "diversionADId" to bannerBean.resources_id
                        )
                    )
                }
            }
        }
    }

    /**
     * Selects main tab group 1 with the given sub-index. When canNavigateTabs is false it does
     * nothing, which is why callers that post events still post them.
     */
    private fun navigateMainTab(tabIndex: Int) {
        if (!canNavigateTabs) {
            return
        }
        (requireActivity() as MainActivity).selectTabIndex(1, tabIndex)
    }

    /**
     * Public counterpart that selects tab 2 with -1, under the same canNavigateTabs guard.
     */
    fun navigateTabOne() {
        if (canNavigateTabs) {
            (requireActivity() as MainActivity).selectTabIndex(2, -1)
        }
    }

    /**
     * When tab navigation is off, banner types 8, 9, 29, 30, 31 and 32 are removed. Their branches
     * in bannerBody switch tabs or open call show, which mirrors the card route filter.
     */
    override fun updateBanners(bannerBeanList: List<BannerBean>) {
        val displayBanners = if (canNavigateTabs) {
            bannerBeanList
        } else {
            bannerBeanList.filterNot {
                it.type == 8 ||
                    it.type == 9 ||
                    it.type == 29 ||
                    it.type == 30 ||
                    it.type == 31 ||
                    it.type == 32
            }
        }
        // Replaces the carousel data. Positions used by the page callbacks then refer to this
        // filtered list.
        bannerViewPager.refreshData(displayBanners)
    }

    /**
     * A value of 0 keeps the wallpaper locked. The popup opens only once a face video bean has
     * arrived, and until then the presenter is asked again. Any other value goes straight to main
     * tab 0, subject to canNavigateTabs.
     */
    override fun onExtraServiceUnlockState(bean: ExtraServiceUnlockStateBean) {
        if (bean.isUnlockAllWallPager == 0) {
            if (pendingFaceVideoBean == null) {
                presenter.loadExtraServiceUnlockState()
            } else {
                showExtraServicePopup()
            }
        } else {
            navigateMainTab(0)
        }
    }

    /**
     * Loads the pending cover and video into the popup when a bean exists, then shows it without
     * back or outside dismissal. The same lazily built popup is reused for each show, while the
     * guide popups are rebuilt and destroyed on dismiss.
     */
    fun showExtraServicePopup() {
        pendingFaceVideoBean?.let {
            mWallPagerPopup.setVideo(it.cover, it.video)
        }
        XPopup.Builder(requireActivity())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(mWallPagerPopup)
            .show()
    }

    /**
     * Does nothing until a card list has been accepted. It picks the first card with a retention
     * image that the user has not clicked yet. For example, with clicked ids "3|5" and cards 3, 5,
     * 8 and 9 where only 5 and 9 have images, it picks 9.
     */
    private fun showRetentionGuide() {
        if (functionCards.isEmpty()) {
            return
        }
        // 已点击功能
        val clickedFunctionIds = AppSettings.homeMenuClickedIds
        var retentionBean: HomeFunctionBean? = null

        if (clickedFunctionIds.isNullOrEmpty()) {
            retentionBean = functionCards.firstOrNull {
                !it.function_retention_style_image.isNullOrEmpty()
            }
        } else {
            val clickedIdList = AppSettings.homeMenuClickedIds!!.split("|")
            LogUtils.d(AppSettings.homeMenuClickedIds, clickedIdList.toString())
            val availableList = functionCards
                .filter { it.id.toString() !in clickedIdList }
                .filter { !it.function_retention_style_image.isNullOrEmpty() }
            if (availableList.isNotEmpty()) {
                retentionBean = availableList[0]
            }
        }
        val target = retentionBean ?: return
        if (target.function_retention_style_image.isNullOrEmpty()) {
            return
        }
        // Records the offered card as clicked so the same guide is never offered twice. In the
        // example, "3|5" becomes "3|5|9".
        AppSettings.run {
            if (homeMenuClickedIds.isNullOrEmpty()) {
                homeMenuClickedIds = target.id.toString()
            } else {
                homeMenuClickedIds =
                    "$homeMenuClickedIds|${target.id}"
            }
        }
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(FunctionGuideXPopup(requireActivity()).apply {
                setHomeMenuBean(target)
                setOnGuideClickListener { navigateToFunction(it) }
            }).show()
    }

    /**
     * Despite its name, this reloads only the banners through the presenter. The card style is not
     * requested.
     */
    fun refreshFunctions() {
        presenter.loadBannerData()
    }

    /**
     * Keeps the bean so a later locked state in onExtraServiceUnlockState can reopen the popup
     * with the same video.
     */
    override fun onChangeFaceVideoReady(bean: ChangeFaceVideoExtraServicePopupVideoBean) {
        pendingFaceVideoBean = bean
        showExtraServicePopup()
    }

    /**
     * 应用升级弹窗
     */
    override fun showAppVersion(appVersionBean: AppVersionBean) {
        // The update popup is built only when isNewVersion is false, and it cannot be dismissed by
        // back or an outside touch.
        if (!appVersionBean.isNewVersion) {
            XPopup.Builder(requireActivity())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(
                    AppUpdateXPopup(requireActivity()).apply {
                        setUpdateInfo(appVersionBean)
                    }
                )
                .show()
        }
    }

    /**
     * Clears the ready flag in AppSettings before each request. The request uses the current
     * activity and the configured ad space, and success reaches showInterstitialAd through the
     * load callback.
     */
    fun loadAndShowInterstitialAd() {
        AppSettings.isHomeScreenInsertADReady = false
        interstitialAdManager.requestAd(
            requireActivity(),
            AppSettings.groMoreInterstitialFullSpace
        )
    }

    /**
     * 展示插屏广告
     */
    private fun showInterstitialAd() {
        // Shows the ad only if the manager holds one and it reports ready. Every listener callback
        // is empty, so showing, clicking or closing the ad changes nothing in this fragment.
        if (interstitialAdManager.ad != null && interstitialAdManager.ad!!.isReady) {
            interstitialAdManager.ad!!.apply {
                setAdInterstitialFullListener(object : GMInterstitialFullAdListener {
                    override fun onInterstitialFullShow() {
                    }

                    override fun onInterstitialFullShowFail(adError: AdError) {
                    }

                    override fun onInterstitialFullClick() {
                    }

                    override fun onInterstitialFullClosed() {
                    }

                    override fun onAdOpened() {}
                    override fun onAdLeftApplication() {}
                    override fun onRewardVerify(rewardItem: RewardItem) {
                    }

                    override fun onVideoComplete() {
                    }

                    override fun onVideoError() {
                    }

                    override fun onSkippedVideo() {
                    }
                })
                showAd(requireActivity())
            }
        }
    }
}
