/*
 * Connects a CountTimer to VIPCenterActivity: the start, pause, resume and stop callbacks keep the
 * interface defaults, and only the finish callback acts.
 */
package com.elvivan.module.common.activity

import com.elvivan.module.common.util.timer.CountTimer

/**
 * Listener for the count timer.
 */
internal class CountTimerListener(
    private val activity: VIPCenterActivity
) : CountTimer.CountTimerListener {

    override fun onStart(millisUntilFinished: Long) {
        super.onStart(millisUntilFinished)
    }

    override fun onPause(millisUntilFinished: Long) {
        super.onPause(millisUntilFinished)
    }

    override fun onResume(millisUntilFinished: Long) {
        super.onResume(millisUntilFinished)
    }

    override fun onTimerFinished(millisUntilFinished: Long) {
        // Resets the activity's timer first, then lets the presenter react to the countdown
        // ending.
        VIPCenterActivity.getCountTimer(activity).reset()
        VIPCenterActivity.getPresenter(activity).onCountdownFinished()
    }

    override fun onStop(millisUntilFinished: Long) {
        super.onStop(millisUntilFinished)
    }
}
