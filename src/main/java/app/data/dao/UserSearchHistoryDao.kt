/*
 * Room DAO for per-user search history in user_search_history_table; each call is an RxJava
 * Single, and the lookup, recent list and bulk delete all filter by user_id.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elvivan.module.common.bean.UserSearchHistoryBean
import io.reactivex.rxjava3.core.Single

@Dao
interface UserSearchHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHistory(bean: UserSearchHistoryBean): Single<Long>

    @Update
    fun updateHistory(bean: UserSearchHistoryBean): Single<Int>

    @Delete
    fun deleteHistory(bean: UserSearchHistoryBean): Single<Int>

    /**
     * Matches content exactly; when that user has no such entry, Room makes the Single signal an
     * error rather than emit null.
     */
    @Query("SELECT * FROM user_search_history_table WHERE user_id = :userId AND content = :content")
    fun getHistoryByContent(userId: Long, content: String): Single<UserSearchHistoryBean>

    /**
     * Returns at most pageLimit entries, newest create_time first; with no offset, only this first
     * slice can be read.
     */
    @Query("SELECT * FROM user_search_history_table WHERE user_id = :userId ORDER BY create_time DESC limit :pageLimit")
    fun getRecentHistory(userId: Long, pageLimit: Int): Single<List<UserSearchHistoryBean>>

    /**
     * Emits the number of history rows deleted for that user.
     */
    @Query("DELETE FROM user_search_history_table WHERE user_id = :userId ")
    fun deleteHistoryByUser(userId: Long): Single<Int>
}
