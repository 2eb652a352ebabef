/*
 * MVP pair for a face change: Presenter2 accepts an image path, which may be null, and View2
 * receives integer progress and a ChangeFaceSuccessBean result.
 */
package app.feature.contract

import app.mvp.MvpView
import app.mvp.Presenter
import com.elvivan.module.common.bean.ChangeFaceSuccessBean

class ChangeFaceContract {

    interface View2 : MvpView {

        fun showProgressValue(progress: Int)

        fun showChangeFaceSuccess(result: ChangeFaceSuccessBean)
    }

    interface Presenter2 : Presenter<View2> {

        fun submitImagePath(imagePath: String?)
    }
}
