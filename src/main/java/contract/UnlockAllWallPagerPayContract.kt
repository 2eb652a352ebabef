package contract

import app.mvp.MvpView
import com.elvivan.module.function.bean.UnlockExtraServiceBean

class UnlockAllWallPagerPayContract {
    interface PayView : MvpView {
        /** The unlock's price; null when it could not be loaded. */
        fun bindServiceBean(serviceBean: UnlockExtraServiceBean?)

        /** Paid: all live wallpapers are unlocked. */
        fun onPermissionsPrepared()
    }
}
