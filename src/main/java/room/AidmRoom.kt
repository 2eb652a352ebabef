/*
 * Fetches the AI anime home's data for its view: the hot art list, the style list and the user's
 * make power, each a GET bound to the view's lifecycle owner. A style result also ends the view's
 * refresh; a failed art load shows the art list as null. The make-power request is guarded by a
 * loading flag, so repeated calls send one request at a time, and an answer, an error or
 * cancelMake clears it.
 */
package room

import ai.anime.mvp.AnimeMakeContract
import app.api.PaintingApi
import app.mvp.BasePresenter
import com.elvivan.module.aianime.bean.AIDMArtBean
import com.elvivan.module.aianime.bean.AidmStyleBean
import com.elvivan.module.aianime.bean.UserAIAnimeMakePowerBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The AI anime home's presenter: the styles, the hot art and the user's make power.
 */
class AidmRoom @Inject constructor() : BasePresenter<AnimeMakeContract.MakeView>(), AnimeMakeContract.MakePresenter {

    /**
     * Set before the make-power request and cleared when it answers; while true, requestMakeStart
     * returns at once.
     */
    private var loading = false

    override fun requestArtList() {
        RxHttp.get(PaintingApi.ANIMATION_TOP_LIST_PATH)
            .toObservableResponseList(AIDMArtBean::class.java)
            .life(view.getLifecycleOwner())
            .subscribe({ view.showArtList(it.toMutableList()) }, { view.showArtList(null) })
    }

    override fun requestStyleList() {
        RxHttp.get(PaintingApi.CARTOON_LIST_PATH)
            .toObservableResponseList(AidmStyleBean::class.java)
            .life(view.getLifecycleOwner())
            .subscribe({
                view.showStyleList(it.toMutableList())
                // Only a successful style load ends the refresh here; a failure shows the load
                // error instead.
                view.onRefreshComplete()
            }, { view.showLoadError() })
    }

    /**
     * Both make requests ignore the duration and style and only fetch the make power.
     */
    override fun requestMakeWithTime(videoDuration: Long, styleId: String?) = requestMakeStart()

    override fun requestMakeWithDuration(videoDuration: Long, styleId: String?) = requestMakeStart()

    /** The user's make power (get_common_info). */
    override fun requestMakeStart() {
        if (loading) return
        setLoading(true)
        RxHttp.get(PaintingApi.COMMON_INFO_PATH)
            .toObservableResponse<UserAIAnimeMakePowerBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                setLoading(false)
                view.showUserMakePower(it)
            }, {
                setLoading(false)
                // Falls back to a fixed text when the error has no message.
                view.showError(it.message ?: "获取信息失败")
            })
    }

    /**
     * Only clears the flag; a request already sent still hands its answer to the view.
     */
    override fun cancelMake() = setLoading(false)

    override fun setLoading(loading: Boolean) {
        this.loading = loading
    }
}
