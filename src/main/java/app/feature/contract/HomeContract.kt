package app.feature.contract

import android.app.Activity
import app.mvp.MvpContracts
import com.elvivan.module.common.bean.CallShowAppGuideBean
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingExtraServiceBuyStateBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import java.io.File

/**
 * Contract between the home screen and its presenter; the presenter reaches the screen only
 * through View2.
 */
class HomeContract {

    interface View2 : MvpContracts.MvpView {

        /**
         * Exposes the hosting Activity, so the presenter can use it without knowing the view's
         * concrete type.
         */
        val activity: Activity

        fun showProgress()

        fun hideLoading3()

        fun showNetworkError()

        /**
         * list may be null, so implementations must cope with having no items.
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
        fun showChangeFaceTask(result: ChangeFaceTaskBean?)

        fun showTabIndex(index: Int)

        fun showSavedFile(file: File)

        /**
         * url may be null, but file is never null.
         */
        fun showShareResult(url: String?, file: File)


        fun showCallShowGuide(guide: CallShowAppGuideBean)

        fun onPageChanged(position: Int)
    }

    interface Presenter2 : MvpContracts.Presenter2<View2> {

        fun loadPageData(index: Int, categoryId: Long, page: Int, limit: Long)

        fun loadBean(originIndex: Int, bean: ReloadingBean)

        fun reloadData()

        /**
         * keyword may be null.
         */
        fun loadByKeyword(index: Long, keyword: String?)

        /**
         * Accepts a null file, so the implementation must handle the null case.
         */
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
