/*
 * Declares only the view side of the home tab: the callbacks that deliver its styles, banners, an
 * extra service's unlock state, the face-swap video popup and the app version.
 */
package contract

import app.mvp.MvpView
import com.bralevex.action.bean.HomeMultiStyleBean
import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.function.bean.AppVersionBean
import com.elvivan.module.function.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.function.bean.ExtraServiceUnlockStateBean

/**
 * The home tab and presenter.HomePresenter.
 */
class HomeContract {
    /**
     * Being an MvpView, the home view also takes the base view calls besides these five.
     */
    interface View : MvpView {
        fun onHomeStyleLoaded(homeMultiStyleBean: HomeMultiStyleBean)

        fun updateBanners(bannerBeanList: List<BannerBean>)

        fun onExtraServiceUnlockState(bean: ExtraServiceUnlockStateBean)

        fun onChangeFaceVideoReady(bean: ChangeFaceVideoExtraServicePopupVideoBean)

        fun showAppVersion(appVersionBean: AppVersionBean)
    }
}
