package com.elvivan.module.aianime.service

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleService

/**
 * A service that polls a server task: startLoop asks for its state after getStartDelay() seconds,
 * the subclass asks again with scheduleNextRequest(seconds) while it is not done, up to
 * getMaxLoopCount() requests, after which onLoopFinished runs instead.
 */
abstract class BaseTaskService : LifecycleService() {

    private val handler = Handler(Looper.getMainLooper())
    private var loopCount = 0
    private val request = Runnable {
        loopCount++
        requestTaskStatus()
    }

    open fun getStartDelay(): Int = 0

    open fun getMaxLoopCount(): Int = Int.MAX_VALUE

    abstract fun requestTaskStatus()

    open fun onLoopFinished() {}

    fun startLoop() {
        handler.removeCallbacks(request)
        loopCount = 0
        handler.postDelayed(request, getStartDelay() * 1000L)
    }

    fun scheduleNextRequest(interval: Int) {
        if (loopCount >= getMaxLoopCount()) {
            onLoopFinished()
        } else {
            handler.postDelayed(request, interval * 1000L)
        }
    }

    override fun onDestroy() {
        handler.removeCallbacks(request)
        super.onDestroy()
    }
}
