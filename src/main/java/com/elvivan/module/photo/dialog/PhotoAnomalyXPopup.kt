/*
 * Centered popup warning that a photo failed the anomaly check. onCreate binds the layout, loads
 * the warning image, and wires both the image and the close button to onClick. Tapping the image
 * dismisses the popup and then runs the re-upload callback, while close only dismisses.
 */
package com.elvivan.module.photo.dialog

import android.content.Context
import android.view.View
import app.aspect2.SingleClick
import com.elvivan.module.photo.R
import com.elvivan.module.photo.databinding.XpopupPhotoAnomalyBinding
import com.lxj.xpopup.core.CenterPopupView
import app.ext.loadImage

/**
 * 照片异常检测提示弹窗
 */
class PhotoAnomalyXPopup(context: Context) :
    CenterPopupView(context),
    View.OnClickListener {

    private var binding: XpopupPhotoAnomalyBinding? = null


    override fun getImplLayoutId() = R.layout.xpopup_photo_anomaly

    /** 重新上传事件 */
    private var reUploadClickListener: (() -> Unit)? = null

    fun setOnReUploadClickListener(listener: (() -> Unit)? = null) {
        reUploadClickListener = listener
    }

    /**
     * 点击事件
     */
    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.xpopup_close -> dismiss()
            // The callback runs inside dismissWith after dismissal and is skipped when none was
            // set.
            R.id.anomaly_image -> dismissWith { reUploadClickListener?.invoke() }
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupPhotoAnomalyBinding.bind(popupImplView).apply {
            anomalyImage.loadImage(R.mipmap.ic_photo_anomaly)
            anomalyImage.setOnClickListener(this@PhotoAnomalyXPopup)
            xpopupClose.setOnClickListener(this@PhotoAnomalyXPopup)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the callback so the destroyed popup keeps no reference to it.
        setOnReUploadClickListener(null)
    }

}
