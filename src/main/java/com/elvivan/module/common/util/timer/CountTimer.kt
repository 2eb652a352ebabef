/*
 * Counts up on the main thread and reports, once per period, the time spent running, leaving out
 * paused spans. The total is the sum of finished spans in elapsedBefore plus the current span
 * measured from runningSince. halt folds the current span into that sum before changing state, and
 * run opens a new span. start and reset clear the sum, pause and stop keep it, and a destroyed
 * bound lifecycle stops the timer.
 */
package com.elvivan.module.common.util.timer

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * 正计时：每过一个周期在主线程回调一次已计时长（暂停的时间不计）；绑定生命周期时，页面销毁即停止。
 * 轮询的页面在回调里停止它，有了结果再重新开始。
 *
 * @param lifecycle 绑定的生命周期，可为空
 * @param period 回调周期
 */
class CountTimer(
    lifecycle: Lifecycle?,
    private val period: Long
) : DefaultLifecycleObserver {

    /**
     * 每个周期的回调
     */
    interface CountTimerListener {
        fun onTick(elapsedMillis: Long)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var listener: CountTimerListener? = null

    /** 此前各段已计的时长 */
    private var elapsedBefore = 0L

    /** 当前这段开始的时刻 */
    private var runningSince = 0L

    /**
     * STATE_IDLE（未开始或已停止）、STATE_RUNNING 或 STATE_PAUSED
     */
    var state = STATE_IDLE
        private set

    private val tick = object : Runnable {
        override fun run() {
            // Reposted before the listener runs, so a listener that calls stop or pause removes
            // this next tick.
            handler.postDelayed(this, period)
            listener?.onTick(elapsed())
        }
    }

    init {
        lifecycle?.addObserver(this)
    }

    fun setListener(listener: CountTimerListener?) {
        this.listener = listener
    }

    /**
     * 从零开始计时
     */
    fun start() {
        elapsedBefore = 0L
        run()
    }

    /**
     * 停止计时并归零
     */
    fun reset() {
        halt(STATE_IDLE)
        elapsedBefore = 0L
    }

    /**
     * 归零后重新开始
     */
    fun restart() = start()

    /**
     * 暂停，已计时长保留，resume 后接着计
     */
    fun pause() {
        if (state == STATE_RUNNING) {
            halt(STATE_PAUSED)
        }
    }

    /**
     * 从暂停处（或停止、归零处）接着计时；正在计时时不变
     */
    fun resume() {
        // After a stop this continues from the kept total, since stop leaves elapsedBefore as it
        // was.
        if (state != STATE_RUNNING) {
            run()
        }
    }

    /**
     * 停止计时，回调不再到来
     */
    fun stop() = halt(STATE_IDLE)

    fun cancel() = stop()

    private fun run() {
        handler.removeCallbacks(tick)
        state = STATE_RUNNING
        runningSince = SystemClock.elapsedRealtime()
        // The first callback comes one full period after the span opens, not at once.
        handler.postDelayed(tick, period)
    }

    private fun halt(newState: Int) {
        if (state == STATE_RUNNING) {
            // Only a running timer has an open span; 4000 ms before plus 1500 ms running gives
            // 5500 ms kept.
            elapsedBefore = elapsed()
        }
        handler.removeCallbacks(tick)
        state = newState
    }

    private fun elapsed(): Long = elapsedBefore + SystemClock.elapsedRealtime() - runningSince

    override fun onDestroy(owner: LifecycleOwner) {
        stop()
    }

    companion object {
        const val STATE_IDLE = 0
        const val STATE_RUNNING = 1
        const val STATE_PAUSED = 2
    }
}
