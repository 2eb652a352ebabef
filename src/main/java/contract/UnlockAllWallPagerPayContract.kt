package contract

import app.mvp.MvpView
import com.elvivan.module.function.bean.UnlockExtraServiceBean

/**
 * The unlock-all-wallpapers page and presenter.UnlockAllWallPagerPayPresenter.
 */
class UnlockAllWallPagerPayContract {
    interface View : MvpView {
        fun bindServiceBean(serviceBean: UnlockExtraServiceBean?)

        /** The unlock is paid: the wallpapers may be set. */
        fun onPermissionsPrepared()
    }
}
