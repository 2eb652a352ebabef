/*
 * Shows a full-screen, vertically paged preview of call-show items (videos, pictures and ads) and
 * lets the user set one as their call show or generate one from face images. The first page of
 * items arrives through the launch intent, and the presenter's View2 callbacks add more pages in
 * either direction, report purchase or member state and report export progress. The fields
 * pendingAction, previewState and nextState keep paging to one request at a time. selectPage keeps
 * currentBean, currentVideoView and currentGmDrawAd in step with the visible page. The click
 * handlers record purchaseAction before asking the presenter for details, and
 * showExtraServiceBuyState or showMemberStatus later read that value to choose the next step.
 */
package com.elvivan.module.function.reloading.extra.activity

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.aspect2.Permissions
import app.aspect2.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.activity.BindMobileLoginActivity
import com.elvivan.module.common.bean.CallShowAppGuideBean
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.CallShowManager
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.common.util.ImageFileUtils
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.common.widget.VideoView
import com.elvivan.module.common.widget.dialog.CallShowAppGuideXPopup
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.common.widget.holder.GMDrawADPreviewViewHolder
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ReloadingExtraServiceBuyStateBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.databinding.ActivityCallShowPreviewBinding
import com.elvivan.module.function.reloading.extra.adapter.CallShowPreviewAdapter
import com.elvivan.module.function.widget.dialog.ChangeFaceCourseXPopup
import com.elvivan.module.function.widget.dialog.ImmersivePreviewGuideXPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.feature.contract.HomeContract
import dagger.hilt.android.AndroidEntryPoint
import app.ext.navigateFromActivity
import app.ext.removeFromParent
import app.ext.resolveColorFromContext
import app.ext.resolveStringFromContext
import presenter.CallShowPreviewPresenter
import app.solderen.AlriTiaNavigator
import app.solderen.AlriTiaSubscribeStatusListener
import app.util.ToastUtil
import java.io.File

/**
 * 多类型来电秀预览页
 */
