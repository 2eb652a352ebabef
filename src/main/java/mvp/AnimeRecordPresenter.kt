package mvp

import ai.anime.mvp.AnimeRecordContract
import app.api.PaintingApi
import app.mvp.BasePresenter
import com.elvivan.module.aianime.bean.AIAnimeServerRecordBean
import com.elvivan.module.common.util.AppSettings
import com.rxjava.rxlife.life
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The anime records' presenter: a page of the user's makings from the server, and whether a making
 * runs in the background (its placeholder and the 5 s refresh while it does).
 */
class AnimeRecordPresenter @Inject constructor() : BasePresenter<AnimeRecordContract.RecordView>() {

    private var making = false
    private var filter = 0

    fun loadRecords(page: Int) {
        RxHttp.get(PaintingApi.PAINTING_ANIMATION_LIST_PATH)
            .add("page", page)
            .add("limit", PAGE_SIZE)
            .add("status", filter)
            .toObservableResponse<BasePagingBean<AIAnimeServerRecordBean>>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showRecordList(it) }, { view.showRecordList(null) })
    }

    /** A making in the background (state 1 polling, 2 composing) shows as one; once it is over the list is read again. */
    fun start() {
        val wasMaking = making
        making = AppSettings.AIDMBackgroundTaskState == 1 || AppSettings.AIDMBackgroundTaskState == 2
        when {
            making -> view.showRecordTotal(0)
            wasMaking -> view.showRecordPage(1)
            else -> view.showRecordTotal(-1)
        }
    }

    fun setFilter(filter: Int) {
        this.filter = filter
        view.showRecordTotal(-1)
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
