/*
 * Declares the main screen's contract as two nested interfaces: MainView carries display commands
 * such as loading, refresh state, tab selection, login and empty state, while MainListener, an
 * MvpView, receives results such as app version, banners, share info, user info and website
 * configuration.
 */
package main

import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.function.bean.AppVersionBean
import com.elvivan.module.function.bean.ShareInfoBean
import com.elvivan.module.function.bean.WebsiteConfigBean

import app.mvp.MvpView
import app.mvp.Presenter

class MainContract {
    /**
     * MainView extends Presenter, not MvpView. It is the presenter side, typed on MainListener.
     */
    interface MainView : Presenter<MainListener> {
        fun showLoading()
        fun setRefreshing(refreshing: Boolean)
        fun hideLoading()
        fun showUpdateDialog()
        fun showLoginPage()
        fun onPermissionDenied()
        fun showTabIndex(index: Int)
        fun showEmpty()
    }

    interface MainListener : MvpView {
        fun onAppVersion(version: AppVersionBean)
        fun onWebsiteConfigReceived(config: WebsiteConfigBean)
        fun onBanners(banners: List<BannerBean>)
        fun onShareInfo(type: Int, info: ShareInfoBean)
        fun onRefresh()
        fun onUserInfo(user: UserInfoBean)
        /**
         * Passes the checked flag together with the config it refers to, unlike
         * onWebsiteConfigReceived and onWebsiteConfigUpdated, which pass only the config.
         */
        fun onWebsiteConfigChecked(checked: Boolean, config: WebsiteConfigBean)
        fun onWebsiteConfigUpdated(config: WebsiteConfigBean)
    }
}
