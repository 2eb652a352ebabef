/*
 * Declares the hair-style screen's MVP pair: presenter calls for loading, choosing and applying
 * styles, and view callbacks for the loaded list, the key points and the processed image.
 */
package app.norvivio.contract

import app.mvp.MvpPresenter2
import app.mvp.MvpView
import com.elvivan.module.norvivio.bean.FaceKeyPointsBean
import com.elvivan.module.norvivio.bean.HairStyleBean

class HairStyleContract {
    /**
     * applyHairStyle takes the image as Any?, while onImageProcessed hands it back as String?;
     * processImage accepts a null style id.
     */
    interface HairStylePresenter : MvpPresenter2<HairStyleView> {
        //加载发型
        fun loadHairStyles()

        //选择发型
        fun processImage(styleId: String?)

        //应用发型
        fun applyHairStyle(
            imagePath: Any?,
            styleId: String,
            keyPoints: FaceKeyPointsBean
        )
    }

    interface HairStyleView : MvpView {
        //加载发型
        fun onHairStylesLoaded(styles: List<HairStyleBean>)
        //获取人脸关键点
        fun onFaceKeyPointsFor(
            styleId: String,
            keyPoints: FaceKeyPointsBean?
        )

        //图片处理完成
        fun onImageProcessed(
            imagePath: String?, styleId: String,
            keyPoints: FaceKeyPointsBean
        )
    }
}
