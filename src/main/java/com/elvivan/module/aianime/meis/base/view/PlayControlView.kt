package com.elvivan.module.aianime.meis.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

/**
 * The player's bar: a play/pause button, the time played, a seek bar and the length. The seek bar's
 * changes go to the screen's SeekListener, the button's taps to its OnPlayClickListener.
 */
class PlayControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface SeekListener {
        fun onStartTrackingTouch(seekBar: SeekBar)

        fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean)

        fun onStopTrackingTouch(seekBar: SeekBar)
    }

    fun interface OnPlayClickListener {
        fun onPlayClick()
    }

    private val playButton = ImageView(context).apply { setImageResource(android.R.drawable.ic_media_play) }
    private val startText = TextView(context).apply { setTextColor(0xFFFFFFFF.toInt()) }
    private val seekBar = SeekBar(context)
    private val currentText = TextView(context).apply { setTextColor(0xFFFFFFFF.toInt()) }

    init {
        gravity = Gravity.CENTER_VERTICAL
        addView(playButton)
        addView(startText)
        addView(seekBar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(currentText)
    }

    fun setMax(max: Int) {
        seekBar.max = max
    }

    fun setProgress(progress: Int) {
        seekBar.progress = progress
    }

    fun setStartText(text: String) {
        startText.text = text
    }

    fun setCurrentText(text: String) {
        currentText.text = text
    }

    fun setPlaying(playing: Boolean) {
        playButton.setImageResource(if (playing) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
    }

    fun setListener(listener: SeekListener) {
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) = listener.onProgressChanged(bar, progress, fromUser)

            override fun onStartTrackingTouch(bar: SeekBar) = listener.onStartTrackingTouch(bar)

            override fun onStopTrackingTouch(bar: SeekBar) = listener.onStopTrackingTouch(bar)
        })
    }

    fun setOnPlayClickListener(listener: OnPlayClickListener) {
        playButton.setOnClickListener { listener.onPlayClick() }
    }
}
