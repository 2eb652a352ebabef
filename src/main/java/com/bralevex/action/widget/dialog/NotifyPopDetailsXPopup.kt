/*
 * A centered popup that shows one notification image and passes its bean to a click callback. The
 * image loads in onCreate and again whenever setNotifyPopDetailsBean runs, so it can be set before
 * or after creation.
 */
package com.bralevex.action.widget.dialog

import android.content.Context
import app.ext.ImageLoader
import com.bralevex.action.R
import com.bralevex.action.databinding.XpopupNotifyPopDetailsBinding
import com.elvivan.module.function.bean.NotifyPopDetailsBean
import com.lxj.xpopup.core.CenterPopupView

/**
 * 通知详情弹窗
 */
class NotifyPopDetailsXPopup(context: Context) : CenterPopupView(context) {
    private var binding: XpopupNotifyPopDetailsBinding? = null
    private var detailsBean: NotifyPopDetailsBean? = null
    private var clickListener:((NotifyPopDetailsBean) -> Unit)? = null

    override fun getMaxHeight(): Int = 0

    override fun getMaxWidth(): Int = 0

    override fun getImplLayoutId(): Int = R.layout.xpopup_notify_pop_details

    override fun onCreate() {
        super.onCreate()
        binding = XpopupNotifyPopDetailsBinding.bind(popupImplView).apply {
            ImageLoader.load(notifyImage, detailsBean?.popup_image_file)
            notifyImage.setOnClickListener {
                // The callback runs only after the dismiss completes. It needs
                // setNotifyPopDetailsBean to have been called first, because the bean is
                // force-unwrapped.
                dismissWith {
                    clickListener?.invoke(detailsBean!!)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the click callback so that the destroyed popup does not keep it.
        setOnNotifyPopClickListener()
    }

    private fun loadImage() {
        // Before onCreate the binding is null, so nothing loads here, and onCreate loads the image
        // instead.
        binding?.apply {
            notifyImage?.let {
                ImageLoader.load(it, detailsBean?.popup_image_file)
            }
        }
    }

    /**
     * 设置数据
     */
    fun setNotifyPopDetailsBean(notifyPopDetailsBean: NotifyPopDetailsBean) {
        this.detailsBean = notifyPopDetailsBean
        loadImage()
    }

    /**
     * 设置点击事件
     */
    fun setOnNotifyPopClickListener(block: ((NotifyPopDetailsBean) -> Unit)? = null) {
        clickListener = block
    }
}
