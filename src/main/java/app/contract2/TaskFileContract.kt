/*
 * Declares the presenter and view for file tasks. The presenter pages file lists, uploads, pauses,
 * resumes, retries and cancels uploads, checks status by hash, submits URL batches and saves
 * files. The view receives lists, progress, errors, task URLs, downloaded and saved files, task
 * details and member info.
 */
package app.contract2

import android.app.Activity
import app.mvp.MvpView
import app.mvp.Presenter
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import java.io.File

class TaskFileContract {
    interface View2 : MvpView {
        fun showFileList(list: List<ReloadingMultitypeBean>?, isRefresh: Boolean, hasMore: Boolean)
        fun showFileError(error: String?)
        fun showFileProgress(progress: Int)
        fun showTaskUrl(url: String)
        fun showFileDownloaded(name: String?, file: File)
        fun showTaskDetail(bean: ChangeFaceTaskBean?)
        fun showSavedFile(file: File)
        fun showSaveFailed()
        /**
         * Exposes the view's Activity to whoever holds the view, such as its presenter.
         */
        fun getActivity(): Activity

        fun hideLoading2()
        @Throws(NoSuchMethodException::class)
        fun showMemberInfo(memberInfo: CheckMemberBean)
    }

    interface Presenter2 : Presenter<View2> {
        fun loadFileSegment(userId: Long, offset: Long, id: Int, size: Int)
        fun loadFileVersion(evaId: Long, id: Int, size: Int)
        fun attachView()
        /**
         * file is nullable here and in resumeUpload and pauseUpload, but retryUpload requires a
         * non-null File.
         */
        fun uploadFile(file: File?)
        fun resumeUpload(file: File?, userFileId: Long)
        fun checkFileStatus(hash: String?, userFileId: Long, fileId: Int)
        fun cancelUpload()
        fun loadFileChunk(userFileId: Int, userId: Long, offset: Int, size: Long)
        fun pauseUpload(id: Long, file: File?)
        fun retryUpload(userFileId: Long, counter: Int, file: File)

        fun loadFileDetail(id: Int, reloadingBean: ReloadingBean)

        /**
         * taskId and remark may be null, while both URL lists are required.
         */
        fun submitFileBatch(userFileId: Int, fileUrl: List<String>, imageUrl: List<String>, taskId: String?, remark: String?)

        fun saveFileAs(url: String, fileName: String, mimeType: File)
        fun loadFilePage(userId: Long, evaId: Int, page: Int, timestamp: Long, size: Int)
    }
}
