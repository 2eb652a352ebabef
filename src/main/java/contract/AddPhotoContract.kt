package contract

import app.mvp.MvpView
import com.elvivan.module.photo.bean.CalleRixRetainPopBean

/**
 * The AI photo album's add-photo page (AddPhotoActivity with AddPhotoPresenter).
 */
class AddPhotoContract {
    interface View : MvpView {
        /** The retention popup's picture; null when it could not be loaded. */
        fun showRetainPopup(bean: CalleRixRetainPopBean?)

        /** The picture is uploaded (and passed the check when one was asked): its URL and local file. */
        fun showImageDetectionResult(imageUrl: String, imageDesPath: String, showResult: Boolean)

        /** The server's picture check refused the picture. */
        fun showImageDetectionFailed()
    }

    interface Presenter {
        fun loadRetainPopup()

        fun uploadImage(imageDesPath: String, autoDetect: Boolean, showResult: Boolean)
    }
}
