/*
 * MVP contract for the home screen. View2 exposes its Activity and receives paged multitype lists,
 * member status, extra-service purchase state, change-face tasks, export progress, saved or shared
 * files and call-show guides. Presenter2 declares the matching page loads, keyword and category
 * lookups, uploads, image saving, deletion, file conversion and member check.
 */
package app.feature.contract

import android.app.Activity
import app.mvp.MvpView
import app.mvp.Presenter
import com.elvivan.module.common.bean.CallShowAppGuideBean
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingExtraServiceBuyStateBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import java.io.File

class HomeContract {

    interface View2 : MvpView {

        val activity: Activity

        /** The call-show video is downloaded: the export popup closes and the call show is set. */
        fun hideLoading3()

        fun showExportLoading()

        fun updateExportProgress(progress: Int)

        fun showExportFailed()

        /** The collect state of the item at index changed. */
        fun refreshPreviewItem(index: Int)

        /**
         * The list is nullable, so implementations must handle null together with the two paging
         * flags.
         */
        fun showMultitypeList(
            list: List<ReloadingMultitypeBean>?,
            hasNext: Boolean,
            isLoadMore: Boolean,
        )

        @Throws(NoSuchMethodException::class)
        fun showMemberStatus(result: CheckMemberBean)
        @Throws(NoSuchMethodException::class)
        fun showExtraServiceBuyState(result: ReloadingExtraServiceBuyStateBean)
        /**
         * The result is nullable, so implementations must handle a missing task.
         */
        fun showChangeFaceTask(result: ChangeFaceTaskBean?)

        fun showSavedFile(file: File)

        /**
         * The url may be null even though the file is always passed.
         */
        fun showShareResult(url: String?, file: File)


        fun showCallShowGuide(guide: CallShowAppGuideBean)
    }

    interface Presenter2 : Presenter<View2> {

        fun loadPageData(index: Int, categoryId: Long, page: Int, limit: Long)

        fun loadBean(originIndex: Int, bean: ReloadingBean)

        fun reloadData()

        fun loadByKeyword(index: Long, keyword: String?)

        fun uploadFile(file: File?, max: Long)

        fun saveImage(path: String, extension: String, file: File)

        fun loadPagedItems(categoryId: Long, page: Int, pageSize: Int)

        fun submitSelection(
            paths: List<String>,
            ids: List<String>,
            categoryA: String?,
            categoryB: String?,
        )

        fun deleteById(id: Long)

        fun loadByCategory(categoryId: Long, index: Long, sourceType: Int)

        fun startLoad()

        fun checkMember()

        fun convertFile(file: File?)

    }
}
