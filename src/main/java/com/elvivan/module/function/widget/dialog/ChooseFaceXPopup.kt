/*
 * Declares a bottom popup for choosing faces. It holds a binding slot, two adapters, a face list
 * and a callback that takes two flags.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context

import com.elvivan.module.common.bean.MultipleChangeFaceBean
import com.elvivan.module.function.databinding.XpopupChooseFaceBinding
import com.elvivan.module.function.reloading.common.adapter.UserFaceAdapter
import com.elvivan.module.function.widget.dialog.adapter.MultipleFaceAdapter
import com.lxj.xpopup.core.BottomPopupView

/**
 * 选择换脸弹窗
 */
class ChooseFaceXPopup(context: Context) : BottomPopupView(context) {

    var binding: XpopupChooseFaceBinding? = null

    /**
     * Both adapters are created lazily on first access, so constructing the popup allocates
     * neither.
     */
    private val mUserFaceAdapter by lazy {
        UserFaceAdapter()
    }

    private val mMultipleFaceAdapter by lazy {
        MultipleFaceAdapter()
    }

    /**
     * Starts as an empty list, so readers never need a null check.
     */
    var faceList: List<MultipleChangeFaceBean> = ArrayList()
    var selectionCallback: ((Boolean, Boolean) -> Unit)? = null

}
