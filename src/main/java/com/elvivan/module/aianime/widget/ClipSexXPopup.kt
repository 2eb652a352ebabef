/*
 * Bottom popup that holds the chosen gender code and mirrors it onto two selectable text views. A
 * tap on either view stores the new code, marks it, reports it through the listener and closes the
 * popup.
 */
package com.elvivan.module.aianime.widget

import android.content.Context
import android.widget.TextView
import com.elvivan.module.aianime.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * The clip screen's choice of the person in the picture: male (1) or female (2), the current one
 * marked; a tap hands it on and closes.
 */
class ClipSexXPopup(context: Context) : BottomPopupView(context) {

    fun interface OnSexSelectListener {
        fun onSexSelected(gender: Int)
    }

    private var listener: OnSexSelectListener? = null
    /**
     * Starts at 2, so the female view is marked until setData says otherwise.
     */
    private var gender = 2

    override fun getImplLayoutId(): Int = R.layout.xpopup_clip_sex

    fun setListener(listener: OnSexSelectListener?) {
        this.listener = listener
    }

    fun setData(gender: Int) {
        this.gender = gender
        showSelection()
    }

    private fun showSelection() {
        // Any code other than 2 marks male, so 0 or 3 would show as male.
        popupImplView.findViewById<TextView>(R.id.male)!!.isSelected = gender != 2
        popupImplView.findViewById<TextView>(R.id.female)!!.isSelected = gender == 2
    }

    override fun onCreate() {
        super.onCreate()
        popupImplView.findViewById<TextView>(R.id.male)!!.setOnClickListener { choose(1) }
        popupImplView.findViewById<TextView>(R.id.female)!!.setOnClickListener { choose(2) }
    }

    private fun choose(gender: Int) {
        setData(gender)
        listener?.onSexSelected(gender)
        dismiss()
    }
}
