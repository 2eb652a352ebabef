/*
 * Pairs a make screen's view and presenter: the presenter requests art and style lists and starts,
 * times or cancels a make, while the view receives those lists, load errors, the user's make power
 * and per-item makable state.
 */
package ai.anime.mvp

import app.mvp.MvpPresenter2
import app.mvp.MvpView
import com.elvivan.module.aianime.bean.AIDMArtBean
import com.elvivan.module.aianime.bean.AidmStyleBean
import com.elvivan.module.aianime.bean.UserAIAnimeMakePowerBean

class AnimeMakeContract {
    interface MakeView : MvpView {
        fun showArtList(artList: MutableList<AIDMArtBean>?)
        fun showStyleList(styleList: MutableList<out AidmStyleBean>)
        @Throws(NoSuchMethodException::class)
        fun onRefreshComplete()
        fun showLoadError()
        fun showUserMakePower(power: UserAIAnimeMakePowerBean)
        fun updateItemState(position: Int, makable: Boolean)
    }

    interface MakePresenter : MvpPresenter2<MakeView> {
        fun requestArtList()
        fun requestStyleList()
        fun requestMakeWithTime(videoDuration: Long, styleId: String?)
        fun requestMakeWithDuration(videoDuration: Long, styleId: String?)
        fun requestMakeStart()
        fun cancelMake()
        fun setLoading(loading: Boolean)
    }
}
