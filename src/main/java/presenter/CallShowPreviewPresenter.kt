package presenter

import app.analytics.ApiPaths
import app.callshow.recommend.toMultitypeList
import app.feature.contract.HomeContract
import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.FileIOUtils
import com.elvivan.module.common.bean.CallShowAppGuideBean
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.EncodeDataBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.function.bean.ReloadingExtraServiceBuyStateBean
import com.rxjava.rxlife.life
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The call-show preview pager: more pages before or after the shown ones (state 2 before, 3 after,
 * 1 around an item), collecting, the call show's price and the member check, downloading a call
 * show to set it, the set guide, and the custom-face tasks.
 */
class CallShowPreviewPresenter @Inject constructor() : BasePresenter<HomeContract.View2>() {

    private var download: Disposable? = null

    /** A tab's call shows (pages of the call-show area). */
    fun makeByTab(tabType: Int, businessId: Long, state: Int, customBusinessId: Long) {
        loadPage(
            RxHttp.postForm("/index/callshow/previewPage")
                .add("type", tabType)
                .add("cid", businessId)
                .add("state", state)
                .add("id", customBusinessId)
        )
    }

    /** A special's call shows (businessId the special). */
    fun makeByCustomId(businessId: Long, customBusinessId: Long, state: Int) {
        loadPage(
            RxHttp.postForm("/index/callshow/specialPreviewPage")
                .add("special_id", businessId)
                .add("state", state)
                .add("id", customBusinessId)
        )
    }

    /** The user's collection (businessId the collected item) of this ctype. */
    fun makeByCtype(businessId: Long, ctype: Int, state: Int) {
        loadPage(
            RxHttp.postForm(ApiPaths.previewPageVdAndTpPath)
                .add("id", businessId)
                .add("ctype", ctype)
                .add("state", state)
        )
    }

    /** A failed page ends paging in its direction. */
    private fun loadPage(request: RxHttp) {
        request.add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.showMultitypeList(it.toMultitypeList(), it.hasprepage, it.hasnextpage)
            }, {
                view.showMultitypeList(null, false, false)
            })
    }

    /** Collects the item at position, or takes it out of the collection when it is in. */
    fun deletePreview(position: Int, bean: ReloadingBean) {
        val collect = bean.collection == 0
        RxHttp.postForm(if (collect) ApiPaths.addCollectionPath else ApiPaths.delCollectionPath)
            .add("id", bean.customBusinessId)
            .add("ctype", bean.ctype)
            .toObservableResponse<String>()
            .life(view.getLifecycleOwner())
            .subscribe({
                bean.collection = if (collect) 1 else 0
                view.refreshPreviewItem(position)
            }, { view.showToast(ErrorHandler.getErrorMessage(it)) })
    }

    /** The call show's price and whether the user bought it. */
    fun requestDetail(customBusinessId: Long) {
        view.showDialog("请稍后", false)
        RxHttp.postForm("/index/callshow/buyState")
            .add("id", customBusinessId)
            .toObservableResponse<ReloadingExtraServiceBuyStateBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showExtraServiceBuyState(it) }, {
                view.hideLoading()
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }

    /** A call show not bought: whether the user is a member, who sets it without buying. */
    fun requestPurchase() {
        RxHttp.postForm(ApiPaths.checkMemberPath)
            .toObservableResponse<CheckMemberBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showMemberStatus(it) }, {
                view.hideLoading()
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }

    /** Downloads the call show's video with the progress shown; hideLoading3 then sets it. */
    fun download(id: Long, url: String?) {
        view.showExportLoading()
        download = RxHttp.get(url)
            .toDownloadObservable(FaceFileUtils.getVideoDesPath(id))
            .onMainProgress { view.updateExportProgress(it.progress) }
            .life(view.getLifecycleOwner())
            .subscribe({ view.hideLoading3() }, { view.showExportFailed() })
    }

    /** The call show cannot be set directly: the guide to turning it on. */
    fun makeCallShow() {
        RxHttp.get("/index/callshow/appGuide")
            .toObservableResponse<CallShowAppGuideBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showCallShowGuide(it) }, { view.showExportFailed() })
    }

    /** A call show of this template with the user's face. */
    fun makeSingleFaceCallShow(faceFile: File?, customBusinessId: Long) {
        if (faceFile == null) {
            view.hideLoading()
            view.showToast("请选择人脸")
            return
        }
        submitTask(
            RxHttp.postForm("/index/callshow/makeSingleFaceCallShow")
                .add("id", customBusinessId)
                .add("image", faceFile.toBase64())
        )
    }

    /** A call show of a multi-face template: each face image for the template face of the same index. */
    fun makeMultipleFaceCallShow(faceImageFiles: List<String>, faceIds: List<String>, projectId: String?, modelId: String?) {
        submitTask(
            RxHttp.postForm("/index/callshow/makeMultipleFaceCallShow")
                .add("project_id", projectId)
                .add("model_id", modelId)
                .add("face_ids", faceIds.joinToString(","))
                .add("images", faceImageFiles.joinToString(",") { File(it).toBase64() })
        )
    }

    private fun submitTask(request: RxHttp) {
        view.showDialog("请稍后", false)
        request.toObservableResponse<ChangeFaceTaskBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.showChangeFaceTask(it)
            }, {
                view.hideLoading()
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }

    /** The picture check of a new face; a passed face joins the face strip. */
    fun selectFace(faceFile: File) {
        view.showDialog("请稍后", false)
        RxHttp.postForm(ApiPaths.imageDetectionPath)
            .add("image", faceFile.toBase64())
            .add("type", 1)
            .toObservableResponse<String>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.showSavedFile(faceFile)
            }, {
                view.hideLoading()
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }

    /** Leaving a page stops the download of its video. */
    fun stopPlayback() {
        download?.dispose()
        download = null
    }

    private fun File.toBase64(): String = EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(this))
}
