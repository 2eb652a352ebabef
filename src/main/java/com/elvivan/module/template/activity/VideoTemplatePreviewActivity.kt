/*
 * Shows a paged list of video templates and draw ads, opened with a serialized list and a start
 * position, and plays only the page in view. Launcher builds the intent extras, initView reads
 * them back and sets up the pager, and the page-change callback keeps currentVideo and
 * currentDrawAd pointing at the visible page. The lifecycle methods pause, resume and release what
 * those two fields track. Near either end of the list it asks the presenter for another page, and
 * the reply arrives in showTemplateList, which uses pageMode to tell which end it belongs to. Item
 * buttons start collection toggles, video saves and template downloads, whose progress and results
 * come back through the View2 callbacks into one shared waiting popup.
 */
package com.elvivan.module.template.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.aspect2.Permissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.util.MediaSaveUtils
import com.elvivan.module.common.widget.VideoView
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.common.widget.holder.GMDrawADPreviewViewHolder
import com.elvivan.module.template.R
import com.elvivan.module.template.adapter.VideoTemplatePreviewAdapter
import com.elvivan.module.template.bean.VideoTemplateADBean
import com.elvivan.module.template.bean.VideoTemplateBean
import com.elvivan.module.template.bean.VideoTemplateClipBean
import com.elvivan.module.template.databinding.ActivityVideoTemplatePreviewBinding
import com.lxj.xpopup.core.BasePopupView
import contract.TemplateDownloadContract
import dagger.hilt.android.AndroidEntryPoint
import app.ext.navigateFromActivity
import app.ext.navigateFromFragment
import app.factory2.TemplatePreviewPresenter
import app.util.ToastUtil

/**
 * 视频列表播放页面
 */
