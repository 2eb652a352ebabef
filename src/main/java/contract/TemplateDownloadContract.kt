package contract

import app.mvp.MvpView
import com.elvivan.module.template.bean.VideoTemplateADBean
import com.elvivan.module.template.bean.VideoTemplateBean
import com.elvivan.module.template.bean.VideoTemplateClipBean
import java.io.IOException

class TemplateDownloadContract {
    interface View2 : MvpView {
        fun showClipList(categoryName: String, selectedList: List<VideoTemplateClipBean>)
        fun showTemplateList(list: List<VideoTemplateADBean>?, isRefresh: Boolean, hasMore: Boolean)
        fun onLoadComplete()
        fun onDownloadStart()
        fun onProgressUpdate(progress: Int)
        @Throws(IOException::class)
        fun onDownloadError(error: String)
        fun onItemClick(position: Int)
        fun onDownloadFinished()
        fun onTabSelected(position: Int)
        fun onRetryLoad()
    }

    interface Presenter2 : mvp.Presenter2<View2> {
        fun loadTemplateClips(templateId: Long, categoryId: Long, page: Int, limit: Int, duration: Int)
        fun downloadTemplateClip(templateId: Long, videoUrl: String?, page: Int, limit: Int, position: Int)
        fun deleteTemplateFile(path: String?)
        fun applyTemplate(position: Int, template: VideoTemplateBean)
        /**
         * As with onDownloadError, only Java callers are made to catch IOException.
         */
        @Throws(IOException::class)
        fun saveTemplate(video: VideoTemplateBean)
        /**
         * clipId is a Long here but a nullable String in
         * VideoTemplateContract.saveVideoTemplateRecord.
         */
        fun reportTemplateUsage(clipId: Long, position: Int)
    }
}
