package contract

import app.mvp.MvpView
import app.mvp.Presenter
import com.elvivan.module.template.bean.VideoTemplateADBean
import com.elvivan.module.template.bean.VideoTemplateBean
import com.elvivan.module.template.bean.VideoTemplateClipBean
import java.io.IOException

class TemplateDownloadContract {
    interface View2 : MvpView {
        fun showClipList(categoryName: String, selectedList: List<VideoTemplateClipBean>)
        fun showTemplateList(list: List<VideoTemplateADBean>?, isRefresh: Boolean, hasMore: Boolean)
        fun onTemplateDownloadStarted()
        /** The template package could not be had: the screen's failure toast. */
        fun onTemplateDownloadFailed()
        fun onProgressUpdate(progress: Int)
        /** The video is downloaded to this path: the screen saves it to the album. */
        @Throws(IOException::class)
        fun onVideoDownloaded(videoDesPath: String)
        fun onItemClick(position: Int)
        /** A download starts: the screen shows its waiting popup. */
        fun onVideoDownloadStarted()
        fun onTabSelected(position: Int)
        /** The video could not be downloaded: the screen's failure toast. */
        fun onVideoDownloadFailed()
        fun onCollectionChanged(position: Int)
    }

    interface Presenter2 : Presenter<View2> {
        fun loadTemplateClips(templateId: Long, categoryId: Long, page: Int, limit: Int, duration: Int)
        fun downloadTemplateClip(templateId: Long, videoUrl: String?, page: Int, limit: Int, position: Int)
        fun deleteTemplateFile(path: String?)
        fun applyTemplate(position: Int, template: VideoTemplateBean)
        /**
         * As with onVideoDownloaded, only Java callers are made to catch IOException.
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
