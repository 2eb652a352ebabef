package viewmodel

import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import app.mvp.contract.LoadingContract
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.util.ImageUploader
import com.rxjava.rxlife.life
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The face check of the face-video authorisation: the photo is uploaded and the server checks the
 * face in it (the waiting popup meanwhile); a passed face's URL goes to showError2, else
 * onVerificationFailed.
 */
class FaceVerificationViewModel @Inject constructor() : BasePresenter<LoadingContract.View2>() {

    fun uploadFace(path: String) {
        view.onConfirmClick()
        ImageUploader.instance.upload(path, object : ImageUploader.UploadListener {
            override fun onStart() {}

            override fun onSuccess(url: String) {
                ThreadUtils.runOnUiThread { verify(url) }
            }

            override fun onProgress(progress: Long, total: Long) {}

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread { view.onVerificationFailed() }
            }
        })
    }

    private fun verify(url: String) {
        RxHttp.postForm("/index/face/getImageDetectionnew")
            .add("image", url)
            .add("type", 1)
            .toObservableResponse<String>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showError2(url) }, {
                // An error answer with code 200 still means the face passed.
                if (ErrorHandler.getErrorCode(it) == 200) view.showError2(url) else view.onVerificationFailed()
            })
    }
}
