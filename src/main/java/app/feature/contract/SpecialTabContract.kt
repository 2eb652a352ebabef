/*
 * MVP pair for a screen of special entries and tabs: Presenter2 has two parameterless loads
 * matching View2's showSpecialList and showTabList, each taking a non-null list.
 */
package app.feature.contract

import app.mvp.MvpView
import app.mvp.Presenter
import com.elvivan.module.function.bean.ReloadingSpecialBean
import com.elvivan.module.function.bean.ReloadingTabBean

class SpecialTabContract {

    interface View2 : MvpView {

        fun showSpecialList(list: List<ReloadingSpecialBean>)

        fun showTabList(list: List<ReloadingTabBean>)

    }

    interface Presenter2 : Presenter<View2> {

        fun loadSpecial()

        fun loadTabs()
    }
}
