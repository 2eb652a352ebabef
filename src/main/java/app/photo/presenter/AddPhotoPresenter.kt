/*
 * Drives a view through two flows: loading a retention popup, and uploading a local image with an
 * optional server detection step afterwards. Each flow opens a non-cancellable dialog first, and
 * every success and error branch hides it before telling the view the result. Upload callbacks are
 * moved onto the UI thread before they touch the view. The detection request runs only after a
 * successful upload and uses the returned URL. HTTP subscriptions are bound to the view's
 * lifecycle owner through life.
 */
package app.photo.presenter

import app.mvp.BasePresenter
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.util.ImageUploader
import com.elvivan.module.photo.bean.CalleRixRetainPopBean
import com.rxjava.rxlife.life
import contract.AddPhotoContract
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class AddPhotoPresenter @Inject constructor() : BasePresenter<AddPhotoContract.View>(), AddPhotoContract.Presenter {

    override fun loadRetainPopup() {
        view.showDialog("请稍后", false)
        RxHttp.get("/index/Photoalbum/photoAlbumRetentionPopup")
            .toObservableResponse<CalleRixRetainPopBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.showRetainPopup(it)
            }) {
                view.hideLoading()
                view.showRetainPopup(null)
            }
    }

    /**
     * autoDetect chooses whether detection runs after the upload, and showResult is only passed
     * through to the view.
     */
    override fun uploadImage(imageDesPath: String, autoDetect: Boolean, showResult: Boolean) {
        view.showDialog("请稍后", false)
        ImageUploader.instance.upload(imageDesPath, object : ImageUploader.UploadListener {
            override fun onStart() {
            }

            override fun onProgress(progress: Long, total: Long) {
            }

            override fun onSuccess(url: String) {
                // The view is called in both branches, so the work runs through runOnUiThread
                // rather than on the thread that delivered the callback.
                ThreadUtils.runOnUiThread {
                    if (autoDetect) {
                        // The dialog stays open on this path, because postImageDetection hides it
                        // when its request finishes.
                        postImageDetection(url!!, imageDesPath, showResult)
                    } else {
                        view.hideLoading()
                        view.showImageDetectionResult(url!!, imageDesPath, showResult)
                    }
                }
            }

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread {
                    view.hideLoading()
                    view.showProgress("图片上传失败")
                }
            }
        })

    }

    /**
     * The response body is ignored, so only success or error decides which view method runs.
     */
    private fun postImageDetection(imageUrl: String, imageDesPath: String, showResult: Boolean) {
        RxHttp.postForm("/index/face/getImageDetectionnew")
            .add("image", imageUrl)
            .add("type", 0)
            .toObservableResponse<String>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.showImageDetectionResult(imageUrl, imageDesPath, showResult)
            }) {
                view.hideLoading()
                view.showImageDetectionFailed()
            }
    }
}
