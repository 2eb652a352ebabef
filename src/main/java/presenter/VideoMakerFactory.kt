package presenter

import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.ImageUploader
import com.rxjava.rxlife.life
import contract.customface.CustomFaceSwapContract
import java.io.File
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The custom face swap's making: a face the server checks first is uploaded and kept once it
 * passes; a making uploads the face (and the cropped video), has the face checked and submits the
 * face fusion, whose task the making screen follows. A refused face or a failed step shows the
 * server's message.
 */
class VideoMakerFactory @Inject constructor() : BasePresenter<CustomFaceSwapContract>() {

    /** A face added with the picture check or live detection on: kept once the server's check passes. */
    fun uploadFace(faceFile: File) {
        view.showDialog("请稍后", false)
        upload(faceFile) { url ->
            checkFace(url) {
                view.hideLoading()
                view.addFaceFromFile(faceFile)
            }
        }
    }

    /** The face swapped into one of the user's templates (videoUrl: its video on the server); type 0 for a video. */
    fun makeReloading(videoUrl: String?, facePath: String, type: Int) {
        view.showDialog("请稍后", false)
        upload(File(facePath)) { faceUrl ->
            checkFace(faceUrl) {
                submit(ReloadingBean(video = videoUrl, w_file = facePath, ctype = 1), faceUrl, type)
            }
        }
    }

    /** The face swapped into the cropped video, which is uploaded first. */
    fun makeVideo(videoPath: String?, facePath: String, width: Int, height: Int) {
        if (!FileUtils.isFileExists(videoPath)) {
            view.showToast("视频不存在，请确认后上传")
            return
        }
        view.showDialog("请稍后", false)
        upload(File(facePath)) { faceUrl ->
            checkFace(faceUrl) {
                upload(File(videoPath!!)) { videoUrl ->
                    submit(ReloadingBean(video = videoUrl, w_file = facePath, width = width, height = height, ctype = 1), faceUrl, 0)
                }
            }
        }
    }

    /** Uploads the file to the app's file host; onUploaded gets its URL on the main thread. */
    private fun upload(file: File, onUploaded: (String) -> Unit) {
        if (!FileUtils.isFileExists(file)) {
            view.hideLoading()
            view.showToast("素材有误，请确认后重新上传")
            return
        }
        ImageUploader.instance.upload(file.absolutePath, object : ImageUploader.UploadListener {
            override fun onStart() {}

            override fun onSuccess(url: String) {
                ThreadUtils.runOnUiThread { onUploaded(url) }
            }

            override fun onProgress(progress: Long, total: Long) {}

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread {
                    view.hideLoading()
                    view.showToast(message)
                }
            }
        })
    }

    private fun checkFace(url: String, onPassed: () -> Unit) {
        RxHttp.postForm("/index/face/getImageDetectionnew")
            .add("image", url)
            .add("type", 1)
            .toObservableResponse<String>()
            .life(view.getLifecycleOwner())
            .subscribe({ onPassed() }, {
                view.hideLoading()
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }

    private fun submit(reloadingBean: ReloadingBean, faceUrl: String, type: Int) {
        RxHttp.postForm("/index/custom_change_face/customFaceFusion")
            .add("video", reloadingBean.video)
            .add("image", faceUrl)
            .add("width", reloadingBean.width)
            .add("height", reloadingBean.height)
            .add("type", type)
            .toObservableResponse<ChangeFaceTaskBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.navigateToReloading(it, reloadingBean)
            }, {
                view.hideLoading()
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }
}
