/*
 * Declares the contracts for reloading home content: the presenter declares three load requests
 * and the view declares three callbacks, each receiving a list of one bean type.
 */
package app.home.callback

import app.mvp.MvpView
import app.mvp.Presenter
import com.elvivan.module.function.bean.HotSearchBean
import com.elvivan.module.function.bean.ReloadingSpecialBean
import com.elvivan.module.function.bean.ReloadingTabBean

class HomeDataCallbacks {
    interface ReloadingPresenter : Presenter<ReloadingCallback> {
        fun loadSpecial()
        fun loadHotSearch()
        fun loadTabs()
    }

    interface ReloadingCallback : MvpView {
        fun onSpecialLoaded(list: List<ReloadingSpecialBean>)
        fun onHotSearchLoaded(list: List<HotSearchBean>)
        fun onTabLoaded(list: List<ReloadingTabBean>)
    }
}
