package app.mvp.contract

import android.app.Activity
import app.mvp.Presenter
import app.mvp.MvpView
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import java.io.File

class ChangeFaceUploadContract {
	interface View2 : MvpView {
		fun showImage(file: File)
		fun showResult(resultUrl: String?, resultFile: File)
		fun getActivity(): Activity
		fun showProgress()
		fun showTask(task: ChangeFaceTaskBean?)
		/** The picture check refused the face (the wallpaper remake's presenter tells it). */
		fun onCheckFailed() {}
		/** More templates for the preview, before (state 2) or after (state 3) the shown ones; null when none came. */
		fun showMultitypeList(state: Int, beanList: List<ReloadingMultitypeBean>?, hasPre: Boolean, hasNext: Boolean) {}
	}

	interface Presenter2 : Presenter<View2> {
		fun uploadImage(file: File?)
		/**
		 * Takes no chunk index; chunkFile may be null and totalSize is a Long.
		 */
		fun uploadChunk(chunkFile: File?, totalSize: Long)
		/**
		 * sourceType is a File, not a String.
		 */
		fun submitTask(targetId: String, imageURL: String, sourceType: File)
		fun loadTasks()
	}
}
