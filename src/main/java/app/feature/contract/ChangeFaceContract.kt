package app.feature.contract

import app.mvp.MvpContracts
import com.elvivan.module.common.bean.ChangeFaceSuccessBean

class ChangeFaceContract {

    interface View2 : MvpContracts.MvpView {

        fun showProgressValue(progress: Int)

        fun showChangeFaceSuccess(result: ChangeFaceSuccessBean)
    }

    interface Presenter2 : MvpContracts.Presenter2<View2> {

        /**
         * imagePath is nullable, so the presenter must handle a missing path.
         */
        fun submitImagePath(imagePath: String?)
    }
}
