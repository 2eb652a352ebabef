/*
 * Groups the MVP view and presenter interfaces for face key-point work; the presenter receives an
 * image path and a style id, and results come back through the view.
 */
package app.norvivio.contract

import app.mvp.MvpView
import app.mvp.Presenter
import com.elvivan.module.norvivio.bean.FaceKeyPointsBean

class FaceKeyPointContract {
    interface FaceKeyPointView : MvpView {
        fun onFaceDetected(
            imagePath: String?,
            styleId: String,
            keyPoints: FaceKeyPointsBean
        )

        /**
         * Unlike onFaceDetected, this callback may receive null key points.
         */
        fun onFaceKeyPointsReady(
            styleId: String,
            keyPoints: FaceKeyPointsBean?
        )
    }

    interface FaceKeyPointPresenter : Presenter<FaceKeyPointView> {
        fun detectFaceKeyPoints(
            imagePath: String?,
            styleId: String,
            keyPoints: FaceKeyPointsBean
        )

        fun loadFaceImage(imagePath: String?)
    }
}
