/*
 * Shows a bottom sheet with two share options and a cancel button, styled dark or light.
 * setThemeMode stores the flag and recolors through updateTheme, which needs the binding, so a
 * mode set before the popup is created takes effect when onCreate calls updateTheme. Tapping an
 * option dismisses the sheet first and then reports the option number to the listener; cancel only
 * dismisses. The listener is cleared on destroy.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupShareBinding
import com.lxj.xpopup.core.BottomPopupView
import app.ext.resolveColorFromView

class ShareXPopup(context: Context) : BottomPopupView(context) {
    private var binding: XpopupShareBinding? = null
    private var listener: OnShareItemClickListener? = null
    /**
     * Dark is the default, so a popup that is never given a mode is drawn with the dark colors.
     */
    private var darkTheme: Boolean = true

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_share
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    private fun updateTheme() {
        binding?.apply {
            clContainer.setBackgroundColor(
                this@ShareXPopup.resolveColorFromView(
                    if (darkTheme) {
                        R.color.c_181818
                    } else {
                        R.color.white
                    }
                )
            )
            title.setTextColor(
                this@ShareXPopup.resolveColorFromView(
                    if (darkTheme) {
                        R.color.white
                    } else {
                        R.color.c_333333
                    }
                )
            )
            shareOption1.setTextColor(
                this@ShareXPopup.resolveColorFromView(
                    if (darkTheme) {
                        R.color.c_a7a7a7
                    } else {
                        R.color.c_666666
                    }
                )
            )
            shareOption2.setTextColor(
                this@ShareXPopup.resolveColorFromView(
                    if (darkTheme) {
                        R.color.c_a7a7a7
                    } else {
                        R.color.c_666666
                    }
                )
            )
            // Both options' selected state follows the theme: selected in dark mode, not selected
            // in light mode.
            shareOption1.isSelected = darkTheme
            shareOption2.isSelected = darkTheme
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupShareBinding.bind(popupImplView)
        updateTheme()

        binding!!.let {
            it.cancel.setOnClickListener {
                dismiss()
            }
            it.shareOption1.setOnClickListener {
                dismiss()
                // Each button sends a fixed option number: 1 here and 2 for the second option.
                listener?.onShareItemClick(1)
            }
            it.shareOption2.setOnClickListener {
                dismiss()
                listener?.onShareItemClick(2)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnShareItemClickListener(null)
    }

    fun setOnShareItemClickListener(listener: OnShareItemClickListener?) {
        this.listener = listener
    }

    fun setThemeMode(darkTheme: Boolean) {
        this.darkTheme = darkTheme
        updateTheme()
    }

    /**
     * Declared as a fun interface, so a Kotlin lambda can be passed to
     * setOnShareItemClickListener.
     */
    fun interface OnShareItemClickListener {
        /**
         * @param option 1 for the first share item, 2 for the second
         */
        fun onShareItemClick(option: Int)
    }
}
