/*
 * Shows a centered popup reporting that image generation failed, with a confirm button that asks
 * the caller to pick another picture. The makeFailed flag selects the image: true (the default)
 * shows ic_make_failed and false shows ic_make_error. The flag can be set before or after
 * creation. It is stored and applied in onCreate, or applied at once if the binding already
 * exists.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupMakeFailedBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 弹窗 - 图片生成失败提示，点击重新上传
 */
class MakeFailedXPopup(context: Context) : CenterPopupView(context) {

    private var binding: XpopupMakeFailedBinding? = null

    private var changePictureListener: OnChangePictureListener? = null

    private var makeFailed: Boolean = true

    override fun getImplLayoutId(): Int = R.layout.xpopup_make_failed

    override fun getMaxHeight(): Int = 0
    override fun getMaxWidth(): Int = 0

    override fun onCreate() {
        super.onCreate()

        binding = XpopupMakeFailedBinding.bind(popupImplView)

        binding!!.apply {
            // The image is chosen from the stored field, so a state set before onCreate still
            // takes effect here.
            makeFailedImage.setImageResource(
                when (makeFailed) {
                    true -> {
                        R.mipmap.ic_make_failed
                    }
                    else -> {
                        R.mipmap.ic_make_error
                    }
                }
            )
            btnConfirm.setOnClickListener {
                // The listener is called right after dismiss() is requested, without waiting for
                // dismissal to finish as dismissWith would.
                dismiss()
                changePictureListener?.onChangePicture()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnChangePictureListener(null)
    }

    fun setMakeFailedState(makeFailed: Boolean) {
        this.makeFailed = makeFailed
        // Before onCreate the binding is null, so only the field changes and onCreate applies it
        // later.
        binding?.makeFailedImage?.setImageResource(
            when (makeFailed) {
                true -> {
                    R.mipmap.ic_make_failed
                }
                else -> {
                    R.mipmap.ic_make_error
                }
            }
        )
    }

    fun setOnChangePictureListener(listener: OnChangePictureListener?) {
        changePictureListener = listener
    }

    /**
     * As a fun interface it can be passed as a Kotlin lambda.
     */
    fun interface OnChangePictureListener {
        fun onChangePicture()
    }

}
