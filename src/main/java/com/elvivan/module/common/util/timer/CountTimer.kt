package com.elvivan.module.common.util.timer

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * 正计时，在主线程每隔 interval 回调已计的时长；绑定生命周期时，页面销毁即停止
 *
 * @param lifecycle 绑定的生命周期，可为空
 * @param interval 回调间隔
 */
class CountTimer(lifecycle: Lifecycle?, private val interval: Long) : DefaultLifecycleObserver {

    interface CountTimerListener {
        /** 已计时长 */
        fun onTick(millis: Long)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var listener: CountTimerListener? = null
    private var millis = 0L

    private val tick = object : Runnable {
        override fun run() {
            millis += interval
            handler.postDelayed(this, interval)
            listener?.onTick(millis)
        }
    }

    init {
        lifecycle?.addObserver(this)
    }

    fun setListener(listener: CountTimerListener?) {
        this.listener = listener
    }

    /** 从零开始计时 */
    fun start() {
        reset()
        resume()
    }

    /** 暂停，保留已计时长 */
    fun pause() {
        handler.removeCallbacks(tick)
    }

    /** 从已计时长继续 */
    fun resume() {
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, interval)
    }

    /** 停止并清零 */
    fun reset() {
        pause()
        millis = 0L
    }

    override fun onDestroy(owner: LifecycleOwner) {
        pause()
    }
}
