package com.elvivan.module.aianime.meis.preview

import app.mvp.MvpView
import com.elvivan.module.aianime.meis.mcutsame.bean.TemplateClip

/**
 * The template preview: the template's package downloaded (with its progress) and installed in the
 * video engine, then its clips handed on to be filled.
 */
interface TemplatePreviewContract {
    interface View2 : MvpView {
        fun navigateToMaterialSelect(id: String, clipList: List<TemplateClip>)

        fun showLoading()

        fun updateLoadingProgress(progress: Int)

        fun onInstallFailed()
    }
}
