/*
 * Runs a background job that polls a server for a generated anime image set, downloads the frames
 * and compiles them into an MP4 with the Meicam streaming SDK. onStartCommand reads the task id
 * and audio path, sets the shared AppSettings.AIDMBackgroundTaskState to 1, 2 or 3 as the job
 * proceeds, and starts the base class loop, which calls requestTaskStatus. A ready result is
 * copied onto the Room task record, downloaded, and laid out as a timeline with one clip per
 * frame. Each outcome posts an EventBus event and opens a page unless AIAnimeMakingActivity is on
 * top. taskId must be set before polling, because handleTaskBean and markTaskFailed dereference it
 * with !!.
 */
package com.elvivan.module.aianime.service

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.os.bundleOf
import app.aspect2.RunOnUiThread
import app.data.repository.AppDataRepository
import app.ext.navigateFromContext
import app.ext.postEvent
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.module.aianime.activity.AIAnimeMakingActivity
import com.elvivan.module.aianime.bean.AIDMTaskBean
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.AIDMDBBean
import com.elvivan.module.common.room.data.ElviVanRoomModule
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.common.util.AppSettings
import com.meicam.sdk.NvsRational
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsVideoResolution
import image.download.ImageSetDownloader
import engine.TimelineEngine
import nvs.TimelineUtil
import me.charity.core.bean.EventBusMessageEvent
import java.io.File
import java.util.Hashtable
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class MakeAIDMService : BaseTaskService() {

    companion object {
        /**
         * The extras are read back in onStartCommand under the same "task_id" and "audio_path"
         * keys. An exception from startService, for example one refused while the app is in the
         * background, is printed and swallowed, so callers never see it.
         */
        fun start(context: Context, taskId: String?, audioPath: String?) {
            val intent = Intent(context, MakeAIDMService::class.java)
            intent.putExtra("task_id", taskId)
            intent.putExtra("audio_path", audioPath)
            try {
                context.startService(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Lazy, so the database is opened on first use from a callback rather than while the service
     * object is being constructed.
     */
    private val repository by lazy {
        AppDataRepository(ElviVanRoomModule.getAppDatabase(application))
    }

    private var taskId: String? = null
    private var audioPath: String? = null

    override fun getStartDelay(): Int {
        return 0
    }

    /**
     * Each poll queries the result endpoint with the current taskId, and life(this) binds the
     * subscription to this service. A network or parse error fails the whole task instead of
     * waiting for the next poll.
     */
    override fun requestTaskStatus() {
        RxHttp.get("/index/painting_new/get_image_reulst")
            .add("task_id", taskId)
            .toObservableResponse<AIDMTaskBean>()
            .life(this)
            .subscribe({
                handleTaskBean(it)
            }, {
                markTaskFailed()
            })
    }

    /**
     * There are three outcomes. Status -1 fails the task. A non-empty result_video_image, a
     * comma-separated URL list as downloadAndCompile splits it, is copied onto the stored task and
     * downloaded. Anything else schedules another poll. A null bean does nothing and schedules no
     * further poll.
     */
    private fun handleTaskBean(bean: AIDMTaskBean?) {
        if (bean == null) return
        if (bean.status == -1) {
            markTaskFailed()
        } else if (!TextUtils.isEmpty(bean.result_video_image)) {
            AppSettings.AIDMBackgroundTaskState = 2
            repository
                .loadTaskById(taskId!!)
                .doOnSuccess {
                    it.imageUrls = bean.result_video_image
                    downloadAndCompile(it)
                }
                .doOnError {
                    // The null-bean path of showResultPage posts event 5 and opens the record
                    // page.
                    showResultPage(null)
                }
                .subscribe()
        } else {
            // Result not ready yet, poll again later
            scheduleNextRequest(AppSettings.userLoopInterval)
            bean.estimated_time
        }
    }

    private fun downloadAndCompile(bean: AIDMDBBean) {
        // imageUrls cannot be null here because it was just set from a non-empty result. Both
        // callbacks continue to compileFrames, so a failed download still compiles whatever frames
        // are in the returned folder.
        ImageSetDownloader(this).downloadImages(bean.imageUrls?.split(",")!!,object :ImageSetDownloader.DownloadCallback{
            override fun onSuccess(path: String) {
                compileFrames(path, bean)
            }

            override fun onFailed(path: String) {
                compileFrames(path, bean)
            }
        })
    }

    /**
     * Clears the SDK's cached resources and builds a fresh timeline at AppSettings.videoWidth by
     * videoHeight with square pixels. The timeline is registered with TimelineEngine so that the
     * later compile and release calls act on it. A null path does nothing and leaves the service
     * running.
     */
    fun compileFrames(path: String?, bean: AIDMDBBean) {
        if (path != null) {
            NvsStreamingContext.getInstance().clearCachedResources(true)
            val videoRes = NvsVideoResolution()
            videoRes.imageWidth = AppSettings.videoWidth
            videoRes.imageHeight = AppSettings.videoHeight
            videoRes.imagePAR = NvsRational(1, 1)
            val timeLine: NvsTimeline = TimelineUtil.createTimeline(videoRes)
            TimelineEngine.getInstance().setTimeline(timeLine)
            val videoTrack = timeLine.appendVideoTrack()
            val imageFile = File(path)
            val imageChildFiles = imageFile.listFiles()
            // Duration of one frame in microseconds
            val interval = 1000000L / AppSettings.maxFrames
            // Frames are opened by index as "i.png", so the folder must hold 0.png upward, one for
            // each listed child. With maxFrames 10 the interval is 100000 µs, so clip 3 spans
            // 300000 to 400000.
            for (i in imageChildFiles.indices) {
                val startPoint = i * interval
                val endPoint = startPoint + interval
                val videoClip =
                    videoTrack.appendClip("${imageFile.absolutePath}/$i.png", startPoint, endPoint)
                // Keeps each still image static for the length of its clip.
                videoClip?.imageMotionAnimationEnabled = false
            }
            val exportParams = Hashtable<String, Any>()
            // Output is 30 fps whatever the frame interval is. With maxFrames 10, each 0.1 s clip
            // covers 3 output frames.
            exportParams["fps"] = NvsRational(30, 1)
            exportParams["use operating rate"] = true
            // The timestamp in the name keeps each compile from overwriting an earlier video in
            // the same directory.
            val videoPath = "${FaceFileUtils.getDirPath()}video_${System.currentTimeMillis()}.mp4"
            TimelineEngine.getInstance().compile(videoPath, videoRes.imageHeight, exportParams,
                object : NvsStreamingContext.CompileCallback {
                    override fun onCompileFinished(nvsTimeline: NvsTimeline) {

                    }

                    override fun onCompileProgress(nvsTimeline: NvsTimeline, progress: Int) {

                    }

                    override fun onCompileFailed(nvsTimeline: NvsTimeline) {
                        showResultPage(null)
                        TimelineEngine.getInstance().release()
                        stopSelf()
                    }
                }, object : NvsStreamingContext.CompileCallback2 {
                    // Success is handled only here. The engine is released and the service stopped
                    // whether or not isError is set; a missing output file stops the service without
                    // showing a page.
                    override fun onCompileCompleted(timeline: NvsTimeline, isError: Boolean) {
                        if (!isError) {
                            val videoFile = File(videoPath)
                            if (videoFile.exists()) {
                                bean.videoPath = videoPath
                                // The stored task keeps its video path for the records, and the
                                // bean is passed on to the result page.
                                repository.updateTask(bean).subscribe()
                                showResultPage(bean)
                            }
                        }
                        TimelineEngine.getInstance().release()
                        stopSelf()
                    }
                })
        }
    }

    /**
     * stopSelf is called first, while the load and update run on their own unbound subscriptions.
     * State 3 and the failure page follow only after the write succeeds, so a failed write leaves
     * the state as it was.
     */
    private fun markTaskFailed() {
        stopSelf()
        repository
            .loadTaskById(taskId!!)
            .doOnSuccess {
                it.status = -1
                // The task is saved with status -1; the failure state and page follow once it is.
                repository.updateTask(it)
                    .doOnSuccess {
                        AppSettings.AIDMBackgroundTaskState = 3
                        processFailedStart()
                    }
                    .subscribe()
            }
            .subscribe()
    }

    @RunOnUiThread
    private fun processFailedStart() {
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity is AIAnimeMakingActivity) {
            postEvent(EventBusMessageEvent(6))
        } else {
            navigateFromContext("/anime/AiAnimeMakeSuccessPopActivity")
            topActivity?.overridePendingTransition(R.anim.notify_anim_scale_center_in, 0)
        }
    }


    /**
     * Event 4 carries the finished bean and event 5 with a null bean signals failure. The event is
     * posted even when a page is opened afterwards. When AIAnimeMakingActivity is on top it is
     * left to react to the event; otherwise null opens the record page and a bean opens the
     * success pop with the bean in its bundle.
     */
    private fun showResultPage(bean: AIDMDBBean?) {
        postEvent(
            EventBusMessageEvent(
                if (bean == null) 5
                else 4, bean
            )
        )
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity is AIAnimeMakingActivity) {
            return
        }
        navigateFromContext(
            if (bean == null) "/anime/AIAnimeRecordActivity" else "/anime/AiAnimeMakeSuccessPopActivity",
            bundleOf("bean" to bean)
        )
        topActivity?.overridePendingTransition(R.anim.notify_anim_scale_center_in, 0)
    }

    override fun getMaxLoopCount(): Int {
        return AppSettings.userLoopMax
    }

    /**
     * Reaching userLoopMax polls does nothing here, so the state and the task record stay as they
     * were.
     */
    override fun onLoopFinished() {}

    /**
     * A null intent changes nothing. A missing task id or audio path sets state 3 without starting
     * the loop.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            taskId = intent.getStringExtra("task_id")
            audioPath = intent.getStringExtra("audio_path")
            if (taskId.isNullOrEmpty()) {
                AppSettings.AIDMBackgroundTaskState = 3
            } else if (audioPath.isNullOrEmpty()) {
                AppSettings.AIDMBackgroundTaskState = 3
            } else {
                AppSettings.AIDMBackgroundTaskState = 1
                startLoop()
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

}