@Route(path = "/function/reloading/CallShowPreviewActivity")
@AndroidEntryPoint
class CallShowPreviewActivity :
    Hilt_CallShowPreviewActivity<ActivityCallShowPreviewBinding, HomeContract.View2, CallShowPreviewPresenter>(),
    HomeContract.View2 {
    /**
     * Built on first use in setupPager; its item positions are the ViewPager positions that
     * selectPage and the paging thresholds work with.
     */
    private val adapter: CallShowPreviewAdapter by lazy { CallShowPreviewAdapter(this) }

    /**
     * Set at the end of setupPager to the ViewPager's inner list, so view holders can be looked up
     * by adapter position; while it is null, selectPage finds no holder and returns.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * 视频导出进度弹窗
     */
    private val exportPopup: ExportWaitingXPopup by lazy { ExportWaitingXPopup(this) }

    /**
     * 来电秀操作引导弹窗
     */
    private var callShowGuidePopup: CallShowAppGuideXPopup? = null

    /**
     * 页面来源，决定分页数据的请求方式
     */
    private var pageFrom = 0

    /**
     * 一级tab所属类型
     */
    private var tabType = -1

    /**
     * 业务id
     */
    private var businessId: Long = 0

    /**
     * 换脸任务
     */
    private var changeFaceTask: ChangeFaceTaskBean? = null

    /**
     * 待执行的页面操作
     * 1、初始化
     * 2、上一页
     * 3、下一页
     */
    private var pendingAction = 1

    /**
     * 前一页加载状态
     * 1、加载中
     * 4、还可加载
     * 5、前面没有数据可加载
     */
    private var previewState = 4

    /**
     * 后一页加载状态
     * 1、加载中
     * 2、还可加载
     * 3、没有数据
     */
    private var nextState = 2

    /**
     * 是否还有前、后页
     */
    private var hasPrePage = false
    /**
     * Both flags start from the intent and are overwritten by every page response, but the load
     * guards read previewState and nextState instead.
     */
    private var hasNextPage = false

    /**
     * 当前预览项
     */
    private var currentBean: ReloadingBean? = null

    /**
     * 当前预览项在列表的索引位置
     */
    private var currentPosition = 0

    /**
     * 当前播放的视频播放器
     */
    private var currentVideoView: VideoView? = null

    /**
     * 当前预览的GMDrawAd
     */
    private var currentGmDrawAd: GMDrawAd? = null

    /**
     * 选中的图要替换来电秀的图片文件
     */
    private var selectedFile: File? = null

    /**
     * The last purchase state the presenter delivered; openCallShowMaking reads its salesprice and
     * ispurchased with !!, so it must be set before that page opens.
     */
    private var extraServiceBuyState: ReloadingExtraServiceBuyStateBean? = null

    /**
     * 购买校验通过后执行的操作
     * 1、下载并设置来电秀
     * 2、替换脸部图生成来电秀
     * 3、一键多脸生成来电秀
     */
    private var purchaseAction = 1

    /**
     * A null task is ignored; a non-null one is stored and then passed, together with currentBean,
     * to the making page.
     */
    override fun showChangeFaceTask(changeFaceTaskBean: ChangeFaceTaskBean?) {
        changeFaceTaskBean?.let {
            changeFaceTask = changeFaceTaskBean
            openCallShowMaking()
        }
    }

    override fun isSwipeBackDisabled(): Boolean {
        return !super.isSwipeBackDisabled()
    }

    /**
     * Forwards export progress to the export popup, which is created lazily if it does not exist
     * yet.
     */
    override fun updateExportProgress(progress: Int) {
        exportPopup.setProgress(progress)
    }

    /**
     * Caches the state. When ispurchased is 1, it dispatches on purchaseAction: 1 hides loading
     * and downloads the current video, 2 generates from selectedFile, and 3 generates from the two
     * lists stored by startMakeMultipleFaceCallShow. Any other ispurchased value sends the user
     * into the presenter's purchase flow. For example, after a multiple-face click with two faces,
     * purchaseAction is 3 and both two-item lists go to makeMultipleFaceCallShow.
     */
    override fun showExtraServiceBuyState(reloadingExtraServiceBuyStateBean: ReloadingExtraServiceBuyStateBean) {
        extraServiceBuyState = reloadingExtraServiceBuyStateBean
        if (reloadingExtraServiceBuyStateBean.ispurchased == 1) {
            if (purchaseAction == 1) {
                hideLoading()
                requestDownloadPermission()
            } else if (purchaseAction == 2) {
                //点击添加自定义图片生成来电秀
                presenter.makeSingleFaceCallShow(selectedFile, currentBean!!.customBusinessId)
            } else if (purchaseAction == 3) {
                //点击换脸模板生成来电秀
                presenter.makeMultipleFaceCallShow(
                    faceImageFileList!!,
                    faceIdList!!,
                    currentBean!!.project_id,
                    currentBean!!.model_id
                )
            }
        } else {
            presenter.requestPurchase()
        }
    }

    /**
     * A user who is not a normal VIP is sent to the membership flow and nothing else runs.
     * Otherwise the same three-way dispatch as the purchased branch runs; loading is hidden only
     * for action 1 and the non-VIP path, so it stays up while the presenter generates.
     */
    override fun showMemberStatus(checkMemberBean: CheckMemberBean) {
        if (!checkMemberBean.isNormalVIP) {
            hideLoading()
            startVIPCenterActivity()
            return
        }
        if (purchaseAction == 1) {
            hideLoading()
            requestDownloadPermission()
        } else if (purchaseAction == 2) {
            //点击添加自定义图片生成来电秀
            presenter.makeSingleFaceCallShow(selectedFile, currentBean!!.customBusinessId)
        } else if (purchaseAction == 3) {
            //点击换脸模板生成来电秀
            presenter.makeMultipleFaceCallShow(
                faceImageFileList!!,
                faceIdList!!,
                currentBean!!.project_id,
                currentBean!!.model_id
            )
        }
    }

    /**
     * 保存好的脸部图显示到图片列表
     */
    override fun showSavedFile(faceFile: File) {
        // Passes the saved face image to the adapter so it appears as the selected face.
        adapter.updateSelectedFace(faceFile)
    }

    /**
     * The share type is ignored; only the file updates the adapter's selected face.
     */
    override fun showShareResult(shareType: String?, faceFile: File) {
        adapter.updateSelectedFace(faceFile)
    }

    fun ignoreShareResult(shareType: String?, file: File?) {
    }

    /**
     * These two lists are set only by startMakeMultipleFaceCallShow after its non-empty check, and
     * action 3 reads them with !!.
     */
    private var faceImageFileList: List<String>? = null

    private var faceIdList: List<String>? = null

    /**
     * 显示来电秀操作引导
     */
    override fun showCallShowGuide(callShowAppGuideBean: CallShowAppGuideBean) {
        // Stores the guide before showing it, because the popup builder reads callShowAppGuide
        // with !!.
        callShowAppGuide = callShowAppGuideBean
        showCallShowGuidePopup()
    }

    /**
     * 显示来电秀操作引导弹窗
     */
    fun showCallShowGuidePopup() {
        // The popup is built once and kept in the field; later calls show the same instance again
        // with the guide info it was first given.
        if (callShowGuidePopup == null) {
            callShowGuidePopup = CallShowAppGuideXPopup(this).apply {
                this.setCallShowAppGuideInfo(callShowAppGuide!!)
            }
        }
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(callShowGuidePopup)
            .show()
    }

    /**
     * 关闭进度弹窗后设置来电秀
     */
    override fun hideLoading3() {
        // Runs once export finishes. If CallShowManager is available, it sets the current bean's
        // video, cover and id directly. Otherwise, if a guide is known, it shows the guide so the
        // user can turn on the global switch. With neither, it asks the presenter to make the call
        // show.
        exportPopup.dismiss()
        if (CallShowManager.isAvailable()) {
            CallShowManager.setCallShow(
                currentBean!!.video,
                currentBean!!.cover,
                currentBean!!.customBusinessId
            )
        } else if (callShowAppGuide != null) {
            //引导开启全局开关设置来电秀
            showCallShowGuidePopup()
        } else {
            presenter.makeCallShow()
        }
    }

    /**
     * On failure the progress popup closes and a failure toast is shown.
     */
    override fun showExportFailed() {
        exportPopup.dismiss()
        ToastUtil.showToast("来电秀设置失败")
    }

    /**
     * Stays null until showCallShowGuide supplies it; hideLoading3 uses that null to choose
     * presenter.makeCallShow over the guide.
     */
    private var callShowAppGuide: CallShowAppGuideBean? = null

    override fun showExportLoading() {
        // Repeated calls while the popup is already showing are dropped by
        // showExportWaitingPopup's isShow check.
        showExportWaitingPopup()
    }

    override fun refreshPreviewItem(index: Int) {
        // RESULT_OK tells the launching screen that the list changed; the item is refreshed with
        // payload 106 so the adapter can do a partial bind.
        setResult(RESULT_OK)
        adapter.notifyItemChanged(index, 106)
    }

    /**
     * 分页数据回调
     */
    override fun showMultitypeList(
        beanList: List<ReloadingMultitypeBean>?,
        hasPre: Boolean,
        hasNext: Boolean
    ) {
        // A pendingAction of 3 means a next-page reply: items are added with false, a null list
        // ends forward paging, and otherwise nextState becomes 2 or 3 from hasNext. Any other
        // pendingAction is treated as a previous or initial reply and adds with true. Replacing
        // the loading state 1 here is what lets the next load start. For example, a 20-item reply
        // with hasNext false sets nextState to 3, so no more forward loads happen.
        hasPrePage = hasPre
        hasNextPage = hasNext
        if (pendingAction == 3) {
            //下一页
            if (beanList == null) {
                hasNextPage = false
                nextState = 3
            } else {
                adapter.addItems(beanList, false)
                nextState = if (hasNext) 2 else 3
            }
        } else {
            //上一页和初始化
            if (beanList == null) {
                hasPrePage = false
                previewState = 5
            } else {
                adapter.addItems(beanList, true)
                previewState = if (hasPre) 4 else 5
            }
        }
    }

    /**
     * Exposes this screen to the presenter as its Activity.
     */
    override val activity: Activity
        get() = this

    /**
     * 初始化视图
     */
    fun initView() {
        // The list is cast unchecked from a Serializable extra; a null or empty list shows a toast
        // and finishes before any paging state is read.
        val beanList =
            intent.getSerializableExtra("reloadingMultitypeBeanList") as List<ReloadingMultitypeBean>?
        if (beanList == null || beanList.isEmpty()) {
            ToastUtil.showToast("数据异常，请稍后再试")
            finish()
            return
        }
        // pageFrom picks the presenter paging call in the load methods; only the values 1 to 3
        // issue a request.
        pageFrom = getIntent().getIntExtra("pageFrom", 0)
        tabType = getIntent().getIntExtra("tabType", -1)
        businessId = getIntent().getLongExtra("businessId", 0)
        hasPrePage = getIntent().getBooleanExtra("hasPrePage", false)
        hasNextPage = getIntent().getBooleanExtra("hasNextPage", false)
        // Without a page in that direction, the state is set to its final value (5 or 3), so the
        // matching load guard never passes.
        if (!hasPrePage) {
            previewState = 5
        }
        if (!hasNextPage) {
            nextState = 3
        }
        setupPager(beanList)
        // The flag is cleared before the guide is shown, so the immersive guide appears only on
        // the first entry.
        if (AppSettings.isImmersivePreviewLottieShow) {
            AppSettings.isImmersivePreviewLottieShow = false
            showImmersivePreviewGuide()
        }
        // Unlike the immersive guide, the course popup is shown on every entry while its setting
        // is true.
        showChangeFaceCourse()
        val startPosition = getIntent().getIntExtra("startPosition", 0)
        // Posted so the pager is laid out first. Position 0 must call selectPage directly, because
        // onPageSelected(0) would match currentPosition 0 and return. Any other start jumps
        // without animation and lets onPageSelected do the selecting.
        mBinding.viewPager.post {
            if (startPosition == 0) {
                selectPage(0)
            } else {
                mBinding.viewPager.setCurrentItem(startPosition, false)
            }
        }
    }

    /**
     * 首次进入显示沉浸式预览引导弹窗
     */
    fun showImmersivePreviewGuide() {
        // The popup cannot be closed by back press or an outside touch, so it has to close itself.
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .shadowBgColor(resolveColorFromContext(R.color.black_50))
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(ImmersivePreviewGuideXPopup(this))
            .show()
    }

    /**
     * 设置轮播的 Adapter 和回调
     */
    private fun setupPager(beanList: List<ReloadingMultitypeBean>) {
        // Loads the first list into the adapter and wires each adapter callback to an action on
        // this screen.
        adapter.replaceData(beanList)
        // The primary click behaves like the back key.
        adapter.setPrimaryClickCallback {
            onBackPressed()
        }
        // Deletion sends the presenter both the clicked position and currentBean, the bean of the
        // last selected non-ad page.
        adapter.setDeleteCallback { position ->
            val bean = currentBean
            if (bean == null) {
                ToastUtil.showToast("数据异常，请稍后再试")
                return@setDeleteCallback
            }
            presenter.deletePreview(position, bean)
        }
        // Tourists are sent to bind-mobile login first; other users go to the share page.
        adapter.setSecondaryClickCallback {
            if (AppSettings.isTourist) {
                navigateFromActivity("/common/BindMobileLoginActivity")
            } else {
                navigateFromActivity("/function/home/ShareUserActivity")
            }
        }
        // Action 1 means download and set, with no file, so selectedFile is reset to null.
        adapter.setThirdClickCallback {
            purchaseAction = 1
            startSetCallShow()
        }
        // The picked path is sent through presenter.selectFace instead of going to the adapter
        // directly.
        adapter.setPictureSecurityCallback {
            presenter.selectFace(File(it))
        }
        // Action 2 keeps the supplied file as selectedFile for single-face generation once the
        // purchase check passes.
        adapter.setReloadingFileCallback {
            //设置来电秀
            purchaseAction = 2
            startSetCallShow(it)
        }
        // true opens the camera and false opens the gallery; both end by saving the image and
        // either checking or showing it.
        adapter.setGalleryClickCallback {
            if (it) {
                //拍摄
                startChangeFaceCamera()
            } else {
                //打开相册
                startChangeFaceGallery()
            }
        }
        // Without a selected bean, nothing is recorded and only a toast is shown.
        adapter.setMultipleChangeCallback { faceImageFileList, faceIdList ->
            if (currentBean == null) {
                ToastUtil.showToast("数据异常，请稍后再试")
            } else {
                purchaseAction = 3
                startMakeMultipleFaceCallShow(faceImageFileList, faceIdList)
            }
        }
        mBinding.viewPager.adapter = adapter
        // Keeping one page bound on each side means the neighbour pages' holders usually exist
        // when selectPage looks them up after a swipe.
        mBinding.viewPager.offscreenPageLimit = 1
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The swipe direction is found by comparing the page reported during scrolling with
            // the page where the drag began. Dragging back from 5 reports position 4, so isToBack
            // becomes true. Dragging forward reports 5 until page 6 settles, which then sets it to
            // false.
            var isToBack = false
            var lastPosition = 0
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    //记录拖动开始的位置，用于判断滑动方向
                    lastPosition = mBinding.viewPager.currentItem
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                if (position != lastPosition) {
                    isToBack = position < lastPosition
                }
            }

            override fun onPageSelected(position: Int) {
                // Ignoring the current position avoids reselecting the same page, for example when
                // the first page is selected directly at start.
                if (position == currentPosition) {
                    //同一个页面不执行操作
                    return
                }
                // Posted so the RecyclerView has bound the item view before selectPage looks up
                // its holder.
                mBinding.viewPager.post {
                    //等RecyclerView根据position设置好了Item View
                    selectPage(position)
                }
                // Moving backward into positions 0 to 10 requests the previous page, keyed by the
                // first reloading bean. The return skips the forward check, even in a short list.
                if (isToBack && position <= 10) {
                    val firstBean = adapter.findFirstReloadingBean()
                    firstBean?.let {
                        loadPrePage(it)
                    }
                    return
                }
                // Forward loading starts within 10 items of the end; with 30 items, any position
                // from 20 on triggers it.
                if (position >= adapter.data.size - 10) {
                    val lastBean = adapter.findLastReloadingBean()
                    lastBean?.let {
                        loadNextPage(it)
                    }
                }
            }
        })
        // ViewPager2's first child is its internal RecyclerView, which is kept for holder lookups.
        recyclerView = mBinding.viewPager.getChildAt(0) as RecyclerView
    }

    /**
     * 拉取前一页数据
     */
    fun loadPrePage(bean: ReloadingBean) {
        // Runs only while earlier data can still load (4) and no forward load is in flight (1), so
        // at most one page request is pending. Both fields are set before the call because
        // showMultitypeList reads pendingAction to know which side the reply belongs to.
        if (previewState == 4 && nextState != 1) {
            previewState = 1
            pendingAction = 2
            when (pageFrom) {
                1 -> presenter.makeByTab(tabType, businessId, pendingAction, bean.customBusinessId)
                2 -> presenter.makeByCustomId(businessId, bean.customBusinessId, pendingAction)
                3 -> presenter.makeByCtype(businessId, bean.ctype, pendingAction)
            }
        }
    }

    /**
     * 拉取后一页数据
     */
    fun loadNextPage(bean: ReloadingBean) {
        // Mirrors loadPrePage for the forward direction: it needs nextState 2 and no backward load
        // in flight, and it records pendingAction 3 for the reply handler.
        if (nextState == 2 && previewState != 1) {
            nextState = 1
            pendingAction = 3
            when (pageFrom) {
                1 -> presenter.makeByTab(tabType, businessId, pendingAction, bean.customBusinessId)
                2 -> presenter.makeByCustomId(businessId, bean.customBusinessId, pendingAction)
                3 -> presenter.makeByCtype(businessId, bean.ctype, pendingAction)
            }
        }
    }

    /**
     * 切页选中
     */
    fun selectPage(position: Int) {
        // The previous page's playback, video and ad view are stopped and detached before the
        // lookup, so they stop even when the new holder is not found. A missing holder leaves
        // currentPosition and currentBean unchanged.
        presenter.stopPlayback()
        currentVideoView?.pause()
        currentVideoView = null
        currentGmDrawAd?.expressView.removeFromParent()
        currentGmDrawAd = null
        val holder =
            recyclerView?.findViewHolderForAdapterPosition(position) ?: return
        val data = adapter.getItem(position)
        // Video pages resume their player and become currentVideoView. Picture pages only set
        // currentBean. Ad pages clear the container and attach the ad's express view but leave
        // currentBean as it was, so button actions still target the last non-ad item.
        when (holder) {
            is CallShowPreviewAdapter.CallShowVideoPreviewViewHolder -> {
                currentBean = data.reloadingBean
                holder.mBinding.run {
                    videoView.resume()
                    currentVideoView = videoView
                }
            }

            is CallShowPreviewAdapter.CallShowPicturePreviewViewHolder -> {
                currentBean = data.reloadingBean
            }

            is GMDrawADPreviewViewHolder -> {
                currentGmDrawAd = data.gmDrawAd
                if (currentGmDrawAd?.expressView != null) {
                    holder.binding.run {
                        adContainer.removeAllViews()
                        adContainer.addView(currentGmDrawAd?.expressView)
                    }
                }
            }
        }
        // Recorded only after a holder was found, which is what the same-page check in
        // onPageSelected compares against.
        currentPosition = position
    }

    /**
     * 释放视频播放器
     */
    fun releaseVideoViews() {
        // Only holders that are still attached are found; detached positions return null and are
        // skipped.
        for (index in 0 until adapter.data.size) {
            val holder =
                recyclerView!!.findViewHolderForAdapterPosition(index)
            if (holder != null && holder is CallShowPreviewAdapter.CallShowVideoPreviewViewHolder) {
                holder.mBinding.videoView.release()
            }
        }
    }

    /**
     * Each ad object in the list is destroyed, even if its page was never shown.
     */
    fun destroyGmDrawAds() {
        for (reloadingMultitypeBean in adapter.data) {
            // -2 为广告数据
            if (reloadingMultitypeBean.dataType == -2) {
                reloadingMultitypeBean.gmDrawAd?.destroy()
            }
        }
    }

    /**
     * 展示换脸教程弹窗
     */
    fun showChangeFaceCourse() {
        if (AppSettings.isShowChangeCourse) {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(ChangeFaceCourseXPopup(this))
                .show()
        }
    }

    fun showExportWaitingPopup() {
        // Returns early if the popup is already showing, so it is never stacked. Each new show
        // resets progress to 0, sets the message, and loads the popup's ad once the popup is
        // created.
        if (exportPopup.isShow) {
            return
        }
        exportPopup.setProgress(0)
        exportPopup.setMessageContent("正在为您设置来电秀，请稍后")
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onCreated(popupView: BasePopupView) {
                    exportPopup.loadAd(this@CallShowPreviewActivity)
                }
            })
            .asCustom(exportPopup)
            .show()
    }

    /**
     * 打开来电秀制作页
     */
    fun openCallShowMaking() {
        // Sends the current bean, the change-face task, the price and a purchased flag;
        // extraServiceBuyState must be non-null here.
        navigateFromActivity(
            "/function/reloading/CallShowMakingActivity", bundleOf(
                "changeFaceBean" to currentBean,
                "changeFaceTaskBean" to changeFaceTask,
                "videoPrice" to extraServiceBuyState!!.salesprice,
                "isCallShowBuy" to (extraServiceBuyState!!.ispurchased == 1)
            )
        )
    }

    /**
     * 申请存储权限后下载视频
     */
    @Permissions(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Downloads the current bean's video under its id; when no bean is selected, nothing happens.
     */
    private fun requestDownloadPermission() {
        currentBean?.let {
            presenter.download(it.customBusinessId, it.video)
        }
    }

    @Permissions(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private fun startChangeFaceCamera() {
        // A content URI is turned into a file path first. When picture security or live detection
        // is on, the photo is saved as a compressed JPEG and sent to presenter.selectFace for
        // checking; otherwise it is saved as taken and shown at once. Any failed step ends in the
        // "add failed" toast, and a cancelled capture does nothing.
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null && result.isNotEmpty()) {
                        var path = result[0].availablePath
                        if (PictureMimeType.isContent(path)) {
                            val uri = Uri.parse(path)
                            path = UriUtils.uri2File(uri)?.absolutePath
                        }
                        if (FileUtils.isFileExists(path)) {
                            val isSafety =
                                AppSettings.isPictureSecurity || AppSettings.isLiveDetection
                            val saveFilePath = if (isSafety) {
                                ImageFileUtils.saveCompressedImageFile(
                                    this@CallShowPreviewActivity,
                                    path,
                                    Bitmap.CompressFormat.JPEG
                                )
                            } else {
                                ImageFileUtils.saveImageFile(this@CallShowPreviewActivity, path)
                            }
                            if (FileUtils.isFileExists(saveFilePath)) {
                                if (isSafety) {
                                    presenter.selectFace(File(saveFilePath))
                                } else {
                                    adapter.updateSelectedFace(File(saveFilePath))
                                }
                                return
                            }
                        }
                    }
                    ToastUtil.showToast("添加失败")
                }

                override fun onCancel() {
                }
            })
    }

    @Permissions(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private fun startChangeFaceGallery() {
        PictureSelectorUtil.startGallery(this) {
            // The same save-and-route rule as the camera path applies to the picked image, with
            // one failure toast when the saved file does not exist.
            val isSafety = AppSettings.isPictureSecurity || AppSettings.isLiveDetection
            val saveFilePath = if (isSafety) {
                ImageFileUtils.saveCompressedImageFile(this@CallShowPreviewActivity, it, Bitmap.CompressFormat.JPEG)
            } else {
                ImageFileUtils.saveImageFile(this@CallShowPreviewActivity, it)
            }
            if (FileUtils.isFileExists(saveFilePath)) {
                if (isSafety) {
                    presenter.selectFace(File(saveFilePath))
                } else {
                    adapter.updateSelectedFace(File(saveFilePath))
                }
            } else {
                ToastUtil.showToast("添加失败")
            }
        }
    }

    /**
     * 一键多脸生成来电秀
     */
    @SingleClick
    private fun startMakeMultipleFaceCallShow(
        faceImageFileList: List<String>,
        faceIdList: List<String>
    ) {
        // Bean and lists are checked before anything is stored, so a rejected call leaves the
        // previous lists in place; the presenter detail request then leads to the purchase check.
        if (currentBean == null || faceImageFileList.isEmpty() || faceIdList.isEmpty()) {
            ToastUtil.showToast("数据异常，请稍后再试")
            return
        }
        this.faceImageFileList = faceImageFileList
        this.faceIdList = faceIdList
        presenter.requestDetail(currentBean!!.customBusinessId)
    }

    /**
     * 设置来电秀
     */
    @SingleClick
    private fun startSetCallShow(file: File? = null) {
        // Both actions start from currentBean's id; the file stays null for the plain download
        // path.
        if (currentBean == null) {
            ToastUtil.showToast("数据异常，请稍后再试")
            return
        }
        selectedFile = file
        presenter.requestDetail(currentBean!!.customBusinessId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screenshots and screen recording are blocked unless either recording setting is on.
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            //禁截屏和录屏
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases attached players, destroys ad objects and clears temporary face files.
        releaseVideoViews()
        destroyGmDrawAds()
        FaceFileUtils.clearTempFiles()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the visible video, ad and guide popup; onResume resumes the same three.
        currentVideoView?.pause()
        currentGmDrawAd?.onPause()
        callShowGuidePopup?.pause()
    }

    override fun onResume() {
        super.onResume()
        // The bar setup runs again on every resume, keeping light status-bar icons over the dark
        // preview.
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .init()
        currentVideoView?.resume()
        currentGmDrawAd?.resume()
        callShowGuidePopup?.resume()
    }

    fun startVIPCenterActivity() {
        // A tourist with this feature enabled must log in first. If login succeeds and the user is
        // still neither a member nor subscribed (isAlriTia 0), the method calls itself to restart
        // the flow.
        if (AppSettings.isAlriTiaEnable && AppSettings.isTourist) {
            mStartActivityLauncher.launch<BindMobileLoginActivity> { resultCode, _ ->
                if (resultCode == RESULT_OK && !AppSettings.isMember && AppSettings.isAlriTia == 0) {
                    // 登录成功后重新进入会员开通流程
                    startVIPCenterActivity()
                }
            }
        } else {
            // When the subscription is available, status -2 falls back to the VIP center page and
            // status 0 marks the user as subscribed and a member. Other statuses do nothing.
            val isOrdered = AppSettings.isAlriTiaAvailable()
            if (isOrdered) {
                AlriTiaNavigator(this)
                    .withUserMobile(AppSettings.userMobile.toString())
                    .withAppName(resolveStringFromContext(com.elvivan.module.res.R.string.build_app_name))
                    .withLoginType(AppSettings.userLoginType)
                    .withPopStyle(2)
                    .withPageName("来电秀沉浸式预览页")
                    .withUseFunction("设置来电秀")
                    .openSubscribe(object : AlriTiaSubscribeStatusListener {
                        override fun onSubscribeStatusChanged(status: Int) {
                            when (status) {
                                -2 -> {
                                    this@CallShowPreviewActivity.navigateFromActivity(
                                        "/common/VIPCenterActivity",
                                        bundleOf(
                                            "isCustomAnim" to true,
                                            "orderFrom" to "call_show"
                                        )
                                    )
                                    overridePendingTransition(
                                        com.elvivan.module.common.R.anim.activity_anim_up_in,
                                        com.elvivan.module.common.R.anim.activity_anim_silent
                                    )
                                }
                                0 -> {
                                    AppSettings.isAlriTia = 1
                                    AppSettings.isMember = true
                                }
                            }
                        }
                    })
            } else {
                // Otherwise the VIP center opens with the call_show order source and a slide-up
                // entry animation.
                navigateFromActivity(
                    "/common/VIPCenterActivity",
                    bundleOf(
                        "isCustomAnim" to true,
                        "orderFrom" to "call_show"
                    )
                )
                overridePendingTransition(
                    com.elvivan.module.common.R.anim.activity_anim_up_in,
                    com.elvivan.module.common.R.anim.activity_anim_silent
                )
            }
        }
    }

    companion object {
        const val PENDING_DOWNLOAD = 1
        const val PENDING_SET_CALL_SHOW = 2
        const val PENDING_MULTIPLE_FACE = 3

        fun start(
            activity: Activity,
            pageFrom: Int,
            tabType: Int = -1,
            businessId: Long,
            startPosition: Int,
            reloadingMultitypeBeanList: List<ReloadingMultitypeBean>,
            hasPrePage: Boolean,
            hasNextPage: Boolean
        ) {
            // Packs the arguments under the exact keys initView reads; the defaults, such as
            // tabType -1, match initView's fallback values.
            activity.navigateFromActivity(
                "/function/reloading/CallShowPreviewActivity", bundleOf(
                    "pageFrom" to pageFrom,
                    "tabType" to tabType,
                    "businessId" to businessId,
                    "startPosition" to startPosition,
                    "reloadingMultitypeBeanList" to reloadingMultitypeBeanList,
                    "hasPrePage" to hasPrePage,
                    "hasNextPage" to hasNextPage
                )
            )
        }
    }
}
