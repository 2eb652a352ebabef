package presenter

import app.analytics.ApiPaths
import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import app.mvp.contract.ChangeFaceUploadContract
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.EncodeDataBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.common.util.ImageUploader
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.rxjava.rxlife.life
import java.io.File
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The face swap of the preview: a face is added to the user's faces (checked by the server first
 * when the picture check is on), and a swap uploads the face, has it checked, and submits the task
 * (a video template's or a picture template's). A refused face or a failed step shows the server's
 * message. The preview pages on through the list it was opened from: more templates before or
 * after the shown ones.
 */
class ReloadingPreviewPresenter @Inject constructor() : BasePresenter<ChangeFaceUploadContract.View2>() {

    /** A face kept without a check. */
    fun changeFace(file: File, reloadingBean: ReloadingBean?) {
        view.showImage(FaceFileUtils.toFaceImage(file))
    }

    /** A face kept once the server's picture check passes. */
    fun uploadFile(file: File) {
        uploadChecked(file) { url -> view.showResult(url, FaceFileUtils.toFaceImage(file)) }
    }

    /** The picture chosen for an effect with the picture check on: checked, then kept. */
    fun saveSelectedPicture(file: File) = uploadFile(file)

    /** Swaps the face into a video template (or, by data_type, a picture template). */
    fun uploadVideo(id: Long, dataType: Int, file: File) {
        uploadChecked(file) { url -> submit(if (dataType == 2) PICTURE_TASK else VIDEO_TASK, id, url, dataType) }
    }

    /** Swaps the face into a picture template. */
    fun uploadPicture(id: Long, file: File) {
        uploadChecked(file) { url -> submit(PICTURE_TASK, id, url, 2) }
    }

    /**
     * Swaps several faces into a template with as many faces (faceIds, in the same order): each
     * face is uploaded and checked, then one task takes them all.
     */
    fun uploadFaces(id: Long, dataType: Int, files: List<File>, faceIds: List<String>) {
        uploadAll(files, emptyList()) { urls ->
            submit(if (dataType == 2) PICTURE_TASK else VIDEO_TASK, id, urls.joinToString(","), dataType, faceIds.joinToString(","))
        }
    }

    private fun uploadAll(files: List<File>, urls: List<String>, onPassed: (List<String>) -> Unit) {
        if (files.isEmpty()) {
            onPassed(urls)
        } else {
            uploadChecked(files.first()) { url -> uploadAll(files.drop(1), urls + url, onPassed) }
        }
    }

    /** The effect of api_type 3: the picture made by the template's kind. */
    fun changeFaceType(id: Long, dataType: Int, file: File) = uploadVideo(id, dataType, file)

    /** The effect of api_type 4: a picture task. */
    fun changeFaceTask(id: Long, file: File) = uploadPicture(id, file)

    /** Uploads the picture and has the server check it; onPassed gets its URL on the main thread. */
    private fun uploadChecked(file: File, onPassed: (String) -> Unit) {
        if (!FileUtils.isFileExists(file)) {
            view.showToast("素材有误，请确认后重新上传")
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
                ThreadUtils.runOnUiThread {
                    view.hideLoading()
                    view.showToast(message)
                }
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
                if (ErrorHandler.getErrorCode(it) == 200) {
                    onPassed(url)
                } else {
                    view.hideLoading()
                    view.showToast(ErrorHandler.getErrorMessage(it))
                }
            })
    }

    private fun submit(path: String, id: Long, url: String, dataType: Int, faceIds: String = "") {
        RxHttp.postForm(path)
            .add(if (path == VIDEO_TASK) "video_id" else "id", id)
            .add("url", url)
            .add("data_type", dataType)
            .add("face_ids", faceIds)
            .toObservableResponse<ChangeFaceTaskBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.showTask(it)
            }, {
                view.hideLoading()
                view.showToast(ErrorHandler.getErrorMessage(it))
                view.showTask(null)
            })
    }

    /** A face page's tab (tabId, -1 the recommended ones of the type). */
    fun makeByTab(tabType: Int, tabId: Long, state: Int, customBusinessId: Long) =
        loadPage(RxHttp.postForm("/index/face/previewPage").add("type", tabType).add("tab_id", tabId).add("id", customBusinessId), state)

    /** The search results of content. */
    fun makeByContent(content: String?, state: Int, customBusinessId: Long) =
        loadPage(RxHttp.postForm("/index/face/searchPreviewPage").add("content", content).add("id", customBusinessId), state)

    /** A special's templates. */
    fun makeBySpecial(specialId: Long, state: Int, customBusinessId: Long) =
        loadPage(RxHttp.postForm("/index/face/specialPreviewPage").add("id", specialId).add("business_id", customBusinessId), state)

    /** The templates recommended after the swap of businessId (of businessType). */
    fun makeByRecommend(businessId: Long, businessType: Int, state: Int, customBusinessId: Long) = loadPage(
        RxHttp.postForm("/index/face/saveRecommendPreviewPage").add("id", businessId).add("weigh", businessType)
            .add("business_id", customBusinessId), state
    )

    /** The templates before (state 2) or after (state 3) the one asked about; a failed page ends paging in its direction. */
    private fun loadPage(request: RxHttp, state: Int) {
        request.add("state", state)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.showMultitypeList(state, it.reloadingBeans().map { bean -> ReloadingMultitypeBean(bean) }, it.hasprepage, it.hasnextpage)
            }, { view.showMultitypeList(state, null, false, false) })
    }

    private companion object {
        const val VIDEO_TASK = "/index/face/submitFaceTask"
        const val PICTURE_TASK = "/index/face/submitFaceTaskPicture"
    }

    /** Collects the template (of the list type), or takes it out of the collection; then onDone. */
    fun collect(bean: ReloadingBean, type: Int, onDone: () -> Unit) {
        val collect = bean.collection == 0
        RxHttp.postForm(if (collect) ApiPaths.addCollectionPath else ApiPaths.delCollectionPath)
            .add("id", bean.customBusinessId)
            .add("ctype", bean.ctype)
            .add("type", type)
            .toObservableResponse<String>()
            .life(view.getLifecycleOwner())
            .subscribe({
                bean.collection = if (collect) 1 else 0
                onDone()
            }, { view.showToast(ErrorHandler.getErrorMessage(it)) })
    }
}
