package contract

import app.mvp.MvpView
import com.elvivan.module.photo.bean.CalleRixBannerBean

/**
 * The AI photo album's categories (BannerPresenter): the start page's banner and the tabs of all
 * styles.
 */
class BannerContract {
    interface View : MvpView {
        fun showBanners(banners: List<CalleRixBannerBean>)
    }

    interface Presenter {
        fun loadBanners()
    }
}
