package presenter

import app.contract2.SearchHistoryContract
import app.data.repository.AppDataRepository
import app.mvp.BasePresenter
import com.elvivan.module.common.bean.UserSearchHistoryBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.bean.HotSearchBean
import com.rxjava.rxlife.life
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The search screen: the signed-in user's recent searches (Room, newest first) and the server's
 * hot words.
 */
class ReloadingSearchPresenter @Inject constructor(private val repository: AppDataRepository) :
    BasePresenter<SearchHistoryContract.View2>() {

    /** Not bound to the screen's life: the screen closes as the results open, the word is saved all the same. */
    fun saveSearchHistory(content: String?) {
        repository.saveSearch(content)
            .subscribe({ loadSearchHistory() }, {})
    }

    fun loadSearchHistory() {
        repository.loadSearchHistoryPage(AppSettings.userId, HISTORY_SIZE)
            .life(view.getLifecycleOwner())
            .subscribe({ view.showSearchHistory(it) }, { view.showSearchHistory(null) })
    }

    fun clearSearchHistory() {
        repository.toMainObservable(repository.database.searchHistoryDao().deleteHistoryByUser(AppSettings.userId))
            .life(view.getLifecycleOwner())
            .subscribe({ view.showSearchHistory(null) }, {})
    }

    fun loadHotSearch() {
        RxHttp.get("/index/face/hotSearch")
            .toObservableResponse<List<HotSearchBean>>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showHotSearch(it) }, {})
    }

    private companion object {
        const val HISTORY_SIZE = 10
    }
}

/**
 * Saves a typed search of the signed-in user: a word searched before moves to the top, a new one is
 * added; an empty word is not saved.
 */
internal fun AppDataRepository.saveSearch(content: String?): Observable<Long> {
    if (content.isNullOrEmpty()) return Observable.empty()
    val userId = AppSettings.userId
    return searchHistory(userId, content)
        .onErrorReturn { UserSearchHistoryBean(user_id = userId, content = content) }
        .flatMap { insertSearchHistory(it.apply { create_time = System.currentTimeMillis() }) }
}
