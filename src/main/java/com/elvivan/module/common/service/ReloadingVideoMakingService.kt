/*
 * Runs a lifecycle-bound Android service that waits, then polls a server until it returns a video
 * URL for the current reloading task. Progress goes into shared AppSettings fields and is
 * announced by posting EventBusMessageEvent(8). Start-up picks between a countdown of wait_time
 * seconds and polling straight away. When the countdown finishes, it switches to a 5-second
 * polling timer. Each poll tick sends one request and pauses the timer. An empty result restarts
 * polling, a video URL stores it and stops the service, and a request error stops it with an error
 * code.
 */
package com.elvivan.module.common.service

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleService
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.elvivan.module.common.bean.ChangeFaceSuccessBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.DiversionUrlUtils
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.util.timer.CountTimer
import app.ext.postEvent
import app.httpheader.ErrorHandler
import com.rxjava.rxlife.life
import me.charity.core.bean.EventBusMessageEvent
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class ReloadingVideoMakingService : LifecycleService() {

    /**
     * Hands over from the waiting phase to polling by cancelling the countdown and starting the
     * count timer.
     */
    private class ServiceCountDownListener(private val service: ReloadingVideoMakingService) :
        CountDownTimer.CountDownListener {
        override fun onFinish() {
            service.countDownTimer.cancel()
            service.countTimer.start()
        }
    }

    private class ServiceCountTimerListener(private val service: ReloadingVideoMakingService) :
        CountTimer.CountTimerListener {
        /**
         * Pausing after the request means polling resumes only when onChangeFaceSuccess calls
         * start again after an empty result.
         */
        override fun onTick(millis: Long) {
            service.requestTaskResult()
            service.countTimer.pause()
        }
    }

    /**
     * Built lazily, so wait_time is read on first use, after onStartCommand has checked the task
     * bean. For example, a wait_time of 30 gives 30000 ms counted in 1000 ms steps.
     */
    private val countDownTimerLazy = lazy {
        CountDownTimer(
            lifecycle, AppSettings.currentReloadingTaskBean!!.wait_time * 1000L,
            1000L
        ).apply {
            setListener(ServiceCountDownListener(this@ReloadingVideoMakingService))
        }
    }

    /**
     * Ticks every 5000 ms, and each tick triggers one result request.
     */
    private val countTimerLazy = lazy {
        CountTimer(lifecycle, 5 * 1000L).apply {
            setListener(ServiceCountTimerListener(this@ReloadingVideoMakingService))
        }
    }

    private val countDownTimer: CountDownTimer by countDownTimerLazy
    private val countTimer: CountTimer by countTimerLazy


    companion object {
        fun startService(context: Context) {
            context.startService(Intent(context, ReloadingVideoMakingService::class.java))
        }
    }

    /**
     * Both the reloading bean and the task bean are required. If either is null, the service fails
     * at once with error code -1. Both branches return the superclass result.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return if (AppSettings.currentReloadingBean == null || AppSettings.currentReloadingTaskBean == null) {
            AppSettings.currentReloadingMakeState = 4
            stopWithStatus(-1)
            super.onStartCommand(intent, flags, startId)
        } else {
            AppSettings.currentReloadingMakeState = 2
            postEvent(EventBusMessageEvent(8))
            // Members, and tasks whose wait_time is zero or negative, skip the countdown and start
            // polling immediately.
            if (AppSettings.isAnyMember() ||
                AppSettings.currentReloadingTaskBean!!.wait_time <= 0) {
                countTimer.start()
            } else {
                countDownTimer.start()
            }
            super.onStartCommand(intent, flags, startId)
        }
    }

    private fun requestTaskResult() {
        // A page-from value of 4 selects a GET with job_id. Any other value sends a form POST with
        // task_id. Both decode the response string before parsing JSON.
        if (AppSettings.currentReloadingPageFrom == 4) {
            RxHttp.get("/index/custom_change_face/getCoustomFaceFusionResult")
                .add("job_id", AppSettings.currentReloadingTaskBean!!.task_id)
                .toObservableResponse<String>()
                .life(this)
                .subscribe(
                    {
                        this.onChangeFaceSuccess(GsonUtils.fromJson<ChangeFaceSuccessBean>(
                            DiversionUrlUtils.decode(
                                it
                            ), ChangeFaceJobResultType().type))
                    }
                ) { this.stopWithStatus(ErrorHandler.getErrorCode(it)) }
        } else {
            RxHttp.postForm("/index/face/queryFaceTask")
                .add("task_id", AppSettings.currentReloadingTaskBean!!.task_id)
                .toObservableResponse<String>()
                .life(this)
                .subscribe(
                    {
                        this.onChangeFaceSuccess(GsonUtils.fromJson<ChangeFaceSuccessBean>(
                            DiversionUrlUtils.decode(
                                it
                            ), ChangeFaceTaskResultType().type))
                    }
                ) { this.stopWithStatus(ErrorHandler.getErrorCode(it)) }
        }
    }

    private fun onChangeFaceSuccess(success: ChangeFaceSuccessBean) {
        // A null or empty video means the result is not ready, so polling restarts and the make
        // state stays at 2.
        if (success.video.isNullOrEmpty()) {
            countTimer.start()
            AppSettings.currentReloadingMakeState = 2
            postEvent(EventBusMessageEvent(8))
        } else {
            AppSettings.currentReloadingMakeState = 3
            // If currentReloadingBean is null, it stays null and the video URL is not stored.
            AppSettings.currentReloadingBean = AppSettings.currentReloadingBean?.apply {
                this.userReloadingVideoUrl = success.video
            }
            postEvent(EventBusMessageEvent(8))
            stopSelf()
        }
    }

    /**
     * On the start-up failure path, this is the first use of countTimer, so it is created here
     * only to be reset.
     */
    private fun stopWithStatus(errorCode: Int) {
        countTimer.reset()
        AppSettings.currentReloadingMakeState = 4
        AppSettings.currentReloadingErrorCode = errorCode
        postEvent(EventBusMessageEvent(8))
        stopSelf()
    }


    /**
     * Both token types resolve to ChangeFaceSuccessBean, so the two request paths parse into the
     * same type.
     */
    private class ChangeFaceJobResultType : TypeToken<ChangeFaceSuccessBean>()
    private class ChangeFaceTaskResultType : TypeToken<ChangeFaceSuccessBean>()
}