@Route(path = "/template/TemplateVideoPreviewActivity")
@AndroidEntryPoint
class VideoTemplatePreviewActivity :
    Hilt_VideoTemplatePreviewActivity<ActivityVideoTemplatePreviewBinding, TemplateDownloadContract.View2, TemplatePreviewPresenter>(), TemplateDownloadContract.View2 {

    /**
     * requestDownload reaches the private startDownloadRes from the companion and returns its
     * result, so the download can be run with the activity and item passed in.
     */
    companion object Launcher {
        /** The template download's own body (@Permissions), which [VideoTemplatePreviewInvoker] runs (it runs as written). */
        fun requestDownload(activity: VideoTemplatePreviewActivity, item: VideoTemplateBean, joinPoint: org.aspectj.lang.JoinPoint) =
            activity.startDownloadRes(item)

        /**
         * Which end the pending page request is for; showTemplateList handles MODE_LOAD_NEXT as
         * the next end and any other mode as the previous end.
         */
        const val MODE_NORMAL = 1
        const val MODE_LOAD_PREV = 2
        const val MODE_LOAD_NEXT = 3

        /**
         * Opens the preview with pageFrom 1, so paging goes through loadTabTemplates with this
         * tabId; bundleOf stores the list by its runtime type, and initView reads it back with
         * getSerializableExtra.
         */
        fun launchFromFragment(
            fragment: Fragment,
            tabId: Long,
            startPosition: Int,
            videoTemplateADBeanList: List<VideoTemplateADBean>,
            hasPrePage: Boolean,
            hasNextPage: Boolean
        ) {
            fragment.navigateFromFragment(
                routePath = "/template/TemplateVideoPreviewActivity",
                bundle = bundleOf(
                    "pageFrom" to 1,
                    "tabId" to tabId,
                    "startPosition" to startPosition,
                    "videoTemplateADBeanList" to videoTemplateADBeanList,
                    "hasPrePage" to hasPrePage,
                    "hasNextPage" to hasNextPage
                )
            )
        }

        /**
         * Opens the preview with pageFrom 2 and a keyword but no tabId, so paging goes through
         * searchTemplates and tabId stays 0.
         */
        fun launchFromActivity(
            activity: Activity,
            startPosition: Int,
            keyword: String,
            videoTemplateADBeanList: List<VideoTemplateADBean>,
            hasPrePage: Boolean,
            hasNextPage: Boolean
        ) {
            activity.navigateFromActivity(
                routePath = "/template/TemplateVideoPreviewActivity",
                bundle = bundleOf(
                    "pageFrom" to 2,
                    "startPosition" to startPosition,
                    "keyword" to keyword,
                    "videoTemplateADBeanList" to videoTemplateADBeanList,
                    "hasPrePage" to hasPrePage,
                    "hasNextPage" to hasNextPage
                )
            )
        }
    }

    /** 模板下载等待弹窗 */
    private var waitingPopup: ExportWaitingXPopup? = null

    /** 是否还有上一页、下一页 */
    private var hasPrePage = false
    private var hasNextPage = false
    /**
     * Set just before each page request and read in showTemplateList to route the reply; the
     * load-state checks allow only one request in flight, so a second request cannot change it
     * before the first reply.
     */
    private var pageMode = MODE_NORMAL
    /** 当前预览类型  0:不做任何事情  1:默认模板列表  2:搜索模板结果列表  3:合集模板列表 */
    private var previewType = 0
    private var tabId: Long = 0L
    private var keyword: String? = ""

    /** 上一页的加载状态  1--正在加载  2--可以加载  3--加载完成  4--可以加载 更多页面  5--无法加载更多页面 */
    private var prevLoadState = 4
    /** 下一页的加载状态  1--正在加载  2--可以加载  3--加载完成  4--可以加载 更多页面  5--无法加载更多页面 */
    private var nextLoadState = 2

    /** 当前可见的的视频 */
    private var currentVideo: VideoView? = null
    /** 当前可见的的广告 */
    private var currentDrawAd: GMDrawAd? = null
    /** 当前页面中的 RecyclerView */
    private var recyclerView: RecyclerView? = null

    /** 当前滑动到的位置 */
    private var currentPosition = 0

    private val adapter: VideoTemplatePreviewAdapter by lazy { VideoTemplatePreviewAdapter() }

    /**
     * Template whose one-key-make button was pressed last; showClipList passes it on once its
     * clips arrive, and the other buttons never change it.
     */
    private var selectedTemplate: VideoTemplateBean? = null

    /**
     * Returns the opposite of whatever the base class answers.
     */
    override fun hasTitleBar(): Boolean = !super.hasTitleBar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    /**
     * Only the one tracked video and ad are paused; neighbouring pages kept bound by
     * offscreenPageLimit are not touched here.
     */
    override fun onPause() {
        super.onPause()
        currentVideo?.pause()
        currentDrawAd?.onPause()
    }

    /**
     * Status bar text is set to light on every resume, then the tracked video and ad continue.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
        }.init()
        currentVideo?.resume()
        currentDrawAd?.resume()
    }

    /**
     * Releases the video holders the RecyclerView can still find and destroys the ads of matching
     * items, after the base teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        releaseVideoHolders()
        destroyAds()
    }

    private fun initView() {
        // A missing or empty list closes the screen at once, before any other extra is read or the
        // pager is set up.
        val list: List<VideoTemplateADBean> = intent.getSerializableExtra("videoTemplateADBeanList") as List<VideoTemplateADBean>? ?: emptyList()
        if (list.isEmpty()) {
            ToastUtil.show("数据异常，请稍后再试")
            finish()
            return
        }
        // pageFrom picks the paging request: 1 tab list, 2 search, 3 collection; any other value
        // makes loadPrevPage and loadNextPage mark their end as loading without sending a request.
        previewType = intent.getIntExtra("pageFrom", 0)
        tabId = intent.getLongExtra("tabId", 0L)
        keyword = intent.getStringExtra("keyword")

        hasPrePage = intent.getBooleanExtra("hasPrePage", false)
        hasNextPage = intent.getBooleanExtra("hasNextPage", false)
        // Without a previous page the prev state starts at 5, and without a next page the next
        // state starts at 3, so the matching load method's check fails from the start.
        if (!hasPrePage) prevLoadState = 5
        if (!hasNextPage) nextLoadState = 3

        setupPager(list)

        val startPosition: Int = intent.getIntExtra("startPosition", 0)
        // Posted so the pager has laid out its pages; before that updateCurrentPage finds no
        // holder and tracks nothing. Position 0 is handled directly because the pager already sits
        // there, and onPageSelected ignores a position equal to currentPosition, which starts at
        // 0.
        mBinding.pager.post {
            if (startPosition == 0) {
                updateCurrentPage(0)
            } else {
                mBinding.pager.setCurrentItem(startPosition, false)
            }
        }
    }

    private fun setupPager(list: List<VideoTemplateADBean>) {
        val pager: ViewPager2 = mBinding.pager

        adapter.replaceData(list)

        // Each button handler reads the bean at its position and shows an error toast instead of
        // acting when it has no videoTemplateBean.
        adapter.setItemClickListener setOnItemChildClick@{ view, position ->
            when (view.id) {
                R.id.video_collection -> {
                    val videoTemplate = adapter.getItem(position).videoTemplateBean
                    if (videoTemplate == null) {
                        ToastUtil.show("数据异常，请稍后再试")
                        return@setOnItemChildClick
                    }
                    presenter.toggleCollection(position, videoTemplate)
                }

                R.id.video_download -> {
                    val videoTemplate = adapter.getItem(position).videoTemplateBean
                    if (videoTemplate == null) {
                        ToastUtil.show("数据异常，请稍后再试")
                        return@setOnItemChildClick
                    }
                    val url = videoTemplate.video_file_text
                    presenter.downloadVideo(url)
                }

                R.id.one_key_make -> {
                    val videoTemplate = adapter.getItem(position).videoTemplateBean
                    if (videoTemplate == null) {
                        ToastUtil.show("数据异常，请稍后再试")
                        return@setOnItemChildClick
                    }
                    // Stored before the download starts so showClipList can forward this template
                    // once the clips arrive.
                    selectedTemplate = videoTemplate
                    startDownloadRes(videoTemplate)
                }

                R.id.page_finish -> {
                    onBackPressed()
                }
            }
        }

        pager.adapter = adapter
        // Keeps one page on each side of the visible one bound and laid out.
        pager.offscreenPageLimit = 1
        pager.overScrollMode = View.OVER_SCROLL_NEVER

        // 创建一个自定义的页面变化回调
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // lastPage holds the page where the current drag began; isScrollingForward becomes
            // true when the scrolled position is below it, that is, when moving toward earlier
            // items.
            private var lastPage = 0  // 初始化为0，表示第一页
            private var isScrollingForward = false  // 标记是否在向前滑动

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Only a drag start records lastPage, so programmatic setCurrentItem calls are
                // compared against the page of the last drag.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    // 当滑动开始时，更新上一页的页码
                    lastPage = mBinding.pager.currentItem
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // ViewPager2 reports the lower-index of the two visible pages, so a drag from 12
                // toward 13 reports 12 and returns here, leaving isScrollingForward as the
                // previous drag set it, while a drag from 12 toward 11 reports 11 and sets it
                // true.
                if (position == lastPage) {
                    // 如果滑动位置没有变化，则不更新滑动方向
                    return
                }
                // 更新滑动方向
                isScrollingForward = position < lastPage
            }

            // currentPosition changes only in updateCurrentPage, so selecting the page already
            // tracked does nothing.
            override fun onPageSelected(position: Int) {
                // 在页面被选中时考虑滑动方向
                if (position == currentPosition) {
                    return
                }
                // Posted so the newly selected page has a laid-out holder when updateCurrentPage
                // looks it up.
                mBinding.pager.post {
                    updateCurrentPage(position)
                }

                // With 30 items, selecting position 20 or later asks for the next page from the
                // last template, and while moving toward earlier items, selecting 10 or lower asks
                // for the previous page from the first template instead. In short lists both
                // conditions can hold, and then only the previous end is tried.
                if (isScrollingForward && position <= 10) {
                    val template = adapter.findFirstTemplate()
                    if (template != null) {
                        loadPrevPage(template)
                    }
                } else if (position >= adapter.data.size - 10) {
                    val template = adapter.findLastTemplate()
                    if (template != null) {
                        loadNextPage(template)
                    }
                }
            }
        })

        // ViewPager2 hosts its pages in a RecyclerView as its first child; keeping it allows view
        // holders to be looked up by adapter position.
        recyclerView = pager.getChildAt(0) as RecyclerView
    }

    /**
     * Pauses and forgets the old video and ad first, so if no holder is found for position nothing
     * stays tracked and currentPosition keeps its old value.
     */
    private fun updateCurrentPage(position: Int) {
        val recycler = recyclerView ?: return
        currentVideo?.pause()
        currentVideo = null
        currentDrawAd?.onPause()
        currentDrawAd = null
        val currentHolder = recycler.findViewHolderForAdapterPosition(position) ?: return
        val adBean = adapter.getItem(position)
        // Template pages resume the VideoView in their own binding; ad pages resume the GMDrawAd
        // stored on the bean, not anything held by the view holder.
        when (currentHolder) {
            is VideoTemplatePreviewAdapter.TemplateViewHolder -> {
                val currentHolder2 = currentHolder as VideoTemplatePreviewAdapter.TemplateViewHolder
                val view = currentHolder2.binding.videoView
                view.resume()
                currentVideo = view
            }

            is GMDrawADPreviewViewHolder -> {
                currentDrawAd = adBean.gmDrawAd
                currentDrawAd?.resume()
            }
        }
        currentPosition = position
    }

    /**
     * Runs only while the previous end is in state 4 and the next end is not in state 1; setting
     * state 1 makes repeat calls fail the check until showTemplateList answers. The first
     * template's id and weights, or only its collection_id for collections, are what the request
     * is built from.
     */
    private fun loadPrevPage(videoTemplate: VideoTemplateBean) {
        if (prevLoadState == 4 && nextLoadState != 1) {
            LogUtils.d("加载沉浸式视频条件满足，触发加载更多回调")
            prevLoadState = 1
            pageMode = MODE_LOAD_PREV
            when (previewType) {
                1 -> {
                    // 默认模板列表
                    presenter.loadTabTemplates(tabId, videoTemplate.id, pageMode, videoTemplate.hot_weigh, videoTemplate.weigh)
                }
                2 -> {
                    // 搜索模板结果列表
                    presenter.searchTemplates(videoTemplate.id, keyword, pageMode, videoTemplate.hot_weigh, videoTemplate.weigh)
                }
                3 -> {
                    // 合集模板列表
                    presenter.loadCollectionTemplates(videoTemplate.collection_id, pageMode)
                }
            }
        }
    }

    /**
     * Mirrors loadPrevPage with the next end's own codes: it starts only from state 2 and waits
     * while the previous end is in state 1.
     */
    private fun loadNextPage(videoTemplate: VideoTemplateBean) {
        if (nextLoadState == 2 && prevLoadState != 1 ) {
            LogUtils.d("加载沉浸式视频条件满足，触发加载更多回调")
            nextLoadState = 1
            pageMode = MODE_LOAD_NEXT
            when (previewType) {
                1 -> {
                    // 默认模板列表
                    presenter.loadTabTemplates(tabId, videoTemplate.id, pageMode, videoTemplate.hot_weigh, videoTemplate.weigh)
                }
                2 -> {
                    // 搜索模板结果列表
                    presenter.searchTemplates(videoTemplate.id, keyword, pageMode, videoTemplate.hot_weigh, videoTemplate.weigh)
                }
                3 -> {
                    // 合集模板列表
                    presenter.loadCollectionTemplates(videoTemplate.collection_id, pageMode)
                }
            }
        }
    }

    /**
     * Positions that are not laid out return a null holder and are skipped, so only videos still
     * bound in the RecyclerView are released.
     */
    private fun releaseVideoHolders() {
        val count = adapter.data.size
        for (index in 0 until count) {
            val holder = recyclerView!!.findViewHolderForAdapterPosition(index)
            if (holder != null && holder is VideoTemplatePreviewAdapter.TemplateViewHolder) {
                holder.binding.videoView.release()
            }
        }
    }

    /**
     * Destroys the draw ad of every item whose dataType is -2.
     */
    private fun destroyAds() {
        for (item in adapter.data) {
            if (item.dataType == -2) {
                item.gmDrawAd?.destroy()
            }
        }
    }

    /**
     * Reached both from the one-key-make button and from requestDownload in the companion.
     */
    @Permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
    private fun startDownloadRes(item: VideoTemplateBean) {
        presenter.downloadTemplate(item)
    }

    /**
     * Closes the waiting popup and opens material selection with the package id, selectedTemplate
     * and the clips, passing finish = true.
     */
    override fun showClipList(packageId: String, videoTemplateClipList: List<VideoTemplateClipBean>) {
        // 关闭等待弹窗
        waitingPopup?.dismiss()

        navigateFromActivity(
            routePath = "/template/MaterialSelectActivity",
            bundle = bundleOf(
                "selectType" to 0,
                "templateId" to packageId,
                "videoTemplateBean" to selectedTemplate,
                "beanList" to videoTemplateClipList
            ),
            finish = true
        )
    }

    /**
     * The reply's flags overwrite the fields, and a null list closes that end: a next-end reply
     * with hasNextPage false or no list sets state 3, after which loadNextPage's check for 2
     * fails.
     */
    override fun showTemplateList(
        templatePageBean: List<VideoTemplateADBean>?,
        hasPrePage: Boolean,
        hasNextPage: Boolean
    ) {
        this.hasPrePage = hasPrePage
        this.hasNextPage = hasNextPage
        // Any mode other than MODE_LOAD_NEXT is handled as a previous-end reply, with addItems
        // given true instead of false.
        if (pageMode == MODE_LOAD_NEXT) {
            if (templatePageBean != null) {
                adapter.addItems(templatePageBean, false)
                nextLoadState = if (hasNextPage) {
                    2 // 可以加载更多页面
                } else {
                    3 // 加载完成
                }

            } else {
                this.hasNextPage = false
                nextLoadState = 3 // 加载完成
            }
        } else {
            if (templatePageBean != null) {
                adapter.addItems(templatePageBean, true)
                prevLoadState = if (hasPrePage) {
                    4 // 可以加载更多页面
                } else {
                    5 // 加载完成
                }
            } else {
                this.hasPrePage = false
                prevLoadState = 5 // 加载完成
            }
        }
    }

    /**
     * Closes the popup and leaves selectedTemplate and the list state as they were, so the button
     * can be pressed again.
     */
    override fun onTemplateDownloadFailed() {
        waitingPopup?.dismiss()
        ToastUtil.show("模板下载失败，请稍后再试")
    }

    /**
     * The result of MediaSaveUtils.saveVideoToAlbum picks the message; anything other than true
     * shows the failure text.
     */
    override fun onVideoDownloaded(videoDesPath: String) {
        waitingPopup?.dismiss()
        ToastUtil.show(
            when(MediaSaveUtils.saveVideoToAlbum(this, videoDesPath)) {
                true -> "已保存到系统相册"
                else -> "保存失败，请稍后再试"
            }
        )
    }

    override fun onVideoDownloadStarted() {
        showDownloadPopup()
    }

    /**
     * onTabSelected, onItemClick and onProgressUpdate all forward their integer to the popup's
     * progress and do nothing while no popup exists.
     */
    override fun onTabSelected(position: Int) {
        waitingPopup?.setProgress(position)
    }

    override fun onTemplateDownloadStarted() {
        showDownloadPopup()
    }

    override fun onItemClick(position: Int) {
        waitingPopup?.setProgress(position)
    }

    override fun onProgressUpdate(progress: Int) {
        waitingPopup?.setProgress(progress)
    }

    override fun onVideoDownloadFailed() {
        waitingPopup?.dismiss()
        ToastUtil.show("保存失败，请稍后再试")
    }

    /**
     * One popup instance is created once and reused; each show resets progress to 0 and the
     * message, and back presses and outside touches are turned off, so it stays up until a result
     * callback dismisses it.
     */
    private fun showDownloadPopup() {
        if (waitingPopup == null) {
            waitingPopup = ExportWaitingXPopup(this)
        }
        waitingPopup!!.setProgress(0)
        waitingPopup!!.setMessageContent("正在下载模板，请稍后")
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                // The popup's ad is loaded once XPopup has created the popup view.
                override fun onCreated(popupView: BasePopupView) {
                    waitingPopup!!.loadAd(this@VideoTemplatePreviewActivity)
                }
            })
            .asCustom(waitingPopup)
            .show()
    }

    /**
     * The caller receives RESULT_OK when this screen finishes, and only the changed row is
     * refreshed, with 106 as its payload.
     */
    override fun onCollectionChanged(position: Int) {
        setResult(Activity.RESULT_OK)
        adapter.notifyItemChanged(position, 106)
    }

}
