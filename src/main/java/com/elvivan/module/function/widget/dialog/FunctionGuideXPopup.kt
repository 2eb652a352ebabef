/*
 * Shows a centered guide image for one home function. Tapping the image dismisses the popup and
 * then hands that function to the registered listener. setHomeMenuBean must be called before the
 * popup is created, because onCreate reads the bean once to load the image.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import app.ext.loadImage
import com.elvivan.module.common.bean.HomeFunctionBean
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupFunctionGuideBinding
import com.lxj.xpopup.core.CenterPopupView

class FunctionGuideXPopup(context: Context): CenterPopupView(context) {

    private var onGuideClickListener: ((HomeFunctionBean) -> Unit)? = null

    private var binding: XpopupFunctionGuideBinding? = null

    private var homeMenuBean: HomeFunctionBean? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_function_guide

    fun setHomeMenuBean(homeFunctionBean: HomeFunctionBean) {
        homeMenuBean = homeFunctionBean
    }

    fun setOnGuideClickListener(listener: ((HomeFunctionBean) -> Unit)? = null) {
        onGuideClickListener = listener
    }

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0

    override fun onCreate() {
        super.onCreate()
        binding = XpopupFunctionGuideBinding.bind(popupImplView)
        binding?.guideImage?.loadImage(homeMenuBean?.function_retention_style_image)
        binding?.xpopupClose?.setOnClickListener {
            dismiss()
        }
        binding?.guideImage?.setOnClickListener {
            dismissWith {
                // Runs after dismissal; homeMenuBean!! throws if no bean was set before the tap.
                onGuideClickListener?.invoke(homeMenuBean!!)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the listener releases whatever the caller's lambda captured.
        setOnGuideClickListener(null)
    }


}
