package contract

import app.mvp.MvpView
import com.elvivan.module.common.bean.CalleRixCollectionBean
import me.charity.core.base.mvp.BasePagingBean

/**
 * My photos (MyCalleRixActivity with AlbumCollectionPresenter): the albums the user made, kept on
 * the device.
 */
class AlbumCollectionContract {
    interface View : MvpView {
        /** A page of the albums; null when it could not be read. */
        fun showCollections(data: BasePagingBean<CalleRixCollectionBean>?)

        fun showPhotoDeleted(bean: CalleRixCollectionBean)
    }

    interface Presenter {
        fun loadCollections(page: Int)

        fun deletePhoto(bean: CalleRixCollectionBean?)
    }
}
