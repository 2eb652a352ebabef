/*
 * Pairs a presenter that loads an effect picture by string task id with a view that receives the
 * task result, which may be null.
 */
package app.contract2

import app.mvp.MvpView
import app.mvp.Presenter
import com.elvivan.module.function.bean.EffectPictureTaskResultBean

class EffectPictureContract {

    interface View2 : MvpView {
        fun showEffectResult(data: EffectPictureTaskResultBean?)
    }

    interface Presenter2 : Presenter<View2> {
        fun loadEffectPicture(taskId: String)
    }
}
