package listener

import android.widget.SeekBar

/** A SeekBar listener whose users write onProgressChanged only. */
abstract class AIAnimeRecordActivityJoinPoint : SeekBar.OnSeekBarChangeListener {
    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
