package presenter

import app.api.PaintingApi
import app.mvp.BasePresenter
import com.elvivan.module.aianime.bean.VideoTemplateBean
import com.elvivan.module.aianime.meis.mcutsame.bean.TemplateClip
import com.elvivan.module.common.util.FaceFileUtils
import com.meicam.sdk.NvsAssetPackageManager
import com.meicam.sdk.NvsStreamingContext
import com.rxjava.rxlife.life
import contract.VideoPreviewContract
import java.io.File
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp

/**
 * The anime preview's presenter: the filter templates of the server (none when they can't be had),
 * and a picked template's package downloaded with its progress shown and installed in the video
 * engine, each clip of its footages (the audio ones, type 3, aside) a clip to fill.
 */
class VideoPreviewPresenter @Inject constructor() : BasePresenter<VideoPreviewContract.View>() {

    fun loadData() {
        RxHttp.get(PaintingApi.ANIMATION_TEMPLATE_LIST_PATH)
            .toObservableResponseList(VideoTemplateBean::class.java)
            .life(view.getLifecycleOwner())
            .subscribe({ view.onTemplatesLoaded(it.toMutableList()) }, { view.onTemplatesLoaded(mutableListOf()) })
    }

    fun downloadTemplate(bean: VideoTemplateBean) {
        view.showLoadingDialog()
        val url = bean.video_template_file_text.orEmpty()
        RxHttp.get(url)
            .toDownloadObservable(File(FaceFileUtils.getDownloadDir(), FaceFileUtils.getFileName(url)).absolutePath)
            .onMainProgress { view.updateLoadingProgress(it.progress) }
            .life(view.getLifecycleOwner())
            .subscribe({ install(it) }, { view.onInstallFailed() })
    }

    private fun install(path: String) {
        val manager = NvsStreamingContext.getInstance().assetPackageManager
        val packageId = StringBuilder()
        val result = manager.installAssetPackage(path, null, NvsAssetPackageManager.ASSET_PACKAGE_TYPE_TEMPLATE, true, packageId)
        if (result != NvsAssetPackageManager.ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR &&
            result != NvsAssetPackageManager.ASSET_PACKAGE_MANAGER_ERROR_ALREADY_INSTALLED
        ) {
            view.onInstallFailed()
            return
        }
        val clips = manager.getTemplateFootages(packageId.toString()).filter { it.type != 3 }.flatMap { footage ->
            footage.correspondingClipInfos.map { TemplateClip(footage.id, 0, it.trackIndex, it.inpoint, it.outpoint) }
        }
        view.onTemplateClipsReady(packageId.toString(), clips.toMutableList())
    }
}
