package presenter

import app.contract2.EffectPictureContract
import app.mvp.BasePresenter
import com.elvivan.module.function.bean.EffectPictureTaskResultBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The state of a picture task; a failed query reaches the view as no result.
 */
class EffectPicturePresenter @Inject constructor() : BasePresenter<EffectPictureContract.View2>() {

    fun queryTaskResult(taskId: String) {
        RxHttp.postForm("/index/face/queryTaskResult")
            .add("task_id", taskId)
            .toObservableResponse<EffectPictureTaskResultBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showEffectResult(it) }, { view.showEffectResult(null) })
    }
}
