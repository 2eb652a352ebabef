/*
 * Shows a dropdown popup with a shadow that lets the user pick one of five time ranges and reports
 * the choice as an Int code: 0 is allSelect, 1 todaySelect, 2 yesterdaySelect, 3 nealy7DaysSelect
 * and 4 nealy30DaysSelect. A caller can set the current code before or after the popup is shown,
 * since onCreate re-applies it once the views are bound. A tap stores the tapped item's code,
 * marks that item as selected, notifies the listener and closes the popup.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import android.view.View
import app.aspect2.SingleClick
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupMyTeamTimeSelectBinding
import com.lxj.xpopup.impl.PartShadowPopupView

class MyTeamTimeSelectXPopup(context: Context) : PartShadowPopupView(context), View.OnClickListener {

    /**
     * Stays null until onCreate binds the inflated layout, so every view update before that point
     * does nothing.
     */
    private var binding: XpopupMyTeamTimeSelectBinding? = null

    private var timeSelectListener: OnTimeSelectListener? = null

    /**
     * A value outside 0..4 leaves every item unselected.
     */
    private var selectedTime: Int = 0

    fun setOnTimeSelectListener(listener: OnTimeSelectListener?) {
        timeSelectListener = listener
    }

    /**
     * Before onCreate the value is only stored, and onCreate then shows it.
     */
    fun setSelectedTime(time: Int) {
        selectedTime = time
        updateSelectedState()
    }

    private fun updateSelectedState() {
        binding?.apply {
            todaySelect.isSelected = selectedTime == 1
            yesterdaySelect.isSelected = selectedTime == 2
            nealy7DaysSelect.isSelected = selectedTime == 3
            nealy30DaysSelect.isSelected = selectedTime == 4
            allSelect.isSelected = selectedTime == 0
        }
    }

    fun interface OnTimeSelectListener {
        fun onTimeSelected(time: Int)
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_my_team_time_select

    override fun getMaxWidth(): Int = 0
    override fun getMaxHeight(): Int = 0
    override fun onCreate() {
        super.onCreate()
        binding = XpopupMyTeamTimeSelectBinding.bind(popupImplView)
        updateSelectedState()

        binding?.apply {
            todaySelect.setOnClickListener(this@MyTeamTimeSelectXPopup)
            yesterdaySelect.setOnClickListener(this@MyTeamTimeSelectXPopup)
            nealy7DaysSelect.setOnClickListener(this@MyTeamTimeSelectXPopup)
            nealy30DaysSelect.setOnClickListener(this@MyTeamTimeSelectXPopup)
            allSelect.setOnClickListener(this@MyTeamTimeSelectXPopup)
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        // For example, tapping yesterday_select sets 2, selects only yesterdaySelect and reports
        // 2. A null view or an unlisted id keeps the previous code, and that code is still
        // reported before the popup closes.
        when (v?.id) {
            R.id.today_select -> selectedTime = 1
            R.id.yesterday_select -> selectedTime = 2
            R.id.nealy_7_days_select -> selectedTime = 3
            R.id.nealy_30_days_select -> selectedTime = 4
            R.id.all_select -> selectedTime = 0
        }
        updateSelectedState()
        timeSelectListener?.onTimeSelected(selectedTime)
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the listener reference so the popup no longer holds it after destruction.
        setOnTimeSelectListener(null)
    }

    companion object {
        /** The woven click's own body, which [TimeSelectClickInvoker] runs (the clicks run as written). */
        fun onTimeSelectClick(popup: MyTeamTimeSelectXPopup, v: View, joinPoint: org.aspectj.lang.JoinPoint) = popup.onClick(v)
    }
}
