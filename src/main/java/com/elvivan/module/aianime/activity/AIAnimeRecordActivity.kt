/*
 * Shows the user's AI animation generation records in a paged two-column grid and turns a tapped
 * record into a playable video. Presenter callbacks (showRecordList, showRecordPage,
 * showRecordTotal) keep a pending entry pinned at the top of the list, and showRecordTotal can
 * start a polling timer that reloads through the presenter. A tap first checks the local
 * repository for a saved video and opens the preview route if one is found. Otherwise the record's
 * images are downloaded and placed on a Meicam timeline, compiled to an MP4 whose path is stored
 * in the repository, and then opened in the preview. The timeline engine is released after each
 * compile outcome.
 */
package com.elvivan.module.aianime.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.aspect2.SingleClick
import app.aspect2.weaveSingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.aianime.R
import com.elvivan.module.aianime.adapter.AIAnimeRecordAdapter
import com.elvivan.module.aianime.bean.AIAnimeServerRecordBean
import com.elvivan.module.aianime.databinding.ActivityAiAnimeRecordBinding
import com.elvivan.module.common.bean.AIDMDBBean
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.timer.CountTimer
import com.meicam.sdk.NvsRational
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsVideoResolution
import com.rxjava.rxlife.life
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import ai.anime.mvp.AnimeRecordContract
import app.data.repository.AppDataRepository
import image.download.ImageSetDownloader
import engine.TimelineEngine
import app.ext.navigateFromActivity
import app.ext.postEvent
import app.ext.resolveColorFromView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import java.io.File
import java.util.Hashtable
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.bean.EventBusMessageEvent
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import mvp.AnimeRecordPresenter
import nvs.TimelineUtil as TimelineFactory
import app.util.ToastUtil

/**
 * Hilt-injected activity reached through its ARouter path; the generic base class supplies the
 * page counter and handlePagingResult, and it is wired to this screen's adapter, refresh layout
 * and recycler view through the getters below.
 */
