/*
 * Renders the user's profile page: account details, membership state, a two-column banner grid, an
 * optional native feed ad and entries to other screens. The presenter answers through the
 * MainListener callbacks, which either fill mBinding or navigate by route. Clicks reach clickBody
 * through the woven single-click path, and that method either navigates or asks the presenter for
 * data. Each time the page becomes visible, onVisible drives the presenter, while initData wires
 * listeners, default images, the grid and the ad request. inviteCode is written by onUserInfo and
 * read by the copy click, nativeAd keeps the rendered ad so that it can be destroyed later, and
 * event-bus codes toggle the AI drawing finish tag.
 */
package com.bralevex.action.mine

import app.aspect2.weaveSingleClick
import android.annotation.SuppressLint
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import app.aspect2.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.gromore.GMNativeADManager
import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.track.MainActivityTrack
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.function.bean.AppVersionBean
import com.elvivan.module.function.bean.ShareInfoBean
import com.elvivan.module.function.bean.WebsiteConfigBean
import com.elvivan.module.function.mine.adapter.MineBannerAdapter
import com.elvivan.module.function.widget.dialog.AppUpdateXPopup
import com.elvivan.module.function.widget.dialog.ShareXPopup
import com.elvivan.module.skin.R
import com.elvivan.module.skin.databinding.FragmentMineBinding
import main.MainContract
import app.ext.getDimenPixelFromFragment
import app.ext.loadImage
import app.ext.navigateFromFragment
import app.ext.resolveStringFromFragment
import app.ext.setGone
import app.ext.setVisible
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import image.ImageUtil
import javax.inject.Inject
import me.charity.core.bean.EventBusMessageEvent
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import mvp.MinePresenter
import app.solderen.AlriTiaNavigator
import app.solderen.AlriTiaSubscribeStatusListener
import app.util.ToastUtil
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import share.ShareListener
import wechat.WxShareInfo
import wechat.WxShareManager

