package presenter

import app.feature.contract.ChangeFaceContract
import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import com.elvivan.module.common.bean.ChangeFaceSuccessBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * Polls a custom-face call-show task: its video once made (empty while it runs), or the failure's
 * code.
 */
class CallShowTaskPresenter @Inject constructor() : BasePresenter<ChangeFaceContract.View2>() {

    fun setTaskId(taskId: String?) {
        RxHttp.postForm("/index/callshow/queryTask")
            .add("task_id", taskId)
            .toObservableResponse<ChangeFaceSuccessBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showChangeFaceSuccess(it) }, {
                view.showProgressValue(ErrorHandler.getErrorCode(it))
            })
    }
}