@AndroidEntryPoint
@Route(path = "/anime/AIAnimeRecordActivity")
class AIAnimeRecordActivity :
    Hilt_AIAnimeRecordActivity<ActivityAiAnimeRecordBinding, AnimeRecordContract.RecordView, AnimeRecordPresenter, AIAnimeServerRecordBean>(),
    AnimeRecordContract.RecordView {

    @Inject
    lateinit var mAIAnimeRecordAdapter: AIAnimeRecordAdapter

    @Inject
    lateinit var mElviVanRoom: AppDataRepository

    override fun getAdapter(): BaseQuickAdapter<AIAnimeServerRecordBean, *> {
        return mAIAnimeRecordAdapter
    }

    /**
     * Item taps go through the SingleClick aspect: weaveSingleClick receives this method's name,
     * parameter types and argument and builds the join point, so the aspect decides whether the
     * body runs.
     */
    @SingleClick
    private fun startVideoPreviewActivity(recordBean: AIAnimeServerRecordBean) = weaveSingleClick(
        this, "startVideoPreviewActivity", arrayOf(AIAnimeServerRecordBean::class.java), arrayOf(recordBean)
    ) { AIAnimeRecordActivityJoinPoint(it) }

    companion object {
        /** The tap's own body, which the aspect runs through [AIAnimeRecordActivityJoinPoint]. */
        fun handleRecordItem(activity: AIAnimeRecordActivity, recordBean: AIAnimeServerRecordBean, joinPoint: org.aspectj.lang.JoinPoint) =
            activity.recordItemBody(recordBean)
    }

    private fun recordItemBody(recordBean: AIAnimeServerRecordBean) {
        // A record without images cannot be composed. Status 0 gets the "still being made" toast,
        // and any other status gets the generic data error toast.
        if (recordBean.image_array.isNullOrEmpty()) {
            ToastUtil.show(
                if (recordBean.status == 0) "AI动画制作中，请稍后"
                else "数据异常，请稍后再试"
            )
            return
        }
        // Looks up a locally saved task keyed by the record id as a string, with the subscription
        // tied to this activity's lifecycle. A found row goes to ExportRecordConsumer and an error
        // goes to DownloadErrorConsumer; both fall back to downloading when no stored video is
        // available.
        mElviVanRoom.loadTaskById(recordBean.id.toString()).life(this@AIAnimeRecordActivity).subscribe(
            ExportRecordConsumer(recordBean, this),
            DownloadErrorConsumer(recordBean, this)
        )
    }

    // 使用CountTimer
    private val timer: CountTimer by lazy {
        // Created on first use and bound to the activity lifecycle with 5000 as its interval
        // value. Each tick reloads through presenter.start() and restarts the timer, so polling
        // repeats until the timer is paused.
        CountTimer(lifecycle, 5000).apply {
            setListener(TimerRefreshListener(this@AIAnimeRecordActivity))
        }
    }

    private val imageDownloader: ImageSetDownloader by lazy {
        ImageSetDownloader(this@AIAnimeRecordActivity)
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.smartRefreshLayout
    }

    override fun getRecyclerView(): RecyclerView {
        return mBinding.recyclerView
    }

    override fun loadData(page: Int) {
        presenter.loadRecords(page)
    }

    /**
     * Drops a pending top entry (status 0) before forcing a fresh load from page 1. The parameter
     * is not used.
     */
    override fun showRecordPage(i: Int) {
        if (mAIAnimeRecordAdapter.data.isNotEmpty()) {
            val bean = mAIAnimeRecordAdapter.data[0]
            if (bean.status == 0) {
                mAIAnimeRecordAdapter.remove(bean)
            }
        }
        page = 1
        mBinding.smartRefreshLayout.autoRefresh()
    }

    /**
     * Keeps a pending top entry across a first-page reload. If data[0] has status 0 before
     * handlePagingResult runs, it is inserted again at index 0 afterwards. On later pages nothing
     * is saved, so appended pages leave the top alone.
     */
    override fun showRecordList(bean: BasePagingBean<AIAnimeServerRecordBean>?) {
        var data: AIAnimeServerRecordBean? = null
        if (page == 1 && mAIAnimeRecordAdapter.data.isNotEmpty()) {
            data = mAIAnimeRecordAdapter.data[0]
        }
        handlePagingResult(bean)
        if (data != null && data.status == 0) {
            mAIAnimeRecordAdapter.addData(0, data)
        }
    }

    /**
     * Dispatches on the code the presenter reports: -1 reloads from page 1, 0 marks work in
     * progress, and 1 and 2 set the presenter's filter.
     */
    override fun showRecordTotal(i: Int) {
        when (i) {
            -1 -> {
                page = 1
                mBinding.smartRefreshLayout.autoRefresh()
            }

            0 -> {
                // A blank placeholder is added and page 1 reloaded only when the list is empty or
                // its first entry is not already pending, so an existing pending entry is not
                // duplicated.
                if (mAIAnimeRecordAdapter.data.isEmpty() || mAIAnimeRecordAdapter.data[0].status != 0) {
                    mAIAnimeRecordAdapter.addData(0, AIAnimeServerRecordBean())
                    page = 1
                    mBinding.smartRefreshLayout.autoRefresh()
                }
                // A timer in state 0 is started; in any other state this call pauses it.
                if (timer.state == 0) {
                    timer.start()
                } else {
                    timer.pause()
                }
            }

            1 -> {
                presenter.setFilter(1)
            }

            2 -> {
                presenter.setFilter(2)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 未开启录屏时禁止截图录屏
        if (!(AppSettings.isScreenRecordingOn || AppSettings.isKolScreenRecordingOn)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
        }.init()
        // The title bar may be absent, so it is styled only when it exists.
        val title = titleBar
        if (title != null) {
            title.setTitle("生成记录")
            title.setTitleColor(title.resolveColorFromView(R.color.white))
            title.setBackgroundColor(title.resolveColorFromView(R.color.c_181818))
            title.setLeftIcon(me.charity.core.R.mipmap.ic_white_finish)
        }
        // Posts an event-bus message with code 9 before the list is set up.
        postEvent(EventBusMessageEvent(9))
        initView()
    }

    fun initView() {
        mBinding.recyclerView.run {
            // Uses a two-column grid with 12dp spacing. The click listener hands the tapped bean
            // to startVideoPreviewActivity, and the presenter is started once the adapter is
            // attached.
            layoutManager = GridLayoutManager(this@AIAnimeRecordActivity, 2)
            val itemClickListener =
                OnItemClickListener { _, _, position ->
                    val bean = mAIAnimeRecordAdapter.getItem(position)
                    startVideoPreviewActivity(bean)
                }
            mAIAnimeRecordAdapter.setOnItemClickListener(itemClickListener)
            adapter = mAIAnimeRecordAdapter
            addItemDecoration(GridSpaceItemDecoration(this@AIAnimeRecordActivity, me.charity.core.R.dimen.dp_12))
        }
        presenter.start()
    }

    /**
     * Persists the compiled video path for a record. With no existing row, it inserts a new one
     * keyed by the record id with an empty source path and logs the outcome. With an existing row,
     * it updates only videoPath, and that subscription is not bound to the lifecycle.
     */
    private fun saveVideoRecord(taskId: String, bean: AIDMDBBean?, videoPath: String) {
        if (bean == null) {
            mElviVanRoom.insertTask(AIDMDBBean().apply {
                this.videoPath = videoPath
                this.taskId = taskId
                this.sourceVideoPath = ""
            }).life(this@AIAnimeRecordActivity).subscribe(
                StorageSuccessConsumer,
                StorageErrorConsumer
            )
        } else {
            bean.videoPath = videoPath
            mElviVanRoom.updateTask(bean).subscribe()
        }
    }

    /**
     * Holds the activity so the tick can reach its presenter and timer. Restarting inside onTick
     * makes every tick schedule the next one.
     */
    private class TimerRefreshListener(private val activity: AIAnimeRecordActivity) :
        CountTimer.CountTimerListener {
        override fun onTick(time: Long) {
            activity.presenter.start()
            // 重新开始计时
            activity.timer.restart()
        }
    }

    /**
     * Logs the row id returned by the insert in saveVideoRecord.
     */
    object StorageSuccessConsumer : io.reactivex.rxjava3.functions.Consumer<Long> {
        override fun accept(id: Long) {
            logStorageSuccess(id)
        }

        private fun logStorageSuccess(id: Long) {
            LogUtils.d("下载成功去存储", "=====存储成功=====$id")
        }
    }

    /**
     * Logs insert failures; the throwable itself is not written to the log.
     */
    object StorageErrorConsumer : io.reactivex.rxjava3.functions.Consumer<Throwable> {
        override fun accept(error: Throwable) {
            logStorageError(error)
        }

        private fun logStorageError(error: Throwable) {
            LogUtils.d("下载成功去存储", "=====存储失败=====")
        }
    }

    /**
     * Handles the local row found for a tapped record. A null or empty videoPath means no compiled
     * video exists, so images are downloaded with this row passed along to be updated. Otherwise
     * the stored paths go straight to the preview route.
     */
    class ExportRecordConsumer(
        private val bean: AIAnimeServerRecordBean,
        private val activity: AIAnimeRecordActivity
    ) : io.reactivex.rxjava3.functions.Consumer<AIDMDBBean> {
        override fun accept(record: AIDMDBBean) {
            handleDownloadedRecord(record)
        }

        private fun handleDownloadedRecord(record: AIDMDBBean) {
            LogUtils.dTag(record.toString(), bean.id.toString())
            if (record.videoPath.isNullOrEmpty()) {
                activity.downloadRecordImages(bean, record)
            } else {
                activity.navigateFromActivity(
                    "/anime/VideoPreviewActivity",
                    bundleOf(
                        "videoPath" to record.videoPath,
                        "sourceVideoPath" to record.sourceVideoPath
                    )
                )
            }
        }
    }

    /**
     * Error path of the local lookup: logs, then downloads without a stored row, so
     * saveVideoRecord will insert a new one.
     */
    class DownloadErrorConsumer(
        private val bean: AIAnimeServerRecordBean,
        private val activity: AIAnimeRecordActivity
    ) : io.reactivex.rxjava3.functions.Consumer<Throwable> {
        override fun accept(error: Throwable) {
            handleDownloadError(error)
        }

        private fun handleDownloadError(error: Throwable) {
            LogUtils.dTag(error.toString(), bean.id.toString())
            activity.downloadRecordImages(bean)
        }
    }

    /**
     * Shows a wait dialog, then downloads the record's image set. image_array is non-null here
     * because recordItemBody returns early for null or empty arrays.
     */
    private fun downloadRecordImages(bean: AIAnimeServerRecordBean, taskBean: AIDMDBBean? = null) {
        showDialog("请稍后", false)
        LogUtils.dTag("开始下载图片集合")
        imageDownloader.downloadImages(bean.image_array!!, object : ImageSetDownloader.DownloadCallback {
            // A partial download still goes on to composition, so the video is built from
            // whichever images reached the directory.
            override fun onFailed(path: String) {
                LogUtils.dTag("图片集合下载部分成功")
                composeVideo(path, bean, taskBean)
            }

            override fun onSuccess(path: String) {
                LogUtils.dTag("图片集合下载全部成功")
                composeVideo(path, bean, taskBean)
            }
        })
    }

    private fun composeVideo(imagePath: String, bean: AIAnimeServerRecordBean, taskBean: AIDMDBBean?) {
        val imageList = FileUtils.listFilesInDir(imagePath)
        // Gives up and hides the dialog when the directory holds no files or the record lacks
        // task_info, which supplies the output size and frame number.
        if (imageList.isNullOrEmpty() || bean.task_info == null) {
            hideLoading()
            ToastUtil.show("数据异常，请稍后再试")
            return
        }

        LogUtils.dTag("开始美摄图片整合视频：$imagePath")

        // Clears the shared streaming context's cached resources before a new timeline is built.
        val nvsStreamingContext = NvsStreamingContext.getInstance()
        nvsStreamingContext.clearCachedResources(true)

        // Output resolution comes from task_info with square pixels. The timeline is registered
        // with TimelineEngine, which later compiles and releases it.
        val videoEditRes = NvsVideoResolution()
        val task = bean.task_info!!
        videoEditRes.imageWidth = task.width
        videoEditRes.imageHeight = task.height
        videoEditRes.imagePAR = NvsRational(1, 1)
        val timeline = TimelineFactory.newTimeline(videoEditRes)
        TimelineEngine.instance().setTimeline(timeline)

        val videoTrack = timeline.appendVideoTrack()

        // Each image lasts 1,000,000 / frame_number microseconds, using integer division. With
        // frame_number 25, every clip is 40,000 µs and image 3 spans 120,000 to 160,000. A
        // frame_number of 0 throws ArithmeticException.
        val frameNumber = bean.task_info!!.frame_number
        // 每张图片的显示时长（微秒）
        val imageLength = 1000000L / frameNumber

        for (i in imageList.indices) {
            val in1 = imageLength * i
            val out = in1 + imageLength
            LogUtils.dTag("查看当前取图片是否顺序问题", in1, out, imageList[i].absolutePath, imagePath, i < imageList.size)
            // Clips are loaded by index, so the directory must hold 0.png, 1.png and so on, with
            // imagePath ending in a separator; the listed files only supply the count. Image
            // motion animation is disabled on each clip.
            val appendClip = videoTrack.appendClip("$imagePath$i.png", in1, out)
            appendClip?.setImageMotionAnimationEnabled(false)
        }
        // The output name carries the current time in milliseconds, so successive compiles write
        // separate files.
        val videoPath = FaceFileUtils.getDirPath() + "video_" + System.currentTimeMillis() + ".mp4"
        val compileFps = NvsRational(30, 1)
        // Compile options request 30 fps output and set the "use operating rate" flag.
        val extraData = Hashtable<String, Any>()
        extraData["fps"] = compileFps
        extraData["use operating rate"] = true
        LogUtils.dTag("开始美摄视频导出")
        // The image height is passed as the compile size argument. The failure callback hides the
        // dialog, shows a toast and releases the engine, while the trailing lambda handles
        // completion.
        TimelineEngine.instance().compile(videoPath, videoEditRes.imageHeight, extraData,
            object : NvsStreamingContext.CompileCallback {
                override fun onCompileFinished(nvsTimeline: NvsTimeline) {
                    LogUtils.dTag("导出视频结束")
                }

                override fun onCompileFailed(nvsTimeline: NvsTimeline) {
                    LogUtils.dTag("导出视频失败")
                    hideLoading()
                    ToastUtils.showShort("导出失败，请稍后重试")
                    TimelineEngine.instance().release()
                }

                override fun onCompileProgress(nvsTimeline: NvsTimeline, i: Int) {
                    LogUtils.dTag("导出视频中：$i")
                }
            },
            {
                    // Completion handler: it hides the dialog, and a false status is taken as the
                    // success branch.
                    nvsTimeline: NvsTimeline?, status: Boolean ->
                hideLoading()
                if (!status) {
                    LogUtils.dTag("导出视频成功")
                    // The record is saved and the preview opened only if the output file exists.
                    // The engine is released in both branches.
                    if (File(videoPath).exists()) {
                        saveVideoRecord(bean.id.toString(), taskBean, videoPath)
                        this@AIAnimeRecordActivity.navigateFromActivity(
                            "/anime/VideoPreviewActivity", bundleOf(
                                "videoPath" to videoPath,
                                "sourceVideoPath" to taskBean?.sourceVideoPath
                            )
                        )
                    }
                    TimelineEngine.instance().release()
                } else {
                    ToastUtils.showShort("导出失败，请稍后重试")
                    TimelineEngine.instance().release()
                }
            })
    }
}
