package app.changeface

import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import app.mvp.contract.ChangeFaceContract
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.util.ImageUploader
import com.rxjava.rxlife.life
import java.io.File
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The remake of the user's call show: a face added with the picture check on is uploaded and
 * checked first; a remake uploads the face (or the faces), has each checked and submits the face
 * swap task of the call show's template. A refused face or a failed step shows the server's message.
 */
class ChangeFacePresenter @Inject constructor() : BasePresenter<ChangeFaceContract.View2>() {

    /** A face kept once the server's picture check passes. */
    fun addFace(file: File) {
        uploadChecked(file) { url -> view.showResult(url, file) }
    }

    /** Swaps the face into the template customBusinessId (pageFrom: where the remake came from). */
    fun submitFace(pageFrom: Int, file: File, customBusinessId: Long) {
        uploadChecked(file) { url ->
            submit(RxHttp.postForm("/index/face/submitFaceTask").add("video_id", customBusinessId)
                .add("page_from", pageFrom).add("url", url))
        }
    }

    /** Swaps several faces (faceIds, in the same order) into the several-face template. */
    fun submitMultipleFaces(paths: List<String>, faceIds: List<String>, projectId: String?, modelId: String?) {
        uploadAll(paths.map { File(it) }, emptyList()) { urls ->
            submit(RxHttp.postForm("/index/face/submitFaceTask").add("project_id", projectId).add("model_id", modelId)
                .add("url", urls.joinToString(",")).add("face_ids", faceIds.joinToString(",")))
        }
    }

    private fun uploadAll(files: List<File>, urls: List<String>, onPassed: (List<String>) -> Unit) {
        if (files.isEmpty()) {
            onPassed(urls)
        } else {
            uploadChecked(files.first()) { url -> uploadAll(files.drop(1), urls + url, onPassed) }
        }
    }

    /** Uploads the picture and has the server check it; onPassed gets its URL on the main thread. */
    private fun uploadChecked(file: File, onPassed: (String) -> Unit) {
        if (!FileUtils.isFileExists(file)) {
            view.showToast("素材有误，请确认后重新上传")
            view.showTask(null)
            return
        }
        view.showProgress()
        ImageUploader.instance.upload(file.absolutePath, object : ImageUploader.UploadListener {
            override fun onStart() {}

            override fun onSuccess(url: String) {
                ThreadUtils.runOnUiThread { checkImage(url, onPassed) }
            }

            override fun onProgress(progress: Long, total: Long) {}

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread { fail(message) }
            }
        })
    }

    private fun checkImage(url: String, onPassed: (String) -> Unit) {
        RxHttp.postForm("/index/face/getImageDetectionnew")
            .add("image", url)
            .add("type", 1)
            .toObservableResponse<String>()
            .life(view.getLifecycleOwner())
            .subscribe({ onPassed(url) }, {
                // An error answer with code 200 still means the picture passed.
                if (ErrorHandler.getErrorCode(it) == 200) onPassed(url) else fail(ErrorHandler.getErrorMessage(it))
            })
    }

    private fun submit(request: RxHttp) {
        request.toObservableResponse<ChangeFaceTaskBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showTask(it) }, { fail(ErrorHandler.getErrorMessage(it)) })
    }

    private fun fail(message: String) {
        view.showToast(message)
        view.showTask(null)
    }
}
