/*
 * Shows the time left on a NewUserEnjoyXPopup countdown as two-digit minutes, seconds and
 * hundredths in the popup's bound views, and cancels the popup's timer when it finishes.
 */
package com.bralevex.action.widget.dialog

import com.elvivan.module.common.util.timer.CountDownTimer.CountDownListener

class CountDownTickListener(private val popup: NewUserEnjoyXPopup): CountDownListener {
    override fun onTick(millisUntilFinished: Long) {
        // For example, 125430 ms gives 43 hundredths (430 / 10), 5 seconds (125 % 60) and 2
        // minutes.
        val millisecond: Long = millisUntilFinished % 1000L / 10L
        val second: Long = millisUntilFinished / 1000L % 60L
        val minute: Long = millisUntilFinished / 1000L / 60L % 60L
        val hour: Long = millisUntilFinished / 1000L / 60L / 60L % 24L
        val days: Long = millisUntilFinished / 1000L / 60L / 60L / 24L
        with(popup) {
            // The binding is null until the popup's onCreate, so earlier ticks change nothing.
            binding?.apply {
                minuteText.text = if (minute < 10L) "0$minute" else "$minute"
                secondText.text = if (second < 10L) "0$second" else "$second"
                millisecondText.text = if (millisecond < 10L) "0$millisecond" else "$millisecond"
            }
        }
    }

    override fun onFinish() {
        popup.countDownTimer.cancel()
    }
}
