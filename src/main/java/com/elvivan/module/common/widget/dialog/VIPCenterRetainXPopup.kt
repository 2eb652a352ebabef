/*
 * Shows a centered retain popup with one image and two exits. setRetainBean stores the bean and
 * reloads the image once the views are bound, and onCreate binds the views and loads the image.
 * Leave dismisses the popup and then calls the leave listener, close only dismisses it, and
 * onDestroy clears the listener.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.VIPRetainBean
import com.elvivan.module.common.databinding.XpopupVipCenterRetainBinding
import com.lxj.xpopup.core.CenterPopupView
import app.ext.loadImage

/**
 * 会员中心，挽留弹窗
 */
class VIPCenterRetainXPopup(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.xpopup_vip_center_retain

    override fun getMaxWidth() = 0

    override fun getMaxHeight() = 0

    private var binding: XpopupVipCenterRetainBinding? = null

    private var leaveListener: (() -> Unit)? = null

    private var retainBean: VIPRetainBean? = null

    override fun onCreate() {
        super.onCreate()
        with(XpopupVipCenterRetainBinding.bind(popupImplView)) {
            binding = this

            // Loading here shows a bean that was set before onCreate. Before binding,
            // refreshRetainImage does nothing.
            refreshRetainImage()
            leaveButton.setOnClickListener { dismissWith { leaveListener?.invoke() } }
            // Closing does not call the leave listener.
            closeButton.setOnClickListener { dismiss() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnLeaveClickListener(null)
    }

    fun refreshRetainImage() {
        binding?.retainImage?.loadImage(retainBean?.image)
    }

    fun setRetainBean(bean: VIPRetainBean) {
        retainBean = bean // 设置界面内容
        refreshRetainImage() // 更新界面内容
    }

    /** 点击离开按钮 */
    fun setOnLeaveClickListener(listener: (() -> Unit)? = null) {
        leaveListener = listener
    }
}
