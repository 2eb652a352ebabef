/*
 * Fetches one page of albums for the category cid, with 30 items per page, and passes the list to
 * the view.
 */
package app.photo.presenter

import app.mvp.BasePresenter
import com.elvivan.module.common.bean.CalleRixCollectionBean
import com.rxjava.rxlife.life
import contract.AlbumListContract
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp

class AlbumListPresenter @Inject constructor() : BasePresenter<AlbumListContract.View>(), AlbumListContract.Presenter {

    override fun loadAlbumList(cid: Long, page: Int) {
        RxHttp.get("/index/Photoalbum/photoAlbumList")
            .add("cid", cid)
            .add("page", page)
            .add("limit", 30)
            .toObservableResponseList(CalleRixCollectionBean::class.java)
            .life(view.getLifecycleOwner())
            .subscribe({
                view.showAlbumList(it)
            }) {
                // Any error becomes a null list, so the view has to tell a failure apart from an
                // empty page.
                view.showAlbumList(null)
            }
    }

}