@AndroidEntryPoint
@Route(path = "/app/mine/MineFragment")
class MineFragment : Hilt_MineFragment<FragmentMineBinding, MainContract.MainListener, MinePresenter>(),
    MainContract.MainListener {

    /**
     * Set on every onUserInfo call and null before the first one, so until then the copy click
     * does nothing and gives no feedback.
     */
    private var inviteCode: String? = null

    /**
     * The ad handed to renderNativeAd, kept so that a dislike selection or onDestroyView can
     * destroy it; null means there is nothing to release.
     */
    private var nativeAd: GMNativeAd? = null

    @Inject
    lateinit var mMineBannerAdapter: MineBannerAdapter

    /**
     * Passed to WxShareManager from shareInBackground; a failure shows the message from the share
     * call, or a generic text when that message is null or empty.
     */
    private val shareListener = object : ShareListener {
        override fun onFailed(code: Int, message: String?) {
            showToast(if (message.isNullOrEmpty()) "分享失败" else message)
        }

        override fun onSuccess() {
            showToast("分享成功")
        }
    }

    /**
     * 检测版本更新回调
     */
    override fun onAppVersion(appVersionBean: AppVersionBean) {
        if (appVersionBean.isNewVersion) {
            ToastUtil.show("已经是最新版本")
        } else {
            // The update popup ignores outside touches and the back key, so it closes only through
            // its own controls, and it is destroyed once dismissed.
            XPopup.Builder(requireActivity())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(AppUpdateXPopup(requireActivity()).apply { setUpdateInfo(appVersionBean) })
                .show()
        }
    }

    /**
     * 帮助与服务回调配置信息
     */
    override fun onWebsiteConfigReceived(websiteConfigBean: WebsiteConfigBean) {
        // Both website-config callbacks pass the same bean under the key "bean" and differ only in
        // the route they open.
        navigateFromFragment("/function/mine/HelpAndServiceActivity", bundleOf("bean" to websiteConfigBean))
    }

    /**
     * 常见问题回调配置信息
     */
    override fun onWebsiteConfigUpdated(websiteConfigBean: WebsiteConfigBean) {
        navigateFromFragment("/app/mine/CommonProblemActivity", bundleOf("bean" to websiteConfigBean))
    }

    /**
     * 获取banner数据
     */
    override fun onBanners(bannerBeanList: List<BannerBean>) {
        // setList replaces the whole grid content; the span lookup in initData reads items by
        // position from this same adapter, so the column layout follows this list.
        mMineBannerAdapter.setList(bannerBeanList)
    }

    /**
     * 页面点击事件
     */
    @SingleClick
    override fun onClick(v: View) =
        weaveSingleClick(this, "onClick", arrayOf(View::class.java), arrayOf(v)) { MineFragmentViewInvoker(it) }

    /**
     * Gives the woven click a static entry point that forwards the view to the private clickBody.
     */
    companion object {
        /** The click's own body, which the aspect runs through [MineFragmentViewInvoker]. */
        @JvmStatic
        fun viewAroundBody(fragment: MineFragment, v: View, joinPoint: org.aspectj.lang.JoinPoint) = fragment.clickBody(v)
    }

    /**
     * Dispatches on the clicked view's id; some branches navigate here, others hand off to the
     * presenter or open a confirmation popup, and ids not listed are ignored.
     */
    private fun clickBody(v: View) {
        when (v.id) {
            R.id.start_vip_center -> {
                // A tourist with AlriTia enabled is sent to bind a mobile number before anything
                // else is checked.
                if (AppSettings.isAlriTiaEnable && AppSettings.isTourist) {
                    navigateFromFragment("/common/BindMobileLoginActivity")
                    return
                }
                // An isAlriTia value of -1 or 1 makes this button do nothing.
                if (AppSettings.isAlriTia == -1 || AppSettings.isAlriTia == 1) {
                    return
                }
                // The subscribe flow opens only when isAlriTia is 0 and the feature is both
                // available and enabled; for example isAlriTia 0 with isAlriTiaEnable false falls
                // to the VIP center page, and VipCenterOrderCallback opens that same page if the
                // flow reports status -2.
                if (AppSettings.isAlriTia == 0 && AppSettings.isAlriTiaAvailable() && AppSettings.isAlriTiaEnable) {
                    val appName = getString(com.elvivan.module.res.R.string.build_app_name)
                    // The page and entrance values tag where the subscription started.
                    AlriTiaNavigator(this).withAppName(appName)
                        .withUserMobile(AppSettings.userMobile ?: "")
                        .withPopStyle(-1).withPageName("我的").withUseFunction("会员铭牌")
                        .openSubscribe(VipCenterOrderCallback(this))
                } else {
                    navigateFromFragment("/common/VIPCenterActivity", bundleOf("orderFrom" to "mine"))
                }
            }

            R.id.user_equity_code -> {//权益码
                // Copies only when a code is present.
                if (!inviteCode.isNullOrEmpty()) {
                    ClipboardUtils.copyText(inviteCode)
                    ToastUtil.show("已复制到剪切板")
                }
            }

            R.id.user_equity -> {//权益码中心
                navigateFromFragment("/function/mine/EquityCodeCenterActivity")
            }

            R.id.set_up -> {//设置
                navigateFromFragment("/function/mine/SetUpActivity")
            }

            R.id.ring_member_unsubscribe -> {//退订
                // Unlike the subscribe flow, no status listener is passed here, so this fragment
                // receives nothing back from the unsubscribe page.
                AlriTiaNavigator(this)
                    .withUserMobile(AppSettings.userMobile ?: "")
                    .withAppName(resolveStringFromFragment(com.elvivan.module.res.R.string.build_app_name))
                    .openUnsubscribe()
            }

            R.id.user_collection -> { //我的收藏
                navigateFromFragment("/function/mine/MyCollectionActivity")
            }

            R.id.user_call_show -> {//来电秀
                navigateFromFragment("/function/mine/CallShowManageEntranceActivity")
            }

            R.id.user_wall_pager -> {//我的壁纸
                navigateFromFragment("/function/mine/WallPagerManageActivity")
            }

            R.id.tourist_login -> {
                navigateFromFragment("/common/BindMobileLoginActivity")
            }

            R.id.contract_service -> {//帮助与服务
                presenter.helpAndService()
            }

            R.id.check_version -> {//检测版本
                presenter.detectionVersion()
            }

            R.id.log_off -> {//注销账户
                showCancelAccountDialog()
            }

            R.id.log_out -> {//退出登录
                showLogoutDialog()
            }

            // Passes true, while onVisible passes false; onWebsiteConfigChecked navigates only
            // when its first argument is true.
            R.id.subscribe_manager -> presenter.checkWebsiteConfig(true)

            R.id.common_problem -> {//常见问题
                presenter.commonProblem()
            }

            R.id.ai_draw -> {
                navigateFromFragment("/anime/AIAnimeRecordActivity")
            }
        }
    }


    override fun onWebsiteConfigChecked(
        is_show_subscribe_manage_entrance: Boolean,
        websiteConfigBean: WebsiteConfigBean
    ) {
        // An is_show of 0 hides the subscribe-manager entry on every check; any other value shows
        // it. With is_show 0 and a false flag the entry is hidden and nothing opens.
        mBinding.subscribeManager.setGone(websiteConfigBean.is_show == 0)
        if (is_show_subscribe_manage_entrance) {
            navigateFromFragment("/app/mine/SubscribeManagerActivity", bundleOf("bean" to websiteConfigBean))
        }
    }

    /**
     * 退出登录弹窗
     */
    private fun showLogoutDialog() {
        // Confirming (it is true) clears the stored user info before opening the login page with
        // finish = true; cancelling only closes the popup.
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .asCustom(MessageXPopup(requireActivity()).apply {
                setMessage("提示", "确定退出登录吗？", "取消", "退出登录")
                setOnMessageClickListener {
                    if (it) { //退出登录
                        AppSettings.saveUserInfo(null)
                        navigateFromFragment("/app/entrance/LoginActivity", finish = true)
                    }
                }
            })
            .show()
    }

    /**
     * 分享回调
     */
    override fun onShareInfo(channel: Int, shareInfoBean: ShareInfoBean) {
        // Forwards to shareInBackground so that the thumbnail is decoded off the main thread.
        shareInBackground(channel, shareInfoBean)
    }

    /**
     * 跳转到登录页
     */
    override fun onRefresh() {
        navigateFromFragment("/app/entrance/LoginActivity", finish = true)
    }


    /**
     * 初始化状态栏并请求页面数据
     */
    override fun onVisible() {
        // Runs on each visit: it tags the page for tracking, sets light status-bar text, calls the
        // presenter's onCreate and then onResume, and rechecks the website config with false.
        MainActivityTrack.setPageName("me")
        ImmersionBar.with(this).apply {
            statusBarDarkFont(false)
        }.init()
        presenter.onCreate()
        presenter.onResume()
        presenter.checkWebsiteConfig(false)
    }

    /**
     * 填充视图数据
     */
    @SuppressLint("SetTextI18n")
    override fun onUserInfo(userInfoBean: UserInfoBean) {
        // Stores the bean in AppSettings before filling the views.
        AppSettings.saveUserInfo(userInfoBean)
        mBinding.run {
            userAvatar.loadImage(userInfoBean.avatar)
            userName.text = userInfoBean.username
            // is_tourist 1 shows the tourist login and hides the equity code, log off and log out;
            // is_tourist 0 does the reverse.
            touristLogin.setGone(userInfoBean.is_tourist == 0)
            userEquityCode.setGone(userInfoBean.is_tourist == 1)
            logOff.setGone(userInfoBean.is_tourist == 1)
            logOut.setGone(userInfoBean.is_tourist == 1)
            inviteCode = userInfoBean.invite_code

            // Builds the equity-code text: the label and code, a gap of dp_13 pixels, then an
            // underlined copy word.
            SpanUtils.with(mBinding.userEquityCode).append("权益码：" + inviteCode).appendSpace(getDimenPixelFromFragment(me.charity.core.R.dimen.dp_13)).append("复制").setUnderline().create()

            // Only is_expired 3 selects the member layout with the nameplate and end date. Any
            // other value restores the same defaults initData sets, and INVISIBLE keeps the
            // nameplate's space.
            if (userInfoBean.is_expired == 3) {
                this@run.userVipNameplate.visibility = View.VISIBLE
                this@run.userVipNameplate.text = userInfoBean.is_partner_text
                this@run.userCenterVipCenterTitle.loadImage(R.mipmap.ic_mine_vip_title)
                this@run.startVipCenter.text = "查看权益"
                this@run.userCenterVipEndTime.text = "会员到期时间：${userInfoBean.end_date}"
            } else {
                this@run.userVipNameplate.visibility = View.INVISIBLE
                this@run.userVipNameplate.text = ""
                this@run.userCenterVipCenterTitle.loadImage(R.mipmap.ic_mine_open_vip_title)
                this@run.startVipCenter.text = "立即开通"
                this@run.userCenterVipEndTime.text = "尊享全部功能，还能分享赚不停"
            }
            // With the unsubscribe flag on and isAlriTia 1, the start button is hidden and the
            // unsubscribe row shown; isAlriTia 0 or the flag off hides that row.
            this@run.startVipCenter.setGone(AppSettings.isAlriTia == 1)
            this@run.alriTiaUnsubscribe.setGone(
                !AppSettings.isMinePageAlriTiaUnSubscribeShow || AppSettings.isAlriTia == 0
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        mBinding.run {
            // The menu is shown only when adGuardFlag is set; otherwise it keeps the visibility
            // the layout gives it.
            if (AppSettings.adGuardFlag) {
                userMenuLayout.setGone(false)
            }
            setOnClickListenersForViews(
                userEquityCode,
                startVipCenter,
                userCollection,
                userCallShow,
                userWallPager,
                userEquity,
                alriTiaUnsubscribe,
                setUp,
                touristLogin,
                contractService,
                subscribeManager,
                commonProblem,
                checkVersion,
                logOff,
                logOut,
                aiDraw
            )

            // These defaults stay until onUserInfo replaces them, and they match its non-member
            // branch.
            userAvatar.loadImage(com.elvivan.module.res.R.mipmap.ic_launcher_round)
            userCenterImage.loadImage(R.mipmap.ic_mine_top_bg)
            userCenterVipCenterImage.loadImage(R.mipmap.ic_mine_vip_bg)
            userCenterVipCenterTitle.loadImage(R.mipmap.ic_mine_open_vip_title)
            startVipCenter.text = "立即开通"
            userCenterVipEndTime.text = "尊享全部功能，还能分享赚不停"
            versionName.text = "v${AppUtils.getAppVersionName()}"
            // A banner click reads the item's type and routes it through
            // startBannerDetailsActivity.
            mMineBannerAdapter.setOnItemClickListener { _, _, position ->
                startBannerDetailsActivity(mMineBannerAdapter.getItem(position).type)
            }

            recyclerView.apply {
                // Two columns: items of type 15 span both, all others take one. For types [1, 2,
                // 15], banners 1 and 2 share a row and 15 fills the next.
                layoutManager = GridLayoutManager(requireContext(), 2).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return if (mMineBannerAdapter.getItem(position).type == 15) 2 else 1
                        }
                    }
                }
                adapter = mMineBannerAdapter
                addItemDecoration(GridSpaceItemDecoration(requireContext(), me.charity.core.R.dimen.dp_10, false))
            }
            // The ad is requested only when isDefaultADShow is set; only the first ad of a
            // non-empty result is rendered, and a failure is only logged, so the container is left
            // as it was.
            if (AppSettings.isDefaultADShow) {
                GMNativeADManager(requireActivity(),).apply {
                    setLoadCallback(object : GMNativeAdLoadCallback {
                        override fun onAdLoaded(ads: List<GMNativeAd>) {
                            // ads 返回的广告，会包含本次加载的广告
                            if (ads.isEmpty()) {
                                return
                            }
                            renderNativeAd(ads[0])

                        }

                        override fun onAdLoadedFail(adError: AdError) {
                            // 信息流广告加载失败回调
                            LogUtils.e(adError.toString())
                        }
                    })
                    requestAd(AppSettings.groMoreHorizontalFeedSpace, me.charity.core.R.dimen.dp_339)
                }
            }
        }
    }

    /**
     * 渲染信息流广告并放入广告容器
     */
    private fun renderNativeAd(ad: GMNativeAd) {
        // Stores the ad, wires the dislike and render listeners, then calls render(); the
        // container is shown and refilled only on render success.
        nativeAd = ad
        ad.setDislikeCallback(requireActivity(), object : GMDislikeCallback {
            override fun onCancel() {
            }

            override fun onRefuse() {
            }

            override fun onSelected(position: Int, value: String?) {
                // On a dislike selection the ad view is removed and the container hidden, then the
                // ad is destroyed and the field cleared so that onDestroyView does not destroy it
                // again.
                mBinding.adContainerView.apply {
                    removeAllViews()
                    setGone(true)
                }
                ad.destroy()
                nativeAd = null
            }

            override fun onShow() {
            }
        })
        ad.setNativeAdListener(object : GMNativeExpressAdListener {
            override fun onAdClick() {
            }

            override fun onAdShow() {
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {
            }

            override fun onRenderSuccess(width: Float, height: Float) {
                // Clears earlier children before adding expressView, so the container holds only
                // this ad's view.
                mBinding.adContainerView.apply {
                    setGone(false)
                    removeAllViews()
                    addView(ad.expressView)
                }
            }
        })
        ad.render()
    }

    override fun onDestroyView() {
        // The ad is released before the view hierarchy goes away in super.onDestroyView.
        nativeAd?.destroy()
        nativeAd = null
        super.onDestroyView()
    }

    /**
     * 处理banner点击
     */
    @SingleClick
    private fun startBannerDetailsActivity(type: Int) {
        // Types 1 and 2 require a non-tourist, and tourists go to mobile binding; type 15 opens
        // member upgrade, and any other type is ignored.
        when (type) {
            1, 2 -> {
                if (AppSettings.isTourist) {
                    navigateFromFragment("/common/BindMobileLoginActivity")
                    return
                }
                if (type == 1) {//合伙人招募
                    navigateFromFragment("/function/mine/PartnerRecruitmentActivity")
                } else {//邀请好友
                    showShareDialog()
                }
            }

            15 -> {//会员升级
                navigateFromFragment("/function/mine/MemberUpgradeActivity")
            }
        }
    }


    /**
     * 显示分享弹窗
     */
    private fun showShareDialog() {
        // The chosen channel goes to presenter.onShareChannel; onShareInfo later receives a
        // channel with its share data.
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .asCustom(ShareXPopup(requireActivity()).apply {
                setOnShareItemClickListener { presenter.onShareChannel(it) }
            })
            .show()
    }

    /**
     * 注销账户弹窗
     */
    private fun showCancelAccountDialog() {

        // Confirming calls presenter.logoff; unlike logout, nothing is cleared locally here.
        XPopup.Builder(requireActivity())
            .isDestroyOnDismiss(true)
            .asCustom(MessageXPopup(requireActivity()).apply {
                setMessage("提示", "确定注销账户吗？", "取消", "注销账户")
                setOnMessageClickListener {
                    if (it) {
                        presenter.logoff()
                    }
                }
            })
            .show()

    }


    private fun shareInBackground(channel: Int, bean: ShareInfoBean) {
        // The context is taken on the calling thread, because requireContext throws once the
        // fragment is detached, which the IO task could otherwise run into.
        val context = requireContext()
        ThreadUtils.getIoPool().execute {
            // The image is loaded at 50 by 50 on the IO pool and converted to bytes as the
            // thumbnail.
            val bitmap = ImageUtil.getBitmap(context, bean.img, 50, 50)
            val wxShareInfo = WxShareInfo().apply {
                appId = ""
                type = 1
                title = bean.title
                description = bean.content
                url = bean.url
                thumb = ImageUtils.bitmap2Bytes(bitmap)
                // session is true only for channel 2.
                session = channel == 2
            }
            ThreadUtils.runOnUiThread {
                // activity?.let skips the share without notice if the fragment is detached by the
                // time the UI thread runs this.
                activity?.let { WxShareManager.shareToWeChat(it, wxShareInfo, shareListener) }
            }
        }
    }

    /**
     * Status -2 opens the VIP center page with orderFrom "mine"; every other status is ignored.
     */
    private class VipCenterOrderCallback(private val fragment: MineFragment) :
        AlriTiaSubscribeStatusListener {
        override fun onSubscribeStatusChanged(subscribeStatus: Int) {
            if (subscribeStatus == -2) {
                fragment.navigateFromFragment("/common/VIPCenterActivity", bundleOf("orderFrom" to "mine"))
            }
        }
    }

    override fun messageEventBusMain(messageEvent: EventBusMessageEvent) {
        when (messageEvent.eventCode) {
            // Events 4 and 5 call setVisible(true) on the tag only when the top activity is none
            // of the three AI anime screens. Event 9 calls setVisible(false) unconditionally,
            // and other codes are ignored.
            4, 5 -> {
                val topActivity = ActivityUtils.getTopActivity()

                // 检查当前 Activity 是否在AI动漫相关界面
                val isInDrawActivity = topActivity?.javaClass?.name in setOf(
                    "com.elvivan.module.aianime.activity.AIAnimeMakingActivity",
                    "com.elvivan.module.aianime.activity.VideoPreviewActivity",
                    "com.elvivan.module.aianime.activity.AIAnimeRecordActivity"
                )

                // A null top activity gives a null name, which is not in the set, so the tag is
                // still shown.
                if (!isInDrawActivity) {
                    mBinding.aiDrawFinishTag.setVisible(true)
                }
            }
            9 -> {
                mBinding.aiDrawFinishTag.setVisible(false)
            }
        }
    }

}
