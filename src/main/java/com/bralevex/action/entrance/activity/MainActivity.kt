/*
 * Hosts the main tab screen: it builds a ViewPager2 of fragments with a matching tab bar, and acts
 * as the view of HomePopupContract, turning presenter results into popups, navigation and an
 * interstitial ad. onCreate sets up the SDKs, builds the tabs in initView and then runs
 * initOnResumeFlow, which picks at most one startup action. Most popup paths end by calling
 * presenter.onPopupClosed or presenter.onNewUserReceivedDone, and several end in onVipFallback,
 * which requests an ad that is shown as soon as it loads. State is shared through AppSettings, for
 * example guideVIPPackageBean, currentReloadingMakeState and isVipActivated, which onBackground
 * sets and the next foreground consumes. Tabs are found by tabIdName rather than by position,
 * because the face, template and effect tabs exist only under certain settings.
 */
package com.bralevex.action.entrance.activity

import app.aspect2.SingleClick
import app.contract.HomePopupContract
import app.ext.loadImage
import app.ext.navigateActivityToFragment
import app.ext.navigateFromActivity
import app.ext.postEvent
import app.ext.resolveColorFromContext
import app.ext.setGone
import mvp.MainViewModel
import app.solderen.AlriTiaNavigator
import app.solderen.AlriTiaSubscribeStatusListener
import app.init.SdkInitializer
import app.util.ToastUtil
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.bean.EventBusMessageEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.elvivan.module.aianime.activity.AIAnimeMakingActivity
import com.elvivan.module.aianime.activity.AIAnimeRecordActivity
import com.elvivan.module.aianime.activity.VideoPreviewActivity
import com.bralevex.action.R
import com.bralevex.action.bean.NewUserEnjoyXPopupBean
import com.bralevex.action.databinding.ActivityMainBinding
import com.bralevex.action.effect.EffectFragment
import com.bralevex.action.face.ChangeFaceFragment
import com.bralevex.action.home.HomeFragment
import com.bralevex.action.home.adapter.MainTabAdapter
import com.bralevex.action.mine.MineFragment
import com.bralevex.action.template.TemplateFragment
import com.bralevex.action.widget.dialog.NewUserEnjoyXPopup
import com.bralevex.action.widget.dialog.NotifyPopDetailsXPopup
import com.elvivan.gromore.GMInterstitialFullADManager
import com.elvivan.module.common.activity.BindMobileLoginActivity
import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.bean.VipCenterBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.ShortcutUtil
import com.elvivan.module.function.bean.AppVersionBean
import com.elvivan.module.function.bean.HomeMemberUpgradeFloatBean
import com.elvivan.module.function.bean.HomeMemberUpgradePopupBean
import com.elvivan.module.function.bean.MainTabBean
import com.elvivan.module.function.bean.NotifyPopDetailsBean
import com.elvivan.module.function.bean.SchemeInfoBean
import com.elvivan.module.function.mine.activity.EquityCodeCenterActivity
import com.elvivan.module.function.widget.dialog.AppUpdateXPopup
import com.elvivan.module.function.widget.dialog.ExitAppXPopup
import com.elvivan.module.function.widget.dialog.HomeMemberUpgradeXPopup
import com.elvivan.module.function.widget.dialog.RecallMemberEquityReceiveXPopup
import com.elvivan.module.function.widget.dialog.VIPOpenGuideXPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import dagger.hilt.android.AndroidEntryPoint
import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import javax.inject.Inject

/**
 * Registered under the ARouter path that handleScheme also matches for in-app tab jumps. The app
 * status listener is registered at the end of initView and removed in onDestroy.
 */
