/*
 * A bottom popup lets the user pick an age with a seek bar and shows the value as text, such as
 * "40岁". onCreate binds the views, sets the default label and wires the close button, the seek bar
 * and the pulsing start button. onProgressChanged keeps `age` and the label in step. Confirm
 * dismisses first and then passes `age` to the registered listener. destroy clears the listener
 * and cancels the pulse.
 */
package com.elvivan.module.function.widget.dialog

import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import android.widget.SeekBar
import app.navigation.pulse
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupAgeSelectBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * Description: 年龄选择弹窗
 */
class AgeSelectXPopup(context: Context) : BottomPopupView(context), SeekBar.OnSeekBarChangeListener {
    /**
     * Receives the chosen age in years, only after a confirm-triggered dismiss has finished.
     */
    private var startChangeListener: ((age: Int) -> Unit)? = null
    fun setOnStartChangeClickListener(listener: ((age: Int) -> Unit)? = null) {
        this.startChangeListener = listener
    }

    private var binding: XpopupAgeSelectBinding? = null
    private var animator: AnimatorSet? = null
    /**
     * Default shown before the seek bar moves; it matches progress 0 under the mapping in
     * onProgressChanged.
     */
    private var age = 10

    /**
     * Runs from a post on the button, after onCreate returns, and keeps the returned set so
     * destroy can cancel the looping pulse.
     */
    fun startAnimatorOnPost(binding: XpopupAgeSelectBinding) {
        animator = binding.startChange.pulse()
    }

    fun onCancelClick(view: View) = dismiss()
    fun onConfirmClick(view: View) {
        // The listener runs in the dismiss callback, so the caller acts only once the popup is
        // gone.
        dismissWith { notifyStartChange() }
    }

    private fun notifyStartChange() {
        startChangeListener?.invoke(age)
    }

    override fun getImplLayoutId() = R.layout.xpopup_age_select

    override fun getMaxHeight() = 0

    override fun getMaxWidth() = 0

    /**
     * Drops the listener and stops the pulse so neither outlives the popup.
     */
    override fun destroy() {
        super.destroy()
        setOnStartChangeClickListener(null)
        animator?.cancel()
    }

    override fun onCreate() {
        super.onCreate()
        val binding = XpopupAgeSelectBinding.bind(popupImplView)
        binding.ageText.text = age.toString() + "岁"
        binding.closeButton.setOnClickListener { onCancelClick(it) }
        binding.ageSeekBar.setOnSeekBarChangeListener(this)
        binding.startChange.post { startAnimatorOnPost(binding) }
        binding.startChange.setOnClickListener { onConfirmClick(it) }
        this.binding = binding
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // 进度从0开始，每一档对应10岁
        age = (progress + 1) * 10
        // `binding` is assigned only at the end of onCreate, after the seek bar listener is set,
        // so the safe call covers any earlier callback.
        binding?.ageText?.text = age.toString() + "岁"
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }

}
