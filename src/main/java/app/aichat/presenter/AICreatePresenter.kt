/*
 * Each call sends one GET for the roles of a scene and passes the parsed list to the view. A
 * failed request reaches the view as null, never as an error, so the view handles both cases in
 * one callback.
 */
package app.aichat.presenter

import app.chat.callback.ClassifyCallbacks.ClassifyCallback
import app.chat.callback.ClassifyCallbacks.ClassifyListCallback
import app.mvp.BasePresenter
import com.elvivan.module.aichat.bean.AICreateClassifyServerBean
import com.rxjava.rxlife.lifeOnMain
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp

/**
 * The AI roles of a scene, by category, for AICreateActivity; a failed request shows no roles.
 */
class AICreatePresenter @Inject constructor() : BasePresenter<ClassifyListCallback>(), ClassifyCallback {

    override fun aiCreateSceneRolelist(classifyId: Long) {
        // The classifyId goes to the server as scene_id. lifeOnMain delivers the answer on the
        // main thread and drops the request once the view's lifecycle ends.
        RxHttp.get("/index/chatgpt/rolelist")
            .add("scene_id", classifyId)
            .toObservableResponseList(AICreateClassifyServerBean::class.java)
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({
                view.onClassifyListLoaded(it)
            }, {
                view.onClassifyListLoaded(null)
            })
    }
}
