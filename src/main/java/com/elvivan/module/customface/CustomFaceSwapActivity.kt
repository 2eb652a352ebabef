/*
 * Runs the custom face-swap entry screen: a collapsing header with an auto-playing banner, a
 * two-column staggered grid of the user's templates, and upload and purchase buttons. Button taps
 * go to `viewModel.checkUploadState`. The answer comes back through `showUploadState`, which sends
 * the user to login, the VIP flow, a combo purchase popup or the import popup. An extracted video
 * comes back through `startExtractVideo`, `updateExtractProgress` and
 * `extractVideoSuccess`/`extractVideoFailed`, and ends on the cropping screen. `comboList` and
 * `extractTutorialVideo` keep presenter data, so later popups can open without another request.
 */
package com.elvivan.module.customface

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.aspect2.SingleClick
import com.lxj.xpopup.interfaces.SimpleCallback as SimplePopupCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.activity.BindMobileLoginActivity
import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.customface.adapter.CustomFaceSwapAdapter
import com.elvivan.module.customface.adapter.CustomFaceSwapBannerAdapter
import com.elvivan.module.customface.bean.CustomFaceSwapComboBean
import com.elvivan.module.customface.bean.CustomFaceSwapUploadNumBean
import com.elvivan.module.customface.bean.CustomFaceSwapUploadStateBean
import com.elvivan.module.customface.bean.ExtractTutorialVideoBean
import com.elvivan.module.customface.databinding.ActivityCustomFaceSwapBinding
import com.elvivan.module.customface.databinding.ItemCustomFaceSwapEmptyBinding
import com.elvivan.module.customface.widget.CustomFaceSwapComboXPopup
import com.elvivan.module.customface.widget.CustomFaceSwapExtractTutorialXPopup
import com.elvivan.module.customface.widget.CustomFaceSwapImportTypeXPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zhpan.bannerview.BannerViewPager
import contract.customface.CustomFaceSwapMvpView
import dagger.hilt.android.AndroidEntryPoint
import app.ext.navigateFromActivity
import app.ext.navigateFromView
import app.ext.resolveColorFromContext
import app.ext.setVisible
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import app.solderen.AlriTiaNavigator
import app.solderen.AlriTiaSubscribeStatusListener
import com.lxj.xpopup.XPopup.Builder as PopupBuilder
import app.factory.CustomFaceSwapPresenter
import app.ext.navigateFromActivity as openPage

