/*
 * One GET, with no parameters, loads the tutorial rows and passes them to the view. A failure
 * calls the same method with null instead.
 */
package app.aichat.presenter

import app.chat.callback.TutorialCallbacks.TutorialCallback
import app.chat.callback.TutorialCallbacks.TutorialListCallback
import app.mvp.BasePresenter
import com.elvivan.module.aichat.bean.UseTutorialBean
import com.rxjava.rxlife.lifeOnMain
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp

/**
 * The rows of the AI chat's use tutorial for UseTutorialActivity; a failed request shows none.
 */
class UseTutorialPresenter @Inject constructor() : BasePresenter<TutorialListCallback>(), TutorialCallback {

    override fun loadData() {
        // lifeOnMain delivers the rows on the main thread and ends the request with the view's
        // lifecycle, so no callback reaches a screen that has gone.
        RxHttp.get("/index/chatgpt/tutorial")
            .toObservableResponseList(UseTutorialBean::class.java)
            .lifeOnMain(view.getLifecycleOwner())
            .subscribe({
                view.onTutorialsLoaded(it)
            }, {
                view.onTutorialsLoaded(null)
            })
    }
}
