/*
 * Pairs a presenter that loads a change-face result by numeric id with a view that shows the
 * result bean and a success index.
 */
package app.contract2

import app.mvp.MvpView
import app.mvp.Presenter
import com.elvivan.module.common.bean.ChangeFaceSuccessBean

class ChangeFaceSuccessContract {
    interface View2 : MvpView {
        fun showChangeFaceSuccess(changeFaceSuccessBean : ChangeFaceSuccessBean)
        fun showSuccessIndex(index: Int)
    }

    interface Presenter2 : Presenter<View2> {
        fun loadChangeFaceResult(id : Long)
    }
}
