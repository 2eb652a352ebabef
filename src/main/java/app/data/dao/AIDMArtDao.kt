/*
 * Room DAO over aidm_art_table, mapping rows to AIDMDBBean; each call returns an RxJava Single, so
 * its query runs only when subscribed.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elvivan.module.common.bean.AIDMDBBean
import io.reactivex.rxjava3.core.Single

@Dao
interface AIDMArtDao {

    /**
     * If no row has this task_id, Room makes the Single signal an error rather than emit null.
     */
    @Query("SELECT * FROM aidm_art_table WHERE task_id = :taskID")
    fun getArtByTaskId(taskID: String): Single<AIDMDBBean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertArt(bean: AIDMDBBean): Single<Long>

    @Delete
    fun deleteArt(bean: AIDMDBBean): Single<Int>

    /**
     * Pages are 1-based and sorted newest id first: page 2 with pageLimit 20 gives offset 20 and
     * returns rows 21 to 40.
     */
    @Query("SELECT * FROM aidm_art_table ORDER BY id DESC limit (:page-1)*:pageLimit,:pageLimit ")
    fun getArtPage(page: Int, pageLimit: Int): Single<List<AIDMDBBean>>

    @Update
    fun updateArt(bean: AIDMDBBean): Single<Int>
}
