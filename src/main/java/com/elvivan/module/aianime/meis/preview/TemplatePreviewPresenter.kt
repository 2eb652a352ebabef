/*
 * Downloads a template package, installs it into the engine's asset manager, and turns its
 * footages into clips for the material pick. The order of calls is init, then downloadTemplate.
 * The download reports progress to the view on the main thread and is tied to the view's
 * lifecycle. A successful download leads to install, and any download or install error ends in
 * onInstallFailed.
 */
package com.elvivan.module.aianime.meis.preview

import app.mvp.BasePresenter
import com.elvivan.module.aianime.bean.VideoTemplateBean
import com.elvivan.module.aianime.meis.mcutsame.bean.TemplateClip
import com.elvivan.module.common.util.FaceFileUtils
import com.meicam.sdk.NvsAssetPackageManager
import com.meicam.sdk.NvsStreamingContext
import com.rxjava.rxlife.life
import java.io.File
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp

/**
 * The template preview's presenter: the template's package downloaded with its progress and
 * installed in the video engine; each clip of its footages (the audio ones, type 3, aside) is a clip
 * to fill.
 */
class TemplatePreviewPresenter @Inject constructor() : BasePresenter<TemplatePreviewContract.View2>() {

    /**
     * Set only in init. If downloadTemplate succeeds before init has run, the lateinit access
     * throws.
     */
    private lateinit var assetManager: NvsAssetPackageManager

    fun init() {
        assetManager = NvsStreamingContext.getInstance().assetPackageManager
    }

    fun downloadTemplate(bean: VideoTemplateBean?) {
        view.showLoading()
        // A null bean or a missing file field gives an empty URL, which then fails in the download
        // and reaches onInstallFailed.
        val url = bean?.video_template_file_text.orEmpty()
        RxHttp.get(url)
            .toDownloadObservable(File(FaceFileUtils.getDownloadDir(), FaceFileUtils.getFileName(url)).absolutePath)
            .onMainProgress { view.updateLoadingProgress(it.progress) }
            .life(view.getLifecycleOwner())
            .subscribe({ install(it) }, { view.onInstallFailed() })
    }

    private fun install(path: String) {
        val packageId = StringBuilder()
        // The installer writes the new package's id into packageId, which is then used to read the
        // footages and to name the template.
        val result = assetManager.installAssetPackage(path, null, NvsAssetPackageManager.ASSET_PACKAGE_TYPE_TEMPLATE, true, packageId)
        // An already installed package counts as success, so opening a template again goes
        // straight on to its clips.
        if (result != NvsAssetPackageManager.ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR
            && result != NvsAssetPackageManager.ASSET_PACKAGE_MANAGER_ERROR_ALREADY_INSTALLED
        ) {
            view.onInstallFailed()
            return
        }
        // Each non-audio footage gives one TemplateClip per clip of it on the timeline, all with
        // track type 0. For example, footages with 2 and 1 clips, plus an audio footage, give 3
        // clips.
        val clips = assetManager.getTemplateFootages(packageId.toString()).filter { it.type != 3 }.flatMap { footage ->
            footage.correspondingClipInfos.map { TemplateClip(footage.id, 0, it.trackIndex, it.inpoint, it.outpoint) }
        }
        view.navigateToMaterialSelect(packageId.toString(), ArrayList(clips))
    }
}
