package contract

import app.mvp.MvpView
import com.elvivan.module.common.bean.CalleRixCollectionBean

/**
 * One category's styles (CalleRixStyleCollectionListFragment with AlbumListPresenter).
 */
class AlbumListContract {
    interface View : MvpView {
        /** A page of the category's styles; null when it could not be loaded. */
        fun showAlbumList(list: List<CalleRixCollectionBean>?)
    }

    interface Presenter {
        fun loadAlbumList(cid: Long, page: Int)
    }
}
