/*
 * Reads pages of the current user's photo collections from the local repository and deletes single
 * entries, reporting both to the view. The page size is fixed at 30, and subscriptions are bound
 * to the view's lifecycle owner.
 */
package app.photo.presenter

import app.data.repository.AppDataRepository
import app.mvp.BasePresenter
import com.elvivan.module.common.bean.CalleRixCollectionBean
import com.elvivan.module.common.util.AppSettings
import com.rxjava.rxlife.life
import contract.AlbumCollectionContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean

class AlbumCollectionPresenter @Inject constructor() : BasePresenter<AlbumCollectionContract.View>(), AlbumCollectionContract.Presenter {

    @Inject
    lateinit var appRoom: AppDataRepository

    override fun loadCollections(page: Int) {
        appRoom.loadPhotoCollectionsPage(AppSettings.userId, page, 30)
            .life(view.getLifecycleOwner())
            .subscribe({
                BasePagingBean<CalleRixCollectionBean>().apply {
                    // Any page shorter than 30 marks the end. For example, 12 rows set nothing to
                    // true, while 30 rows leave it false so another page is requested.
                    nothing = it.isEmpty() || (it.size < 30)
                    data = it.toMutableList()
                }.also { data ->
                    view.showCollections(data)
                }
            }) {
                // A failed load reaches the view as null rather than as an empty page.
                view.showCollections(null)
            }
    }


    override fun deletePhoto(bean: CalleRixCollectionBean?) {
        // A null bean fails at once, without a dialog or a repository call.
        if (bean == null) {
            view.showProgress("删除失败")
            return
        }
        view.showDialog("请稍后", false)
        appRoom.deletePhotoCollection(bean)
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                // The same bean goes back so the view can remove that entry.
                view.showPhotoDeleted(bean)
            }) {
                view.hideLoading()
                view.showProgress("删除失败")
            }
    }

}
