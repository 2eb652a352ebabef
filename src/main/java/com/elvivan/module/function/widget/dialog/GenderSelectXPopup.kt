/*
 * Shows a bottom popup for choosing a gender and starting a change with it. The two choice buttons
 * write gender and refresh their selected states. The start button pulses while the popup is shown
 * and, after dismissal, passes the current gender to the listener. destroy() clears that listener
 * and cancels the pulse animation.
 */
package com.elvivan.module.function.widget.dialog

import android.animation.AnimatorSet
import android.content.Context
import app.navigation.pulse
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupGenderSelectBinding
import com.lxj.xpopup.core.BottomPopupView

class GenderSelectXPopup(context: Context) : BottomPopupView(context) {

    private var binding: XpopupGenderSelectBinding? = null
    private var animatorSet: AnimatorSet? = null

    /**
     * 0 = 女
     * 1 = 男
     */
    private var gender = 1

    private var onStartChangeClickListener: ((Int) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_gender_select

    fun setOnStartChangeClickListener(listener: ((Int) -> Unit)? = null) {
        onStartChangeClickListener = listener
    }

    override fun onCreate() {
        super.onCreate()
        val binding = XpopupGenderSelectBinding.bind(popupImplView)
        binding.xpopupClose.setOnClickListener {
            dismiss()
        }
        binding.becomeBoy.setOnClickListener {
            gender = 1
            updateGenderSelection()
        }
        binding.becomeGirl.setOnClickListener {
            gender = 0
            updateGenderSelection()
        }
        // Posting defers the pulse until the button has been laid out, and the returned
        // AnimatorSet is kept so destroy() can cancel it.
        binding.startChange.post {
            animatorSet = binding.startChange.pulse()
        }
        binding.startChange.setOnClickListener {
            dismissWith {
                onStartChangeClickListener?.invoke(gender)
            }
        }
        // The field must be stored before updateGenderSelection, which reads it. The initial call
        // marks becomeBoy selected because gender starts at 1.
        this.binding = binding
        updateGenderSelection()
    }

    private fun updateGenderSelection() {
        binding?.apply {
            becomeBoy.isSelected = gender == 1
            becomeGirl.isSelected = gender == 0
        }
    }

    override fun destroy() {
        super.destroy()
        setOnStartChangeClickListener(null)
        animatorSet?.cancel()
    }


    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0
}
