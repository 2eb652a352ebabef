/*
 * Declares the home-screen popup contract. HomePresenter takes requests to load, check, track and
 * react to member-upgrade floats and popups, new-user offers, user info, shortcuts, VIP center,
 * app version and notification popups. HomeView receives the loaded beans to display them.
 */
package app.contract

import android.content.pm.ShortcutInfo
import app.mvp.MvpView
import app.mvp.Presenter
import com.bralevex.action.bean.NewUserEnjoyXPopupBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.VipCenterBean
import com.elvivan.module.function.bean.AppVersionBean
import com.elvivan.module.function.bean.HomeMemberUpgradeFloatBean
import com.elvivan.module.function.bean.HomeMemberUpgradePopupBean
import com.elvivan.module.function.bean.NotifyPopDetailsBean

/**
 * Pairs the home-screen popup presenter with its view; the presenter is typed to HomeView through
 * Presenter.
 */
class HomePopupContract {
    interface HomePresenter : Presenter<HomeView> {
        fun loadMemberUpgradeFloat(delay: Long)

        fun loadMemberUpgradePopup(delay: Long)

        fun markPopupShown(time: Long)

        fun loadNewUserPopup()

        fun requestUserInfo()

        fun loadShortcuts()

        fun loadVipCenter()

        fun loadAppVersion()

        fun checkNewUserEnjoy()

        fun checkMemberUpgrade()

        fun loadNotifyPop()

        fun trackEvent(eventName: String?)

        fun showUpgradeDialog()

        fun onNotifyPopClosed()

        /**
         * Takes a non-null bean of the same type that showNotifyPopup receives.
         */
        fun onNotifyPopClicked(bean: NotifyPopDetailsBean)
    }

    interface HomeView : MvpView {
        /**
         * The bean is nullable here and in showMemberUpgradePopup, so implementations must handle
         * a missing payload; showMemberUpgradeDialog takes the same popup bean type but non-null.
         */
        fun showMemberUpgradeFloat(bean: HomeMemberUpgradeFloatBean?)

        fun showMemberUpgradePopup(bean: HomeMemberUpgradePopupBean?)

        fun showNewUserEnjoyPopup(bean: NewUserEnjoyXPopupBean)

        fun showVipCenter(bean: VipCenterBean?)

        fun showAppVersion(bean: AppVersionBean)

        /**
         * The list is mutable and holds platform ShortcutInfo entries, so an implementation can
         * change the list it is given.
         */
        fun showShortcuts(shortcutList: MutableList<ShortcutInfo>)


        fun showPlaceholder()

        fun showUserInfo(bean: UserInfoBean)

        fun showMemberUpgradeDialog(bean: HomeMemberUpgradePopupBean)

        fun showNotifyPopup(bean: NotifyPopDetailsBean)

        /**
         * image is the recall equity's image; null or empty shows nothing.
         */
        fun showRecallDialog(image: String?)
    }
}
