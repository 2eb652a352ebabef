/*
 * Repeats the HomeContract pairing under File-suffixed names: a callback that receives hot-search,
 * tab and special lists, and a presenter interface typed to it with refresh, showEmpty and
 * hideLoading.
 */
package app.home.contract

import app.mvp.MvpView
import app.mvp.Presenter
import com.elvivan.module.function.bean.HotSearchBean
import com.elvivan.module.function.bean.ReloadingSpecialBean
import com.elvivan.module.function.bean.ReloadingTabBean

class HomeContractFile {
    interface HomeCallbackFile : MvpView {
        fun onHotSearchLoaded(hotSearchList: List<HotSearchBean>)
        fun onTabsLoaded(tabList: List<ReloadingTabBean>)
        fun onSpecialLoaded(specialList: List<ReloadingSpecialBean>)
    }

    interface HomeViewFile : Presenter<HomeCallbackFile> {
        fun refresh()
        fun showEmpty()
        fun hideLoading()
    }

}
