/*
 * Wraps the database's DAO calls so each query runs on the RxJava IO scheduler and delivers its
 * result on the Android main thread. Every data method passes a DAO Single through one of two
 * helpers. toMainSingle keeps it a Single, and toMainObservable turns it into an Observable that
 * emits once and then completes. Chat-message and AIDM-task methods return Singles, while
 * search-history and photo-collection methods return Observables.
 */
package app.data.repository

import com.elvivan.module.common.bean.AIDMDBBean
import com.elvivan.module.common.bean.CalleRixCollectionBean
import com.elvivan.module.common.bean.ChatMessageBean
import com.elvivan.module.common.bean.UserSearchHistoryBean
import com.elvivan.module.common.room.data.ElviVanRoomDatabase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 ***********************************************************************************
 * 数据仓储：在 IO 线程访问数据库，并在主线程返回结果。
 ***********************************************************************************
*/
public class AppDataRepository @Inject constructor(appDatabase: ElviVanRoomDatabase) {
    @JvmField
    public val database: ElviVanRoomDatabase = appDatabase

    /**
     * subscribeOn moves the upstream DAO work to the IO scheduler wherever it sits in the chain,
     * and observeOn delivers both success and error callbacks on the main thread.
     */
    public fun <T : Any> toMainSingle(single: Single<T>): Single<T> = single.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Same scheduling as toMainSingle, then toObservable emits the single value followed by
     * completion, or forwards the error as onError.
     */
    public fun <T : Any> toMainObservable(single: Single<T>): Observable<T> = single.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).toObservable()

    /**
     * 搜索历史
     */
    public fun searchHistory(userId: Long, content: String): Observable<UserSearchHistoryBean> =
            toMainObservable(database.searchHistoryDao().getHistoryByContent(userId, content))

    public fun deleteSearchHistory(bean: UserSearchHistoryBean): Observable<Int> =
            toMainObservable(database.searchHistoryDao().deleteHistory(bean))

    public fun insertSearchHistory(bean: UserSearchHistoryBean): Observable<Long> =
            toMainObservable(database.searchHistoryDao().insertHistory(bean))

    /**
     * pageLimit is forwarded unchanged, so the DAO alone decides how many recent entries come
     * back.
     */
    public fun loadSearchHistoryPage(userId: Long, pageLimit: Int): Observable<List<UserSearchHistoryBean>> =
            toMainObservable(database.searchHistoryDao().getRecentHistory(userId, pageLimit))

    /**
     * 聊天消息
     */
    public fun loadChatMessages(conversationNumber: String, pageNum: Int, pageLimit: Int): Single<List<ChatMessageBean>> =
            toMainSingle(database.chatMessageDao().getMessagePage(conversationNumber, pageNum, pageLimit))

    public fun insertChatMessage(bean: ChatMessageBean): Single<Long> =
            toMainSingle(database.chatMessageDao().insertMessage(bean))

    /**
     * The list of generated ids is returned as is, unlike insertPhotoCollections, which reduces
     * its result to a count.
     */
    public fun insertChatMessages(beanList: List<ChatMessageBean>): Single<List<Long>> =
            toMainSingle(database.chatMessageDao().insertMessages(beanList))

    public fun updateChatMessage(bean: ChatMessageBean): Single<Int> =
            toMainSingle(database.chatMessageDao().updateMessage(bean))

    /**
     * Only chat-message rows matching conversationNumber are targeted; other tables are not
     * touched.
     */
    public fun deleteConversation(conversationNumber: String): Single<Int> =
            toMainSingle(database.chatMessageDao().deleteMessagesByConversation(conversationNumber))

    /**
     * AIDM 任务
     */
    public fun insertTask(bean: AIDMDBBean): Single<Long> = toMainSingle(database.aidmDao().insertArt(bean))

    public fun loadTaskById(taskId: String): Single<AIDMDBBean> =
            toMainSingle(database.aidmDao().getArtByTaskId(taskId))

    /**
     * page and limit are forwarded unchanged; how they become an offset is up to the DAO.
     */
    public fun loadTaskPage(page: Int, limit: Int): Single<List<AIDMDBBean>> =
            toMainSingle(database.aidmDao().getArtPage(page, limit))

    public fun updateTask(bean: AIDMDBBean): Single<Int> =
            toMainSingle(database.aidmDao().updateArt(bean))

    public fun deleteTask(bean: AIDMDBBean): Single<Int> =
            toMainSingle(database.aidmDao().deleteArt(bean))

    /**
     * 图片收藏
     */
    public fun loadPhotoCollectionsPage(userId: Long, pageNum: Int, pageLimit: Int): Observable<List<CalleRixCollectionBean>> =
            toMainObservable(database.calleRixDao().getPhotoPage(userId, pageNum, pageLimit))

    /**
     * Because it is built from a Single, this Observable emits at most one collection and then
     * ends.
     */
    public fun loadPhotoCollection(id: Long): Observable<CalleRixCollectionBean> =
            toMainObservable(database.calleRixDao().getPhotoById(id))

    public fun insertPhotoCollection(bean: CalleRixCollectionBean): Observable<Long> =
            toMainObservable(database.calleRixDao().insertPhoto(bean))

    /**
     * map runs upstream of subscribeOn, so it also runs on the IO thread; inserting three beans
     * yields three ids, and the Observable emits 3.
     */
    public fun insertPhotoCollections(beanList: List<CalleRixCollectionBean>): Observable<Int> =
            toMainObservable(database.calleRixDao().insertPhotos(beanList).map { it.size })

    public fun updatePhotoCollection(bean: CalleRixCollectionBean): Observable<Int> =
            toMainObservable(database.calleRixDao().updatePhoto(bean))

    public fun deletePhotoCollection(bean: CalleRixCollectionBean): Observable<Int> =
            toMainObservable(database.calleRixDao().deletePhoto(bean))

    /**
     * Targets every collection owned by userId at once, not a single bean.
     */
    public fun deletePhotoCollectionsByUser(userId: Long): Observable<Int> =
            toMainObservable(database.calleRixDao().deletePhotosByUser(userId))
}
