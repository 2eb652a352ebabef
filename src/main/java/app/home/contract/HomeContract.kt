/*
 * Pairs a callback interface that receives hot-search, tab and special lists with a presenter
 * interface bound to that callback type, which adds refresh, showEmpty and hideLoading operations.
 */
package app.home.contract

import app.mvp.MvpView
import app.mvp.Presenter
import com.elvivan.module.function.bean.HotSearchBean
import com.elvivan.module.function.bean.ReloadingSpecialBean
import com.elvivan.module.function.bean.ReloadingTabBean

class HomeContract {
    interface HomeCallback : MvpView {
        fun onHotSearchLoaded(hotSearchList: List<HotSearchBean>)
        fun onTabsLoaded(tabList: List<ReloadingTabBean>)
        fun onSpecialLoaded(specialList: List<ReloadingSpecialBean>)
    }

    interface HomeView : Presenter<HomeCallback> {
        fun refresh()
        fun showEmpty()
        fun hideLoading()
    }

}
