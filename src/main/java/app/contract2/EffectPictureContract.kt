package app.contract2

import app.mvp.MvpContracts
import com.elvivan.module.function.bean.EffectPictureTaskResultBean

class EffectPictureContract {

    interface View2 : MvpContracts.MvpView {
        /**
         * data is nullable, so the view must handle a missing result.
         */
        fun showEffectResult(data: EffectPictureTaskResultBean?)
    }

    interface Presenter2 : MvpContracts.Presenter2<View2> {
        fun loadEffectPicture(taskId: String)
    }
}