@AndroidEntryPoint
@Route(path = "/app/entrance/MainActivity")
class MainActivity : Hilt_MainActivity<ActivityMainBinding, HomePopupContract.HomeView, MainViewModel>(), HomePopupContract.HomeView,
    Utils.OnAppStatusChangedListener {

    /**
     * Created on first use and tied to the activity lifecycle. The load callback shows the ad as
     * soon as it loads, so every requestAd call (onVipFallback, requestShortcutRefresh) ends in a
     * display if the ad is ready. Load failures are only logged, and cached events are ignored.
     */
    private val adManager: GMInterstitialFullADManager by lazy {
        GMInterstitialFullADManager(lifecycle).apply {
            setLoadCallback(object : GMInterstitialFullAdLoadCallback {
                override fun onInterstitialFullAdLoad() {
                    showInterstitialAd()
                }

                override fun onInterstitialFullCached() {}

                override fun onInterstitialFullLoadFail(adError: AdError) {
                    LogUtils.d(adError.toString())
                }
            })
        }
    }
    /**
     * Built once on first use and then reused, because the builder in showVipPackageList does not
     * destroy it on dismiss; each show only replaces its package list. A successful payment runs
     * showPlaceholder, while closing it reports the close to the presenter and falls back to the
     * interstitial ad.
     */
    private val vipPopup: VIPOpenGuideXPopup by lazy { VIPOpenGuideXPopup(this@MainActivity).apply {
            setOnPaySuccessListener { this@MainActivity.showPlaceholder() }
            setOnXPopupCloseListener {
                this@MainActivity.presenter.onPopupClosed()
                this@MainActivity.onVipFallback()
            }
        }
    }
    private val pagerAdapter: InnerPagerState2Adapter by lazy { InnerPagerState2Adapter(this) }
    private lateinit var mineFragment: MineFragment
    /**
     * changeFaceFragment, effectFragment and templateFragment are assigned only when initView
     * builds their tab, so code must confirm that the tab exists before it touches them, as
     * selectTabIndex does.
     */
    private lateinit var effectFragment: EffectFragment
    /**
     * Kept so that showExitPopup can tell whether an exit popup is already on screen.
     */
    private var exitAppPopup: ExitAppXPopup? = null
    private var recallPopupShown: Boolean = false
    /**
     * Adapter position of the selected tab, not the logical code that selectTabIndex takes. With
     * tabs [home, face, template, effect, mine], the effect tab is position 3. onBackground and
     * updateReloadingProgress read the tab name at this position.
     */
    private var currentTabIndex: Int = 0
    private lateinit var homeFragment: HomeFragment
    private var newUserEnjoyPopup: NewUserEnjoyXPopup? = null
    private lateinit var changeFaceFragment: ChangeFaceFragment
    /**
     * Created once in showMemberUpgradeAction and reused for every later show. showPlaceholder
     * dismisses it after a payment.
     */
    private var memberUpgradePopup: HomeMemberUpgradeXPopup? = null
    /**
     * The last float bean with a non-empty ball image, read when the float is clicked.
     */
    private var memberUpgradeFloat: HomeMemberUpgradeFloatBean? = null
    /**
     * Injected by Hilt. It holds the MainTabBean list and the checked flags that
     * selectTabIndexOnly, the tab lookups and the badge updates all read.
     */
    @Inject
    lateinit var mainTabAdapter: MainTabAdapter
    private lateinit var templateFragment: Fragment
    /**
     * Set from AppSettings.isShowSetUpDebug in initView. It decides whether the face and effect tabs
     * exist and whether scheme or recall results may jump to the face tab.
     */
    private var isTabsEnabled: Boolean = true

    /**
     * Shows the update popup only when isNewVersion is false. Back press and outside touch can't
     * close it, and it is destroyed when it closes, so each call builds a fresh AppUpdateXPopup.
     */
    override fun showAppVersion(appVersionBean: AppVersionBean) {
        if (appVersionBean.isNewVersion) return
        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(AppUpdateXPopup(this).apply { setUpdateInfo(appVersionBean) }).show()
    }

    /**
     * Shows the float only for a bean whose ball image is non-empty and stores that bean for
     * onMemberUpgradeFloatClick. A null bean or an empty ball hides the float.
     */
    override fun showMemberUpgradeFloat(bean: HomeMemberUpgradeFloatBean?) {
        if (bean != null && !StringUtils.isEmpty(bean.ball)) {
            memberUpgradeFloat = bean
            mBinding.memberUpgrade.visibility = View.VISIBLE
            mBinding.memberUpgrade.setFloatImage(bean.ball)
        } else {
            mBinding.memberUpgrade.visibility = View.GONE
        }
    }

    /**
     * A non-empty package list opens the VIP guide popup. A null bean, or a null or empty list, is
     * handled like a closed popup: the presenter is told and the interstitial fallback runs.
     */
    override fun showVipCenter(vipCenterBean: VipCenterBean?) {
        if (vipCenterBean != null) {
            if (!vipCenterBean.taocan.isNullOrEmpty()) {
                showVipPackageList(vipCenterBean.taocan!!)
                return
            }
        }
        presenter.onPopupClosed()
        onVipFallback()
    }

    /**
     * Nothing is shown when subscribe_retention_popup is null or empty. Otherwise that text
     * becomes the popup content.
     */
    override fun showNewUserEnjoyPopup(newUserEnjoyXPopupBean: NewUserEnjoyXPopupBean) {
        if (newUserEnjoyXPopupBean.subscribe_retention_popup.isNullOrEmpty()) return
        showNewUserPopup(newUserEnjoyXPopupBean.subscribe_retention_popup!!)
    }

    override fun showUserInfo(userInfoBean: UserInfoBean) {
        AppSettings.saveUserInfo(userInfoBean)
    }

    // Back in the foreground: the interstitial queued by onBackground loads now.
    override fun onForeground(activity: Activity?) {
        requestShortcutRefresh()
    }

    /**
     * Goes straight to the jump action, without the details popup that showNotifyDetailPopup
     * builds.
     */
    override fun showNotifyPopup(notifyPopDetailsBean: NotifyPopDetailsBean) {
        showNotifyPopupAction(notifyPopDetailsBean)
    }

    /**
     * Order matters here. initView must build the tabs and fill mainTabAdapter before
     * initOnResumeFlow runs, because that flow can reach handleScheme and selectTabIndex, which
     * look tabs up in the adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Finishes every tracked activity except the newest one.
        ActivityUtils.finishAllActivitiesExceptNewest()
        SdkInitializer.apply {
            initSdks(application)
            registerLifecycleCallbacks()
        }
        // (InitHelper, common.util, is missing and no code shows its job)
        // InitHelper.getInstance().init()
        // A pending VIP package takes priority over a scheme, so stored scheme info is dropped
        // here and again in initOnResumeFlow.
        if (AppSettings.guideVIPPackageBean != null) {
            AppSettings.guideFunctionBean = null
        }
        initView()
        initOnResumeFlow()
        AppSettings.resetUserState()
    }

    /**
     * Handles the extras of an intent delivered to an instance that is already running. Unlike
     * initOnResumeFlow, both extras are handled when both are present: the notification popup
     * first, then the scheme.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val notifyPopDetailsBean = intent.getSerializableExtra("notifyPopDetailsBean") as NotifyPopDetailsBean?
        if (notifyPopDetailsBean != null) {
            showNotifyDetailPopup(notifyPopDetailsBean)
        }
        val schemeInfoBean = intent.getSerializableExtra("schemeInfoBean") as SchemeInfoBean?
        if (schemeInfoBean != null) {
            handleScheme(schemeInfoBean)
        }
    }

    /**
     * Runs on every resume, not just the first. The version check, the shortcut reload and the
     * new-user step repeat each time the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        presenter.checkAppVersion()
        // Dynamic app shortcuts (ShortcutInfo) exist only from API 25, so older devices skip
        // loading them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            presenter.loadShortcuts()
        }
        presenter.onNewUserReceivedDone()
    }

    /**
     * When isReloadingShow is on and the selected tab is home or mine, this sets isVipActivated.
     * requestShortcutRefresh consumes that flag on the next foreground and requests the ad. On
     * other tabs the flag is left unchanged.
     */
    override fun onBackground(activity: Activity?) {
        if (AppSettings.isReloadingShow) {
            when (mainTabAdapter.getItem(currentTabIndex).tabIdName) {
                "home", "mine" -> AppSettings.isVipActivated = true
            }
        }
    }

    /**
     * Back is always consumed here, so the system never finishes the activity on back. From any
     * tab other than home it returns to home, and on home it opens the exit popup.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (currentTabIndex != 0) {
                selectTabIndex(0, -1)
                return true
            }
            showExitPopup()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * A new popup is built whenever none exists or the previous one was dismissed, and its content
     * is set only then. AppSettings.guideVIPPackageBean must be non-null at that point, or the !!
     * throws.
     */
    private fun showNewUserPopup(content: String) {
        if (newUserEnjoyPopup == null || newUserEnjoyPopup!!.isDismiss) {
            newUserEnjoyPopup = NewUserEnjoyXPopup(this).apply {
                    setData(content, AppSettings.guideVIPPackageBean!!)
                    // The package id is read when the pay button is pressed, not when the popup is
                    // built.
                    setOnStartPayClickListener { this@MainActivity.presenter.onStartPay(AppSettings.guideVIPPackageBean!!.id) }
                }
        }
        // The popup is destroyed on dismiss, and the dismiss callback clears guideVIPPackageBean,
        // so after it closes no pending package is left for initOnResumeFlow.
        XPopup.Builder(this).isDestroyOnDismiss(true).enableDrag(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    AppSettings.guideVIPPackageBean = null
                }
            })
            .asCustom(newUserEnjoyPopup)
            .show()
    }

    /**
     * Shows only an ad that exists and reports ready; otherwise the call does nothing. The
     * listener attached before showAd has empty callbacks, so nothing reacts to show, click or
     * close events.
     */
    private fun showInterstitialAd() {
        if (adManager.ad != null && adManager.ad!!.isReady()) {
            adManager.ad!!.setAdInterstitialFullListener(object : GMInterstitialFullAdListener {
                    override fun onInterstitialFullShow() {}
                    override fun onInterstitialFullShowFail(adError: AdError) {}
                    override fun onInterstitialFullClick() {}
                    override fun onInterstitialFullClosed() {}
                    override fun onAdOpened() {}
                    override fun onAdLeftApplication() {}
                    override fun onVideoComplete() {}
                    override fun onVideoError() {}
                    override fun onRewardVerify(rewardItem: RewardItem) {}
                    override fun onSkippedVideo() {}
                })
            adManager.ad!!.showAd(this)
        }
    }


    /**
     * Pairs with the registerAppStatusChangedListener call at the end of initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppUtils.unregisterAppStatusChangedListener(this)
    }

    /**
     * Both this and hasTitleBar return the opposite of the base class's default rather than a
     * fixed value.
     */
    override fun isEventBusEnabled(): Boolean {
        return !super.isEventBusEnabled()
    }

    override fun hasTitleBar(): Boolean {
        return !super.hasTitleBar()
    }

    /**
     * Routes a SchemeInfoBean to its target by routePath. For every route, the scheme URL is first
     * encoded with Uri.encode and handed to the presenter. An unknown routePath gets only that
     * presenter call.
     */
    private fun handleScheme(schemeInfoBean: SchemeInfoBean) {
        presenter.setSchemeUrl(Uri.encode(schemeInfoBean.schemeUrl))
        when (schemeInfoBean.routePath) {
            "/function/reloading/ReloadingSpecialDetailsActivity" -> {
                // A pushValue that isn't a number gives a null specialId.
                navigateFromActivity("/function/reloading/ReloadingSpecialDetailsActivity", bundleOf("specialId" to schemeInfoBean.pushValue?.toLongOrNull()))
            }
            "/function/home/EffectPictureVideoActivity" -> {
                navigateFromActivity(
                    "/function/home/EffectPictureVideoActivity",
                    bundleOf(
                        "videoCover" to schemeInfoBean.pushExtraParam,
                        "videoUrl" to schemeInfoBean.pushExtraParam1,
                        "routePath" to schemeInfoBean.pushValue
                    )
                )
            }
            "/function/reloading/extra/CallShowActivity" -> {
                navigateFromActivity("/function/reloading/extra/CallShowActivity")
            }
            "/function/mine/EquityCodeCenterActivity" -> {
                // Opened for a result. RESULT_OK switches to the face tab with sub-tab 0, but only
                // when the face tab exists (isTabsEnabled).
                mStartActivityLauncher.launch<EquityCodeCenterActivity>(
                    "pushChannel" to schemeInfoBean.pushChannel, "equityCode" to schemeInfoBean.pushValue, "pushExtraParam" to schemeInfoBean.pushExtraParam,
                    "pushExtraParam1" to schemeInfoBean.pushExtraParam1, "imageUrl" to schemeInfoBean.imageUrl, "goodsId" to schemeInfoBean.goodsId
            ) { resultCode, _ ->
                if (resultCode == Activity.RESULT_OK && isTabsEnabled) {
                    selectTabIndex(1, 0)
                }
            }
            }
            "/app/entrance/MainActivity" -> {
                // pushType 10 treats pushValue as a URI to open with ACTION_VIEW and skips the tab
                // switch.
                if (schemeInfoBean.pushType == "10") {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(schemeInfoBean.pushValue)
                    ActivityUtils.startActivity(intent)
                    return
                }
                // Only all-digit values switch tabs: pushValue is the logical tab code for
                // selectTabIndex and pushExtraParam is the sub-tab. For example, pushValue 3 and
                // pushExtraParam 2 open the template tab and select its tab 2. A value such as -1
                // fails the pattern, so nothing changes.
                if (RegexUtils.isMatch("[0-9]*", schemeInfoBean.pushValue) && RegexUtils.isMatch("[0-9]*", schemeInfoBean.pushExtraParam)) {
                    selectTabIndex(schemeInfoBean.pushValue!!.toInt(), schemeInfoBean.pushExtraParam!!.toInt())
                }
            }
        }
    }

    /**
     * Opens phone binding with no way back. Only RESULT_OK closes the new-user popup and moves the
     * presenter on; any other result leaves everything as it was.
     */
    private fun openBindMobileLogin() {
        mStartActivityLauncher.launch<BindMobileLoginActivity>(
            "mIsCanGoBack" to false
        ) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                newUserEnjoyPopup?.dismiss()
                presenter.onPopupClosed()
                presenter.onNewUserReceivedDone()
            }
        }
    }

    /**
     * Runs once, from onCreate. After the presenter's two init calls, the when takes only the
     * first matching case, so its order sets priority: a pending VIP package, then a notification,
     * then a scheme, then phone binding, then the face-list insert. When none applies, the flow is
     * closed and the ad fallback runs. For example, an intent with both notifyPopDetailsBean and
     * schemeInfoBean shows only the notification popup here.
     */
    private fun initOnResumeFlow() {
        presenter.onInitCheck()
        presenter.onInitDone()
        when {
            AppSettings.guideVIPPackageBean != null -> {
                AppSettings.guideFunctionBean = null
                presenter.onPendingVip()
            }
            intent.getSerializableExtra("notifyPopDetailsBean") != null -> {
                (intent.getSerializableExtra("notifyPopDetailsBean") as NotifyPopDetailsBean).let { showNotifyDetailPopup(it) }
            }
            intent.getSerializableExtra("schemeInfoBean") != null -> {
                (intent.getSerializableExtra("schemeInfoBean") as SchemeInfoBean).let { handleScheme(it) }
            }
            // Phone binding is forced only for a logged-in user who skipped the first subscription
            // page and whose tourist login method is 1.
            AppSettings.isLogin && AppSettings.isSkipFirstSubscriptionPage && AppSettings.touristLoginMethod == 1 -> {
                openBindMobileLogin()
            }
            AppSettings.isFaceListInsertScreenADShow && !AppSettings.isSkipFirstSubscriptionPage -> {
                presenter.onFaceListInsert()
            }
            else -> {
                presenter.onPopupClosed()
                onVipFallback()
            }
        }
    }

    /**
     * A blocking popup: back press and outside touch don't close it, and it is destroyed on
     * dismiss. A click with equity_type 1 or 2 goes to the presenter, and any other type runs the
     * jump action.
     */
    private fun showNotifyDetailPopup(notifyPopDetailsBean: NotifyPopDetailsBean) {
        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(NotifyPopDetailsXPopup(this).apply {
                    setNotifyPopDetailsBean(notifyPopDetailsBean)
                    setOnNotifyPopClickListener {
                        if (it.equity_type != 1 && it.equity_type != 2) {
                            this@MainActivity.showNotifyPopupAction(it)
                        } else {
                            this@MainActivity.presenter.onEquityType(it)
                        }
                    }
                })
            .show()
    }

    /**
     * Does nothing without a jump_link. jump_type 1 opens the link through ActivityUtils and
     * jump_type 3 through the activity's own startActivity, both as ACTION_VIEW. Any other
     * jump_type is ignored.
     */
    private fun showNotifyPopupAction(notifyPopDetailsBean: NotifyPopDetailsBean) {
        if (notifyPopDetailsBean.jump_link.isNullOrEmpty()) return
        if (notifyPopDetailsBean.jump_type == 1) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(notifyPopDetailsBean.jump_link)
            ActivityUtils.startActivity(intent)
        } else if (notifyPopDetailsBean.jump_type == 3) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(notifyPopDetailsBean.jump_link)))
        }
    }

    /**
     * The shared end of popup flows that had nothing to show. It requests the interstitial only
     * when isAlriTiaEnable is on, and adManager's load callback then shows it.
     */
    private fun onVipFallback() {
        if (!AppSettings.isAlriTiaEnable) return
        adManager.requestAd(this, AppSettings.innerTestUrl)
    }

    /**
     * Acts on the stored float bean by its type. Type 26 claims the reward through the presenter,
     * 27 and 28 open the share page, and 29 and 30 lead to membership. Any other type, or no bean,
     * does nothing.
     */
    fun onMemberUpgradeFloatClick() {
        val bean = memberUpgradeFloat ?: return
        when (bean.type) {
            26 -> receiveMemberUpgradeFloat()
            27, 28 -> navigateFromActivity("/function/home/ShareUserActivity")
            29, 30 -> {
                // For types 29 and 30, a logged-in user with isAlriTiaEnable goes to phone binding
                // first. Otherwise isPushOn selects the subscribe flow, and the VIP center is the
                // last fallback.
                if (AppSettings.isAlriTiaEnable && AppSettings.isLogin) {
                    navigateFromActivity("/common/BindMobileLoginActivity")
                    return
                }
                if (AppSettings.isPushOn) {
                    AlriTiaNavigator(this).withAppName(getString(com.elvivan.module.res.R.string.build_app_name)).withUserMobile(
                        AppSettings.userMobile.toString()
                    ).withLoginType(AppSettings.userLoginType)
                        .withPopStyle(-1).withPageName("首页").withUseFunction("悬浮球")
                        .openSubscribe(object : AlriTiaSubscribeStatusListener {
                            override fun onSubscribeStatusChanged(status: Int) {
                                // Status -2 falls back to the VIP center, status 0 marks the user
                                // as a member, and any other status changes nothing.
                                if (status != -2) {
                                    if (status == 0) {
                                        AppSettings.isAlriTia = 1
                                        AppSettings.isMember = true
                                    }
                                } else {
                                    this@MainActivity.navigateFromActivity(
                                        "/common/VIPCenterActivity",
                                        bundleOf("orderFrom" to "home")
                                    )
                                }
                            }
                        })
                    return
                }
                navigateFromActivity(
                    "/common/VIPCenterActivity",
                    bundleOf("orderFrom" to "home")
                )
            }
        }
    }

    fun receiveMemberUpgradeFloat() {
        presenter.onMemberUpgradeFloat()
    }

    private fun showExitPopup() {
        // If the previous exit popup is still showing, nothing new is shown. Otherwise
        // a new popup replaces the reference.
        if (exitAppPopup != null && exitAppPopup!!.isShow) return
        // Once the previous popup has closed, each call builds a new one, because the builder
        // destroys it on dismiss.
        exitAppPopup = ExitAppXPopup(this)
        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : SimpleCallback() {
                // The ad load starts when the popup view is created, not when the popup object is
                // constructed.
                override fun onCreated(popupView: BasePopupView?) {
                    exitAppPopup?.loadAd(this@MainActivity)
                }
            })
            .asCustom(exitAppPopup)
            .show()
    }

    /**
     * Reacts to bus codes: 4 and 5 show the badge on the mine tab, 9 hides it, and 8 redraws the
     * making-progress bar from AppSettings.currentReloadingMakeState. Other codes are ignored.
     */
    override fun messageEventBusMain(messageEvent: EventBusMessageEvent) {
        when (messageEvent.eventCode) {
            4, 5 -> {
                val topActivity = ActivityUtils.getTopActivity()
                // The badge is skipped while one of the AI anime screens is on top.
                if (topActivity !is AIAnimeMakingActivity && topActivity !is VideoPreviewActivity && topActivity !is AIAnimeRecordActivity) {
                    // initView always adds the mine tab, so this lookup finds it once the tabs
                    // exist.
                    val index = mainTabAdapter.data.indexOfFirst { it.tabIdName == "mine" }
                    mainTabAdapter.updateTagVisible(index, true)
                }
            }
            8 -> {
                when (AppSettings.currentReloadingMakeState) {
                    // State 1 means no work is in progress: user state is reset and the bar is
                    // hidden. States 2, 3 and 4 each refresh the bar's visibility, load the work's
                    // w_file image and set their own status text. onClick acts only on states 2
                    // and 3.
                    1 -> {
                        AppSettings.resetUserState()
                        mBinding.reloadingMakeProgressLayout.setGone(true)
                    }
                    2 -> {
                        updateReloadingProgress()
                        mBinding.reloadingImage.loadImage(AppSettings.currentReloadingBean?.w_file)
                        mBinding.reloadingMakeProgressText.text = "作品正在制作中，请稍后"
                    }
                    3 -> {
                        updateReloadingProgress()
                        mBinding.reloadingImage.loadImage(AppSettings.currentReloadingBean?.w_file)
                        mBinding.reloadingMakeProgressText.text = "作品制作完成，点击查看"
                    }
                    4 -> {
                        updateReloadingProgress()
                        mBinding.reloadingImage.loadImage(AppSettings.currentReloadingBean?.w_file)
                        mBinding.reloadingMakeProgressText.text = "作品制作失败，点击重新制作"
                    }
                }
            }
            9 -> {
                val index = mainTabAdapter.data.indexOfFirst { it.tabIdName == "mine" }
                mainTabAdapter.updateTagVisible(index, false)
            }
        }
    }

    /**
     * After the recall reward is taken, this moves to the face tab with no sub-tab, but only when
     * that tab exists.
     */
    private fun onRecallReceive() {
        if (isTabsEnabled) {
            selectTabIndex(1, -1)
        }
    }

    /**
     * An ok value of 1 reports success to the presenter with the detail id; every other value
     * reports failure.
     */
    private fun onMemberUpgradeClick(ok: Int, bar: MemberUpgradeDetailsBean) {
        when (ok) {
            1 -> presenter.onMemberUpgradeSuccess(bar.id)
            else -> presenter.onMemberUpgradeFail(bar.id)
        }
    }

    // Loads the interstitial that was queued while the app was in the background.
    fun requestShortcutRefresh() {
        // The flag makes this one-shot. It is cleared before the request, so several foreground
        // events after one background event request the ad only once.
        if (!AppSettings.isVipActivated) return
        AppSettings.isVipActivated = false
        adManager.requestAd(this, AppSettings.innerTestUrl)
    }

    /**
     * Builds the tabs in a fixed order: home, face (if isTabsEnabled), template (members only, and
     * only when its route resolves), effect (if isTabsEnabled), mine. With everything on, that
     * gives positions 0 to 4; with tabs off and no membership, just home and mine. The fragment
     * list and the tab list grow together, so a tab's position in the bar equals its page in the
     * pager.
     */
    fun initView() {
        isTabsEnabled = AppSettings.isShowSetUpDebug
        mBinding.apply {
            setClickListeners(memberUpgrade, reloadingMakeProgressLayout)
        }
        val fragments = ArrayList<Fragment>()
        val tabList = ArrayList<MainTabBean>()
        // Home is always position 0, which selectTabIndexOnly relies on for the white bar
        // background.
        homeFragment = navigateActivityToFragment("/app/home/HomeFragment") as HomeFragment
        fragments.add(homeFragment)
        tabList.add(MainTabBean(com.elvivan.module.skin.R.raw.lottie_tab_home, "home", "首页", true))
        if (isTabsEnabled) {
            changeFaceFragment = navigateActivityToFragment("/app/face/ChangeFaceFragment") as ChangeFaceFragment
            fragments.add(changeFaceFragment)
            tabList.add(MainTabBean(com.elvivan.module.skin.R.raw.lottie_tab_face, "face", "换装", false))
        }
        if (AppSettings.isAnyMember()) {
            // templateFragment stays unassigned when this yields null; selectTabIndex guards
            // against that through its tab lookup.
            tabFragment("/app/template/TemplateFragment")?.let {
                templateFragment = it
                fragments.add(templateFragment)
                tabList.add(MainTabBean(com.elvivan.module.skin.R.raw.lottie_tab_template, "template", "模板", false))
            }
        }
        if (isTabsEnabled) {
            effectFragment = navigateActivityToFragment("/app/effect/EffectFragment") as EffectFragment
            fragments.add(effectFragment)
            tabList.add(MainTabBean(com.elvivan.module.skin.R.raw.lottie_tab_effect, "effect", "特效", false))
        }
        mineFragment = navigateActivityToFragment("/app/mine/MineFragment") as MineFragment
        fragments.add(mineFragment)
        tabList.add(MainTabBean(com.elvivan.module.skin.R.raw.lottie_tab_mine, "mine", "我的", false))
        pagerAdapter.setFragments(fragments)
        mBinding.viewPager.apply {
            // Swiping is off, so pages change only through selectTabIndexOnly.
            isUserInputEnabled = false
            adapter = pagerAdapter
            // Every page stays loaded while off screen.
            offscreenPageLimit = fragments.size
        }
        mBinding.tabRecyclerView.apply {
            // One span per tab puts all tabs in a single row of equal cells.
            layoutManager = GridLayoutManager(this@MainActivity, tabList.size)
            mainTabAdapter.setList(tabList)
            mainTabAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // A click on the tab that is already checked is ignored. Clicks pass an
                    // adapter position, so they skip selectTabIndex's lookup.
                    val checkedTabPosition = mainTabAdapter.data.indexOfFirst { it.tabIsChecked }
                    if (checkedTabPosition == position) return
                    selectTabIndexOnly(position)
                }
            })
            adapter = mainTabAdapter
        }
        // Enables the onForeground and onBackground callbacks; onDestroy removes the listener.
        AppUtils.registerAppStatusChangedListener(this)
    }

    /**
     * A tab's page by its route. A route that is not in the build yet navigates to nothing (ARouter
     * answers null), and that tab is left out of the bar.
     */
    private fun tabFragment(routePath: String): Fragment? =
        ARouter.getInstance().build(routePath).navigation() as Fragment?

    private fun selectTabIndexOnly(index: Int) {
        // Position 0, which is always home, gets a white bar; every other tab gets a dark one.
        mBinding.apply {
            tabRecyclerView.setBackgroundColor(
                this@MainActivity.resolveColorFromContext(
                    if (index == 0) com.elvivan.module.function.R.color.white else com.elvivan.module.function.R.color.c_222222
                )
            )
            // The page change is posted to the pager's queue and made without animation, while the
            // tab highlight below changes at once.
            viewPager.post {
                viewPager.setCurrentItem(index, false)
            }
            mainTabAdapter.selectTab(index)
            // This is read after selectTab, so it reflects the newly selected tab.
            val checked = mainTabAdapter.data.indexOfFirst { it.tabIdName == "mine" && it.tabIsChecked }
            updateSecureFlag(checked != -1)
            // currentTabIndex must be set before updateReloadingProgress, which reads the tab at
            // that position.
            currentTabIndex = index
            updateReloadingProgress()
        }
    }

    // Blocks screenshots unless a debug/capture switch is on or the mine tab is selected.
    private fun updateSecureFlag(isMineTab: Boolean) {
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn && !isMineTab) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    // index: 0 home, 1 face, 2 effect, 3 template, 4 mine; targetIndex is forwarded to the face/template page, -1 for none.
    fun selectTabIndex(index: Int, targetIndex: Int) {
        // Maps a logical tab code to its adapter position by tabIdName, because positions shift
        // when tabs are missing. For example, with tabs [home, mine], code 4 maps to position 1,
        // while code 1 finds no face tab, gives -1 and returns with no change.
        val tabIndex = when (index) {
            0 -> mainTabAdapter.data.indexOfFirst { it.tabIdName == "home" }
            1 -> mainTabAdapter.data.indexOfFirst { it.tabIdName == "face" }.also {
                // The -1 check also keeps changeFaceFragment from being touched when the face tab,
                // and so that lateinit field, was never built.
                if (it != -1 && targetIndex != -1) {
                    changeFaceFragment.selectFaceTab(targetIndex)
                }
            }
            2 -> mainTabAdapter.data.indexOfFirst { it.tabIdName == "effect" }
            3 -> mainTabAdapter.data.indexOfFirst { it.tabIdName == "template" }.also {
                if (it != -1 && targetIndex != -1) {
                    (templateFragment as TemplateFragment).setSelectedTab(targetIndex)
                }
            }
            4 -> mainTabAdapter.data.indexOfFirst { it.tabIdName == "mine" }
            else -> -1
        }
        if (tabIndex == -1) return
        selectTabIndexOnly(tabIndex)
    }

    fun updateReloadingProgress() {
        // setGone gets true on the home, template and mine tabs, or when there is no
        // currentReloadingBean. So the bar can show only on the face and effect tabs while a bean
        // is set.
        mBinding.reloadingMakeProgressLayout.setGone(
            mainTabAdapter.getItem(currentTabIndex).tabIdName == "home"
                    || mainTabAdapter.getItem(currentTabIndex).tabIdName == "template"
                    || mainTabAdapter.getItem(currentTabIndex).tabIdName == "mine"
                    || AppSettings.currentReloadingBean == null
        )
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.member_upgrade -> onMemberUpgradeFloatClick()
            R.id.reloading_make_progress_layout -> {
                // With no current work, the bar is stale: a toast is shown, the state goes back to
                // 1 and event 8 is posted, which messageEventBusMain handles by resetting and
                // hiding the bar.
                if (AppSettings.currentReloadingBean == null) {
                    ToastUtil.showToast("数据异常，请稍后再试")
                    AppSettings.currentReloadingMakeState = 1
                    postEvent(EventBusMessageEvent(8))
                    return
                }
                // State 2 reopens the making screen with the stored task. State 3 opens the
                // result, then resets to 1 so the bar goes away. Other states, including 4, do
                // nothing on click.
                when (AppSettings.currentReloadingMakeState) {
                    2 -> {
                        navigateFromActivity(
                            "/function/reloading/ReloadingVideoMakingActivity",
                            bundleOf(
                                "changeFaceBean" to AppSettings.currentReloadingBean,
                                "changeFaceTaskBean" to AppSettings.currentReloadingTaskBean,
                                "pageStartFrom" to AppSettings.currentReloadingPageFrom,
                                "orderFrom" to AppSettings.currentReloadingOrderFrom
                            )
                        )
                    }
                    3 -> {
                        navigateFromActivity(
                            "/function/reloading/ReloadingVideoMakeSuccessActivity",
                            bundleOf(
                                "changeFaceBean" to AppSettings.currentReloadingBean,
                                "pageStartFrom" to AppSettings.currentReloadingPageFrom
                            )
                        )
                        AppSettings.currentReloadingMakeState = 1
                        postEvent(EventBusMessageEvent(8))
                    }
                }
            }
        }
    }

    /**
     * Nothing is shown for a null or empty image. The popup is blocking. Taking the reward goes to
     * onRecallReceive, and any dismiss refreshes the home functions and tells the presenter the
     * new-user step is done.
     */
    override fun showRecallDialog(await: String?) {
        if (await.isNullOrEmpty()) return
        recallPopupShown = true
        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    homeFragment.refreshFunctions()
                    presenter.onNewUserReceivedDone()
                }
            })
            .asCustom(RecallMemberEquityReceiveXPopup(this).apply {
                setEquityImage(await)
                setOnReceiveClickListener { this@MainActivity.onRecallReceive() }
            })
            .show()
    }

    /**
     * A popup without a coupon is reported to the presenter as empty instead of being shown.
     */
    override fun showMemberUpgradePopup(bar: HomeMemberUpgradePopupBean?) {
        if (bar != null && bar.coupon != null) {
            showMemberUpgradeAction(bar.coupon!!)
        } else {
            presenter.onMemberUpgradeEmpty()
        }
    }

    /**
     * Unlike showMemberUpgradePopup, this does not check coupon, so the bean passed in must carry
     * one.
     */
    override fun showMemberUpgradeDialog(bar: HomeMemberUpgradePopupBean) {
        this.showMemberUpgradeAction(bar.coupon!!)
    }

    /**
     * One popup instance is kept and refilled with the latest details on every call. Its builder
     * doesn't destroy it on dismiss, so the same view is shown again. Button results go to
     * onMemberUpgradeClick.
     */
    fun showMemberUpgradeAction(bar: MemberUpgradeDetailsBean) {
        if (memberUpgradePopup == null) {
            memberUpgradePopup = HomeMemberUpgradeXPopup(this)
                .apply { setOnMemberUpgradeClickListener { ok, bean -> this@MainActivity.onMemberUpgradeClick(ok, bean) } }
        }
        memberUpgradePopup!!.apply {
            setMemberUpgradeInfo(bar)
            XPopup.Builder(this@MainActivity).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false).asCustom(memberUpgradePopup).show()
        }
    }

    private fun showVipPackageList(list: List<VIPPackageBean>) {
        // The packages are set before the show, so a reused vipPopup always shows the newest list.
        vipPopup.setVIPPackageList(list)
        XPopup.Builder(this).dismissOnTouchOutside(false)
            .dismissOnBackPressed(false).asCustom(vipPopup).show()
    }

    /**
     * Runs after a VIP payment succeeds. It closes the upgrade popup, refreshes home, sends a
     * logged-in user to phone binding, then signals the presenter.
     */
    override fun showPlaceholder() {
        memberUpgradePopup?.dismiss()
        homeFragment.refreshFunctions()
        if (AppSettings.isLogin) {
            openBindMobileLogin()
        }
        presenter.onNewUserReceivedDone()
    }

    override fun showShortcuts(shortCutInfoList: MutableList<ShortcutInfo>) {
        // Existing shortcuts are removed first, so the given list replaces the whole set.
        ShortcutUtil.removeAllShortcuts(this)
        ShortcutUtil.addShortcuts(this, shortCutInfoList)
    }

}
