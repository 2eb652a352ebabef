package presenter

import app.analytics.ApiPaths
import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.util.ImageUploader
import com.elvivan.module.function.bean.EffectPictureTaskResultBean
import com.rxjava.rxlife.life
import contract.effect.EffectPictureVideoView
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The photo effects (time camera, the other gender, colouring, repair): the user's member state for
 * an effect, the picked picture's check, the effect task (the picture uploaded, then submitted with
 * the chosen age or gender) and the task's result.
 */
class EffectPictureVideoPresenter @Inject constructor() : BasePresenter<EffectPictureVideoView>() {

    /** functionType: the effect (change, opposite_sex, photo_coloring, clear). */
    fun checkMember(functionType: String) {
        RxHttp.get(ApiPaths.checkMemberPath)
            .add("type", functionType)
            .toObservableResponse<CheckMemberBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.onCheckMemberResult(it) }, { view.onCheckMemberResult(null) })
    }

    /** The picture uploaded and checked by the server; a refused picture shows the server's message. */
    fun checkPhoto(imagePath: String, routePath: String?) {
        upload(imagePath, {
            view.onPhotoVerifyFailed()
            view.showToast(it)
        }) { url ->
            RxHttp.postForm(ApiPaths.imageDetectionPath)
                .add("image", url)
                .add("type", 1)
                .toObservableResponse<String>()
                .life(view.getLifecycleOwner())
                .subscribe({ view.onPhotoVerifySuccess(it, imagePath) }, {
                    view.onPhotoVerifyFailed()
                    view.showToast(ErrorHandler.getErrorMessage(it))
                })
        }
    }

    /** age: the age chosen, in years. */
    fun timeCamera(imagePath: String, age: String) = make("/index/effect/timeCamera", imagePath, "age" to age)

    /** gender: 1 a man's face is made, 0 a woman's. */
    fun transgender(imagePath: String, gender: String) = make("/index/effect/transgender", imagePath, "gender" to gender)

    fun photoColoring(imagePath: String) = make("/index/effect/photoColoring", imagePath)

    fun photoRepair(imagePath: String) = make("/index/effect/photoRepair", imagePath)

    fun queryTaskResult(taskId: String?) {
        RxHttp.postForm("/index/effect/queryTaskResult")
            .add("task_id", taskId)
            .toObservableResponse<EffectPictureTaskResultBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.onTaskResult(it) }, { view.onMakeError() })
    }

    private fun make(path: String, imagePath: String, vararg values: Pair<String, String>) {
        view.onMakeStart()
        upload(imagePath, { view.onMakeFailed() }) { url ->
            RxHttp.postForm(path)
                .add("image", url)
                .apply { values.forEach { add(it.first, it.second) } }
                .toObservableResponse<ChangeFaceTaskBean>()
                .life(view.getLifecycleOwner())
                .subscribe({
                    val taskId = it.task_id
                    if (taskId.isNullOrEmpty()) view.onMakeFailed() else view.onTaskCreated(taskId)
                }, { view.onMakeFailed() })
        }
    }

    /** Uploads the picture; the callbacks run on the main thread, onFailed with the message to show. */
    private fun upload(imagePath: String, onFailed: (String) -> Unit, onUploaded: (String) -> Unit) {
        ImageUploader.instance.upload(imagePath, object : ImageUploader.UploadListener {
            override fun onStart() {}

            override fun onSuccess(url: String) {
                ThreadUtils.runOnUiThread { onUploaded(url) }
            }

            override fun onProgress(progress: Long, total: Long) {}

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread { onFailed(message) }
            }
        })
    }
}
