package app.contract2

import app.mvp.MvpContracts
import com.elvivan.module.common.bean.ChangeFaceSuccessBean

class ChangeFaceSuccessContract {
    interface View2 : MvpContracts.MvpView {
        /**
         * The bean is non-null, so presenters must have a result before calling this.
         */
        fun showChangeFaceSuccess(changeFaceSuccessBean : ChangeFaceSuccessBean)
        fun showSuccessIndex(index: Int)
    }

    interface Presenter2 : MvpContracts.Presenter2<View2> {
        fun loadChangeFaceResult(id : Long)
    }
}
