package contract

import app.mvp.MvpView
import com.elvivan.module.aianime.bean.VideoTemplateBean
import com.elvivan.module.aianime.meis.mcutsame.bean.TemplateClip

/**
 * The anime preview: the filter templates, and a picked template downloaded (with its progress) and
 * installed in the video engine, its clips handed back to be filled.
 */
interface VideoPreviewContract {
    interface View : MvpView {
        fun showLoadingDialog()

        fun updateLoadingProgress(progress: Int)

        fun onTemplatesLoaded(templateList: MutableList<VideoTemplateBean>?)

        fun onInstallFailed()

        fun onTemplateClipsReady(name: String, clips: MutableList<TemplateClip>?)
    }
}
