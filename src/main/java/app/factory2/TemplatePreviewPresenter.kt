package app.factory2

import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.template.bean.VideoTemplateBean
import com.elvivan.module.template.bean.VideoTemplateClipBean
import com.meicam.sdk.NvsAssetPackageManager
import com.meicam.sdk.NvsStreamingContext
import com.rxjava.rxlife.life
import contract.TemplateDownloadContract
import io.reactivex.rxjava3.core.Observable
import java.io.File
import javax.inject.Inject
import presenter.TEMPLATE_PAGE_SIZE
import presenter.previewWindow
import presenter.rows
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import com.elvivan.module.template.bean.VideoTemplatePreviewPageBean

/**
 * The template preview pager: more templates before (state 2) or after (state 3) the shown ones, of
 * a tab, a search or the user's collection; collecting a template; downloading its video to save it
 * in the album; and the one-key make: the template's package downloaded and installed in the video
 * engine, whose footages are the clips the user fills next.
 */
class TemplatePreviewPresenter @Inject constructor() : BasePresenter<TemplateDownloadContract.View2>() {

    fun loadTabTemplates(tabId: Long, id: Long, state: Int, hotWeigh: Long, weigh: Long) {
        showWindow(RxHttp.postForm("/index/template/videoTemplatePreviewPage").add("tab_id", tabId).previewWindow(id, state, hotWeigh, weigh))
    }

    fun searchTemplates(id: Long, keyword: String?, state: Int, hotWeigh: Long, weigh: Long) {
        showWindow(RxHttp.postForm("/index/template/searchPreviewPage").add("keyword", keyword).previewWindow(id, state, hotWeigh, weigh))
    }

    fun loadCollectionTemplates(collectionId: Long, state: Int) {
        showWindow(
            RxHttp.postForm("/index/template/collectionPreviewPage")
                .add("collection_id", collectionId)
                .add("state", state)
                .add("limit", TEMPLATE_PAGE_SIZE)
                .toObservableResponse<VideoTemplatePreviewPageBean>()
        )
    }

    /** A failed window ends paging in its direction. */
    private fun showWindow(window: Observable<VideoTemplatePreviewPageBean>) {
        window.life(view.getLifecycleOwner())
            .subscribe({ view.showTemplateList(it.rows(), it.hasprepage, it.hasnextpage) }, { view.showTemplateList(null, false, false) })
    }

    /** Collects the template at position, or takes it out of the collection when it is in. */
    fun toggleCollection(position: Int, bean: VideoTemplateBean) {
        val collect = bean.collection == 0
        RxHttp.postForm(if (collect) "/index/template/addCollection" else "/index/template/delCollection")
            .add("id", bean.id)
            .toObservableResponse<String>()
            .life(view.getLifecycleOwner())
            .subscribe({
                bean.collection = if (collect) 1 else 0
                view.onCollectionChanged(position)
            }, { view.showToast(ErrorHandler.getErrorMessage(it)) })
    }

    /** Downloads the template's video with the progress shown; the screen saves it to the album. */
    fun downloadVideo(url: String?) {
        view.onVideoDownloadStarted()
        download(url.orEmpty()).subscribe({ view.onVideoDownloaded(it) }, { view.onVideoDownloadFailed() })
    }

    /** Downloads the template's package with the progress shown, then installs it. */
    fun downloadTemplate(bean: VideoTemplateBean) {
        view.onTemplateDownloadStarted()
        download(bean.template_file_text.orEmpty()).subscribe({ install(it) }, { view.onTemplateDownloadFailed() })
    }

    private fun download(url: String): Observable<String> =
        RxHttp.get(url)
            .toDownloadObservable(File(FaceFileUtils.getDownloadDir(), FaceFileUtils.getFileName(url)).absolutePath)
            .onMainProgress { view.onProgressUpdate(it.progress) }
            .life(view.getLifecycleOwner())

    /**
     * The engine installs the package and names it; each of its footages but the audio ones (type 3)
     * is a clip the user fills, as long as the footage's first clip in the template.
     */
    private fun install(path: String) {
        val manager = NvsStreamingContext.getInstance().assetPackageManager
        val packageId = StringBuilder()
        val result = manager.installAssetPackage(path, null, NvsAssetPackageManager.ASSET_PACKAGE_TYPE_TEMPLATE, true, packageId)
        if (result != NvsAssetPackageManager.ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR &&
            result != NvsAssetPackageManager.ASSET_PACKAGE_MANAGER_ERROR_ALREADY_INSTALLED
        ) {
            view.onTemplateDownloadFailed()
            return
        }
        val clips = manager.getTemplateFootages(packageId.toString()).filter { it.type != 3 }.map { footage ->
            val clip = footage.correspondingClipInfos.firstOrNull()
            VideoTemplateClipBean("", if (clip == null) 0L else clip.outpoint - clip.inpoint)
        }
        view.showClipList(packageId.toString(), clips)
    }
}
