package contract

import app.mvp.MvpView

class EffectPictureMakeSuccessContract {
    interface IView : MvpView {
        /** The made picture's downloaded file; null when the download failed. */
        fun onPhotoDownloaded(u: String?)
    }
}
