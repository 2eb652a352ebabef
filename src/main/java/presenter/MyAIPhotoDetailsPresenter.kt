package presenter

import app.data.repository.AppDataRepository
import app.mvp.BasePresenter
import app.mvp.MvpView
import com.elvivan.module.common.bean.CalleRixCollectionBean
import com.rxjava.rxlife.life
import javax.inject.Inject

/**
 * A made album of My photos, read from Room by its record id.
 */
class MyAIPhotoDetailsPresenter @Inject constructor() : BasePresenter<MyAIPhotoDetailsPresenter.View>() {

    interface View : MvpView {
        /** The album; null when there is no record of that id. */
        fun showPhoto(bean: CalleRixCollectionBean?)
    }

    @Inject
    lateinit var appRoom: AppDataRepository

    fun loadPhoto(id: Long) {
        appRoom.loadPhotoCollection(id)
            .life(view.getLifecycleOwner())
            .subscribe({ view.showPhoto(it) }) { view.showPhoto(null) }
    }
}