@AndroidEntryPoint
@Route(path = "/customface/CustomFaceSwapActivity")
class CustomFaceSwapActivity :
    Hilt_CustomFaceSwapActivity<ActivityCustomFaceSwapBinding, CustomFaceSwapMvpView, CustomFaceSwapPresenter, ReloadingBean>(),
    CustomFaceSwapMvpView {

    /**
     * The empty view is inflated against the RecyclerView only to get its layout params (attach is
     * false). It is lazy, so it is created once in `initView`, where the adapter shows it and its
     * button is wired to the same handler as `upload_video`.
     */
    private val mItemCustomFaceSwapEmptyBinding by lazy {
        ItemCustomFaceSwapEmptyBinding.bind(
            layoutInflater.inflate(
                R.layout.item_custom_face_swap_empty,
                mBinding.recyclerView,
                false
            )
        )
    }

    /**
     * The popup is built once with three callbacks. A gallery path opens the cropping screen right
     * away with `videoDesPath`. The tutorial item shows the cached or freshly loaded tutorial. An
     * extract request passes the link to the presenter, which drives the export popup afterwards.
     */
    private val importPopup: CustomFaceSwapImportTypeXPopup by lazy {
        val importPopup = CustomFaceSwapImportTypeXPopup(this)
        importPopup.setOnGalleryImportClickListener {
            importPopup.navigateFromView(
                "/customface/CustomFaceSwapCroppingActivity",
                bundleOf("videoDesPath" to it)
            )
        }
        importPopup.setOnUseTutorialClickListener {
            useTutorial()
        }
        importPopup.setOnExtractVideoClickListener {
            onVideoPathSelected(it)
        }
        importPopup
    }

    private val extractPopup: CustomFaceSwapExtractTutorialXPopup by lazy {
        CustomFaceSwapExtractTutorialXPopup(this)
    }

    private val comboPopup: CustomFaceSwapComboXPopup by lazy {
        val comboPopup = CustomFaceSwapComboXPopup(this)
        // A `payType` of 1 takes the WeChat call and any other value takes Alipay; both send only
        // the combo id. A successful payment returns through `paySuccess`, which closes this
        // popup.
        comboPopup.setOnStartPayClickListener { comboBean, payType ->
            if (payType == 1) {
                viewModel.payGoodsWithWechat(comboBean.id)
            } else {
                viewModel.payGoodsWithAlipay(comboBean.id)
            }
        }
        comboPopup
    }

    /**
     * Shown while a video is extracted. Progress reaches it through `updateExtractProgress`, and
     * it is dismissed in `extractVideoSuccess`, which `extractVideoFailed` also calls.
     */
    private val exportPopup: ExportWaitingXPopup by lazy {
        val exportPopup = ExportWaitingXPopup(this@CustomFaceSwapActivity)
        exportPopup.setMessageContent("正在提取视频，请稍后")
        exportPopup
    }

    /**
     * `comboList` stays null until `showComboList` fills it. After that, `showUploadState` can
     * reopen the combo popup without another request.
     */
    private var comboList: List<CustomFaceSwapComboBean>? = null
    /**
     * Filled by `showTutorialVideo`; while it is null, `useTutorial` asks the presenter to load
     * it.
     */
    private var extractTutorialVideo: ExtractTutorialVideoBean? = null

    @Inject
    lateinit var mCustomFaceSwapAdapter: CustomFaceSwapAdapter
    private lateinit var mBannerViewPager: BannerViewPager<BannerBean>

    override fun hasTitleBar(): Boolean = false

    @SingleClick
    override fun onClick(v: View) {
        // Both upload buttons send false and `start_pay` sends true. The flag comes back as
        // `showCombo` in `showUploadState`, where true forces the combo list to load, for members
        // with quota left.
        when (v.id) {
            R.id.upload_video, R.id.empty_upload_video -> {
                viewModel.checkUploadState(false)
            }

            R.id.start_pay -> {
                viewModel.checkUploadState(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `FLAG_SECURE` stops screenshots and screen recording of this window; it is set only when
        // both settings are false.
        if (!AppSettings.isAlriTiaAvailable() && !AppSettings.isPictureSecurity) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        ImmersionBar.setTitleBar(this, mBinding.titleBar)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }

        initView()
    }

    fun initView() {
        mBinding.titleBar.setOnTitleBarListener(this)
        mBinding.titleBar.setLeftIcon(me.charity.core.R.mipmap.ic_white_finish)
        mBinding.titleBar.setTitle(getString(R.string.customface_title))
        mBinding.titleBar.setTitleColor(resolveColorFromContext(me.charity.core.R.color.white))
        // When the collapsing toolbar's scrim appears, the title bar gets a solid dark background
        // and the immersion padding moves to the toolbar. When the scrim goes away, the title bar
        // turns transparent and takes the padding back.
        mBinding.collapsingToolbar.setOnScrimsListener { _, show ->
            //折叠状态切换时更新标题栏背景和沉浸式标题栏
            mBinding.titleBar.setBackgroundColor(
                resolveColorFromContext(if (show) R.color.c_151515 else me.charity.core.R.color.transparent)
            )
            ImmersionBar.with(this, false).apply {
                titleBar(if (show) mBinding.toolbar else mBinding.titleBar)
                statusBarDarkFont(false)
                init()
            }
        }

        // `findViewById` returns a plain `View`, and the generic type is erased, so this cast
        // cannot be checked at runtime.
        @Suppress("UNCHECKED_CAST")
        mBannerViewPager =
            mBinding.root.findViewById<View>(R.id.banner_view_pager) as BannerViewPager<BannerBean>
        // The banner loops and plays by itself, tied to the activity lifecycle. It starts without
        // data and is filled by `showBanners` after the `loadBanners` call at the end of
        // `initView`.
        mBannerViewPager.setAutoPlay(true)
            .setCanLoop(true)
            .setIndicatorVisibility(8)
            .setPageMargin(0)
            .setOrientation(0)
            .setUserInputEnabled(true)
            .setRevealWidth(0)
            .setRoundCorner(0)
            .setLifecycleRegistry(lifecycle)
            .setAdapter(CustomFaceSwapBannerAdapter())
            .create()

        mBinding.recyclerView.apply {
            addItemDecoration(GridSpaceItemDecoration(this@CustomFaceSwapActivity, me.charity.core.R.dimen.dp_11))

            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

            // The item is looked up by its adapter position and passed whole as a bundle extra to
            // the preview screen.
            mCustomFaceSwapAdapter.setOnItemClickListener { _, _, position ->
                val item = mCustomFaceSwapAdapter.getItem(position)
                startPreviewActivity(item)
            }
            adapter = mCustomFaceSwapAdapter
        }

        mCustomFaceSwapAdapter.setEmptyView(mItemCustomFaceSwapEmptyBinding.root)
        setOnClickListener(
            mBinding.uploadVideo,
            mBinding.startPay,
            mItemCustomFaceSwapEmptyBinding.emptyUploadVideo
        )

        // Only the banners load here. The upload count and first template page load in `onResume`,
        // so they refresh each time the user returns, for example after cropping or paying.
        viewModel.loadBanners()
    }

    override fun updateExtractProgress(progress: Int) {
        exportPopup.setProgress(progress)
    }

    override fun getRecyclerView(): RecyclerView = mBinding.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.smartRefreshLayout

    override fun getListAdapter(): BaseQuickAdapter<ReloadingBean, *> = mCustomFaceSwapAdapter

    override fun onResume() {
        super.onResume()
        viewModel.loadUploadNum()
        // The page counter is reset to 1 to match the `loadUserTemplates(1)` request below.
        setCurrentPage(1)

        viewModel.loadUserTemplates(1)
        if (extractPopup.isShowing) {
            extractPopup.show()
        }
    }

    override fun onPause() {
        super.onPause()
        // The tutorial popup is closed whenever the activity leaves the foreground.
        if (extractPopup.isShowing) {
            extractPopup.dismiss()
        }
    }

    override fun startExtractVideo() {
        // The presenter calls this when extraction begins. The export popup opens, and its
        // progress is updated afterwards.
        showExtractConfirmPopup()
    }

    override fun extractVideoSuccess(videoPath: String?) {
        // The cropping screen opens only after the dismiss animation has finished, inside the
        // `dismissWith` callback.
        exportPopup.dismissWith { ->
            openCroppingWithVideo(videoPath)
        }
    }

    /**
     * Failure reuses the success path with a null path. A null path fails the
     * `FileUtils.isFileExists` check, so the user sees the failure toast.
     */
    override fun extractVideoFailed() = extractVideoSuccess(null)

    override fun paySuccess() {
        showToast("支付成功")
        comboPopup.hidePopup()
        // The upload count is reloaded so the quota bought with this payment shows at once.
        viewModel.loadUploadNum()
    }

    override fun showUserTemplates(bean: BasePagingBean<ReloadingBean>?) {
        setCustomFaceSwapAdapterFromBean(bean)
        // The header upload button is hidden while the list is empty, because the empty view then
        // shows its own upload button.
        mBinding.uploadVideo.setVisible(mCustomFaceSwapAdapter.data.isNotEmpty())
    }

    override fun showComboList(customFaceSwapComboBeanList: List<CustomFaceSwapComboBean>) {
        comboList = customFaceSwapComboBeanList
        showComboPopup()
    }

    override fun showTutorialVideo(extractTutorialVideoBean: ExtractTutorialVideoBean) {
        extractTutorialVideo = extractTutorialVideoBean
        showExtractTutorial()
    }

    /**
     * Chooses the next step after an upload check. Example: the user is a member with `num` 0 and
     * `comboList` still null, so `loadComboList` runs, `showComboList` fills the cache and the
     * combo popup opens. A member with `num` 3 who tapped `upload_video` (`showCombo` false) gets
     * the import popup instead.
     */
    override fun showUploadState(
        customFaceSwapUploadStateBean: CustomFaceSwapUploadStateBean,
        showCombo: Boolean
    ) {

        //用户是否是会员....
        this@CustomFaceSwapActivity.apply {
            // A non-member (`isVip()` is 0) goes to login only when they have accepted the
            // agreement and are still a tourist. Every other non-member goes to the VIP flow.
            if (customFaceSwapUploadStateBean.isVip() == 0) {
                //如果接受过协议，且是游客,跳转登录页面
                if (AppSettings.isAcceptAgreement
                    && AppSettings.isTourist
                ) {
                    startLoginActivity()
                } else {
                    startVIPCenterActivity()
                }
            } else {
                if (customFaceSwapUploadStateBean.num == 0) {
                    // The two conditions together amount to a null-or-empty check on the cached
                    // combo list.
                    if (comboList == null || comboList.orEmpty().isEmpty()) {
                        viewModel.loadComboList()
                    } else {
                        showComboPopup()
                    }
                } else {
                    //showCombo == true,加载套餐后弹出支付套餐弹窗
                    if (showCombo) {
                        viewModel.loadComboList()
                    } else {
                        //弹出导入模板弹窗
                        showImportTypePopup()
                    }
                }
            }
        }
    }

    override fun showBanners(bannerBeanList: List<BannerBean>) {
        mBannerViewPager.refreshData(bannerBeanList)
    }

    @SuppressLint("SetTextI18n")
    override fun showUploadNum(customFaceSwapUploadNumBean: CustomFaceSwapUploadNumBean) {
        // Shows the current upload quota from the bean's `num`.
        mBinding.uploadNum.text = "当前可上传自定义模板数${customFaceSwapUploadNumBean.num}个"
    }

    override fun onTabSelected(position: Int) {
        // The tab position goes unchanged to the same loader that `onResume` calls with 1.
        viewModel.loadUserTemplates(position)
    }

    private fun showImportTypePopup() {
        // The popup has no shadow and cannot be dragged, and it is destroyed on dismiss.
        PopupBuilder(this)
            .hasShadowBg(false)
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .asCustom(importPopup)
            .show()
    }

    private fun useTutorial() {
        // The tutorial is requested at most until one response has been cached; later taps reuse
        // `extractTutorialVideo`.
        if (extractTutorialVideo == null) {
            viewModel.loadTutorialVideo()
        } else {
            showExtractTutorial()
        }
    }

    private fun showExtractTutorial() {
        // Both fields are read null-safely, so the popup can be given null cover and video values.
        extractPopup.setVideoData(extractTutorialVideo?.cover, extractTutorialVideo?.custom_face_video_tutorial)
        PopupBuilder(this)
            .asCustom(extractPopup)
            .show()
    }

    private fun showExtractConfirmPopup() {
        // Back and outside taps cannot close this popup, so it stays open until the extraction
        // result dismisses it. An ad is loaded into it as soon as it is shown.
        PopupBuilder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimplePopupCallback() {
                override fun onShow(popupView: BasePopupView) {
                    exportPopup.loadAd(this@CustomFaceSwapActivity)
                }
            })
            .asCustom(exportPopup)
            .show()
    }

    private fun onVideoPathSelected(videoPath: String) {
        // The selected link goes to the presenter. The extraction steps that follow come back
        // through `startExtractVideo` and the extract callbacks.
        viewModel.parseVideoLink(videoPath)
    }

    private fun openCroppingWithVideo(videoDesPath: String?) {
        // Only extracted videos are checked here. Gallery paths go straight to cropping from the
        // import popup without this existence check.
        if (FileUtils.isFileExists(videoDesPath)) {
            navigateFromActivity(
                "/customface/CustomFaceSwapCroppingActivity",
                bundleOf("videoDesPath" to videoDesPath)
            )
        } else {
            showToast("视频提取失败，请稍后再试")
        }
    }

    @SingleClick
    private fun startPreviewActivity(reloadingBean: ReloadingBean) {
        navigateFromActivity(
            "/customface/CustomFaceSwapPreviewActivity",
            bundleOf("reloadingBean" to reloadingBean)
        )
    }

    private fun showComboPopup() {
        // A missing or empty list shows an error toast instead of an empty popup. It also
        // guarantees that the `!!` below finds a non-null list.
        if (comboList.isNullOrEmpty()) {
            showToast("数据异常，请稍后再试")
            return
        }
        comboPopup.setComboData(comboList!!)
        PopupBuilder(this)
            .enableDrag(false)
            .asCustom(comboPopup)
            .show()
    }


    override fun isSwipeBackEnabled(): Boolean {
        // Returns the opposite of the base class's setting.
        return !super.isSwipeBackEnabled()
    }

    fun startVIPCenterActivity() {
        // This flag is read here but never changed. While it is true, the subscription flow opens.
        // Otherwise the user goes straight to the VIP center, tagged with `orderFrom` so the
        // order's source is recorded.
        if (AppSettings.isFirstStartVIPCenterActivity) {
            //弹出vip会员弹窗
            AlriTiaNavigator(this)
                .withAppName(getString(com.elvivan.module.res.R.string.build_app_name))
                .withUserMobile(AppSettings.userMobile.toString())
                .withLoginType(AppSettings.userLoginType)
                .withPopStyle(6)
                .withPageName("自定义换脸入口页")
                .withUseFunction("上传视频模板")
                .openSubscribe(object : AlriTiaSubscribeStatusListener {
                    override fun onSubscribeStatusChanged(code: Int) {
                        // Code 0 marks the user as a member with login type 1, and code -2 falls
                        // back to the VIP center page. Any other code is ignored.
                        when (code) {
                            0 -> {
                                AppSettings.userLoginType = 1
                                AppSettings.isMember = true
                            }

                            -2 -> {
                                //@orderFrom 标识订单来源
                                this@CustomFaceSwapActivity.openPage(
                                    "/common/VIPCenterActivity", bundleOf("orderFrom" to "custom_face_swap")
                                )
                            }
                        }
                    }
                })

        } else {
            // 跳转会员中心
            openPage(
                "/common/VIPCenterActivity", bundleOf("orderFrom" to "custom_face_swap")
            )
        }
    }

    private fun startLoginActivity() {
        // Login is launched for a result. After `RESULT_OK`, the VIP flow opens only when the user
        // is still not a member and `isAlriTia` is 0. A cancelled login does nothing.
        mStartActivityLauncher.launch(BindMobileLoginActivity::class.java, bundleOf()) { resultCode, _ ->
            //登录成功
            if (resultCode == Activity.RESULT_OK) {
                if (!AppSettings.isMember && AppSettings.isAlriTia == 0) {
                    startVIPCenterActivity()
                }
            }
        }
    }


}
