/*
 * Declares both sides of a face-change flow. The presenter uploads an image, whole or in indexed
 * chunks, submits single or batch tasks and loads tasks. The view shows the image, progress,
 * results and tasks.
 */
package app.mvp.contract

import android.app.Activity
import app.mvp.MvpPresenter2
import app.mvp.MvpView
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import java.io.File

class ChangeFaceContract {
    interface View2 : MvpView {
        fun showImage(file: File)
        /**
         * resultUrl may be null, but resultFile never is.
         */
        fun showResult(resultUrl: String?, resultFile: File)
        fun getActivity(): Activity
        fun showProgress()
        fun showTask(task: ChangeFaceTaskBean?)
    }

    interface Presenter2 : MvpPresenter2<View2> {
        fun uploadImage(file: File?)
        /**
         * totalSize is a Long, so sizes beyond Int range fit.
         */
        fun uploadChunk(chunkIndex: Int, chunkFile: File?, totalSize: Long)
        fun submitTask(targetId: String, imageURL: String, sourceType: File)
        fun submitBatch(targetIds: List<String>, imageUrls: List<String>, sourceType: String?, resultType: String?)
        fun loadTasks()
    }
}
