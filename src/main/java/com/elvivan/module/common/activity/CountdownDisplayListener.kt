/*
 * Drives the VIP center's looping countdown display: each tick writes two-digit minute, second and
 * hundredths fields into the activity binding, and finishing restarts the same timer.
 */
package com.elvivan.module.common.activity

import com.elvivan.module.common.databinding.ActivityVipCenterBinding
import com.elvivan.module.common.util.timer.CountDownTimer

/**
 * Renders the countdown as minutes, seconds and hundredths of a second.
 */
internal class CountdownDisplayListener(
    private val activity: VIPCenterActivity
) : CountDownTimer.CountDownListener {

    override fun onStart(millisUntilFinished: Long) {
        super.onStart(millisUntilFinished)
    }

    override fun onPause(millisUntilFinished: Long) {
        super.onPause(millisUntilFinished)
    }

    override fun onResume(millisUntilFinished: Long) {
        super.onResume(millisUntilFinished)
    }

    /**
     * Example: 125678 ms left gives ms = 678 / 10 = 67, s = 125 % 60 = 5, m = 125 / 60 % 60 = 2,
     * shown as 02:05:67; minutes wrap past 59.
     */
    override fun onTick(millisUntilFinished: Long) {
        // 毫秒
        val ms = millisUntilFinished % 1000 / 10
        // 秒
        val s = millisUntilFinished / 1000L % 60L
        // 分钟
        val m = millisUntilFinished / 1000L / 60L % 60L

        val binding: ActivityVipCenterBinding = VIPCenterActivity.getBinding(activity)
        binding.tvMinute.text = if (m < 10L) "0" + m else m.toString()
        binding.tvSecond.text = if (s < 10L) "0" + s else s.toString()
        binding.tvMillisecond.text = if (ms < 10L) "0" + ms else ms.toString()
    }

    override fun onStop(millisUntilFinished: Long) {
        super.onStop(millisUntilFinished)
    }

    override fun onFinish() {
        // Restarting on finish makes the countdown repeat endlessly.
        VIPCenterActivity.getCountDownTimer(activity).start()
    }
}
