/*
 * Sends the video link and the face image link as a form post, showing a wait message ("please
 * wait") and then a toast with either the success text or the error.
 */
package changeface

import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import app.mvp.contract.SimpleStringContract
import com.rxjava.rxlife.life
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The settings screen's presenter: the face-video authorisation sends the video's link with the
 * checked face's URL.
 */
class ChangeFacePresenter @Inject constructor() : BasePresenter<SimpleStringContract.View2>() {

    fun uploadFaceVideo(url: String, faceUrl: String) {
        view.showProgress("请稍后")
        RxHttp.postForm("/index/face/uploadFaceVideo")
            .add("video_url", url)
            .add("image", faceUrl)
            .toObservableResponse<String>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.showToast("上传成功")
            }, {
                view.hideLoading()
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }
}
