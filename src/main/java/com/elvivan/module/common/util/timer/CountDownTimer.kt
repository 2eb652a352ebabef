/*
 * Counts down on the main thread against SystemClock.elapsedRealtime, so what is left is measured
 * from a fixed end time rather than by adding up intervals. start sets that end time and reports
 * onStart and a first tick at once, then the tick runnable reposts itself until the end time has
 * passed and reports onFinish. pause stores what is left and resume rebuilds the end time from it.
 * stop, cancel and reset remove the pending tick, and a destroyed bound lifecycle cancels. Each
 * tick reaches the listener twice: as milliseconds and as two-digit strings.
 */
package com.elvivan.module.common.util.timer

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * 倒计时，在主线程回调；绑定生命周期时，页面销毁即取消
 *
 * @param lifecycleOwner 绑定的生命周期，可为空
 * @param millisInFuture 倒计时总时长
 * @param countDownInterval 回调间隔
 */
class CountDownTimer(
    lifecycleOwner: Lifecycle?,
    private val millisInFuture: Long,
    private val countDownInterval: Long
) : DefaultLifecycleObserver {

    /**
     * 倒计时回调，按需重写
     */
    interface CountDownListener {
        fun onStart(millisUntilFinished: Long) {}

        fun onTick(millisUntilFinished: Long) {}

        /** 剩余时间，时、分、秒各两位，毫秒两位（百分之一秒） */
        fun onTick(hour: String, minute: String, second: String, millis: String) {}

        fun onStop(millisUntilFinished: Long) {}

        fun onFinish() {}
    }

    private val handler = Handler(Looper.getMainLooper())
    private var listener: CountDownListener? = null
    private var endTime = 0L
    private var running = false
    /**
     * Starts at the full length, so a resume with no earlier start or pause counts down the whole
     * duration.
     */
    private var remainingWhenPaused = millisInFuture

    private val tick = object : Runnable {
        override fun run() {
            // Read from the clock on every run, so a late handler message shortens the next wait
            // instead of drifting the count.
            val remaining = endTime - SystemClock.elapsedRealtime()
            if (remaining <= 0) {
                running = false
                listener?.onFinish()
                return
            }
            notifyTick(remaining)
            // Waits no longer than what is left: with a 1000 ms interval and 350 ms remaining, the
            // next run comes after 350 ms and reports onFinish.
            handler.postDelayed(this, minOf(countDownInterval, remaining))
        }
    }

    init {
        lifecycleOwner?.addObserver(this)
    }

    fun setListener(listener: CountDownListener?) {
        this.listener = listener
    }

    /**
     * 从头开始倒计时
     */
    fun start() {
        // Removing any pending tick first keeps a restart from running two chains of ticks.
        handler.removeCallbacks(tick)
        running = true
        endTime = SystemClock.elapsedRealtime() + millisInFuture
        listener?.onStart(millisInFuture)
        notifyTick(millisInFuture)
        handler.postDelayed(tick, minOf(countDownInterval, millisInFuture))
    }

    /**
     * 停止倒计时，回调 onStop
     */
    fun stop() {
        if (running) {
            cancel()
            listener?.onStop(endTime - SystemClock.elapsedRealtime())
        }
    }

    /**
     * 取消倒计时，不回调
     */
    fun cancel() {
        running = false
        handler.removeCallbacks(tick)
    }

    /**
     * 暂停倒计时，保留剩余时长
     */
    fun pause() {
        if (running) {
            cancel()
            // Kept for resume: a 10 s countdown paused 3.2 s in keeps 6800 ms.
            remainingWhenPaused = endTime - SystemClock.elapsedRealtime()
        }
    }

    /**
     * 从暂停时的剩余时长继续，不回调 onStart
     */
    fun resume() {
        if (!running) {
            running = true
            endTime = SystemClock.elapsedRealtime() + remainingWhenPaused
            handler.postDelayed(tick, minOf(countDownInterval, remainingWhenPaused))
        }
    }

    /**
     * 停止并恢复到总时长，不回调；resume 从总时长重新倒计时
     */
    fun reset() {
        cancel()
        remainingWhenPaused = millisInFuture
    }

    private fun notifyTick(remaining: Long) {
        listener?.run {
            onTick(remaining)
            // 3,723,450 ms gives "01", "02", "03", "45": 1 hour, 62 % 60 minutes, 3723 % 60
            // seconds, 450 / 10 hundredths.
            onTick(
                two(remaining / 3_600_000),
                two(remaining / 60_000 % 60),
                two(remaining / 1000 % 60),
                two(remaining % 1000 / 10)
            )
        }
    }

    private fun two(value: Long) = value.toString().padStart(2, '0')

    override fun onDestroy(owner: LifecycleOwner) {
        cancel()
    }
}
