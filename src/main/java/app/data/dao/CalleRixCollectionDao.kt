/*
 * Room DAO storing CalleRixCollectionBean rows in user_ai_photo_record_table, with each call
 * returned as an RxJava Single. Inserts replace rows on a primary-key conflict. Paging and bulk
 * deletion filter by user_id, and single lookup goes by auto_generate_id.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elvivan.module.common.bean.CalleRixCollectionBean
import io.reactivex.rxjava3.core.Single

@Dao
interface CalleRixCollectionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPhoto(bean: CalleRixCollectionBean): Single<Long>

    /**
     * Emits the row ids, in the list's order; rows with the same primary keys are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPhotos(beanList: List<CalleRixCollectionBean>): Single<List<Long>>

    @Update
    fun updatePhoto(bean: CalleRixCollectionBean): Single<Int>

    @Delete
    fun deletePhoto(bean: CalleRixCollectionBean): Single<Int>

    /**
     * Pages are 1-based, newest auto_generate_id first: pageNum 3 with pageLimit 10 gives offset
     * (3-1)*10 = 20, so the Single emits that user's rows 21 to 30.
     */
    @Query("SELECT * FROM user_ai_photo_record_table WHERE user_id = :userId ORDER BY auto_generate_id DESC limit (:pageNum-1)*:pageLimit,:pageLimit")
    fun getPhotoPage(userId: Long, pageNum: Int, pageLimit: Int): Single<List<CalleRixCollectionBean>>

    /**
     * If no row has this id, Room makes the Single signal an error rather than emit null.
     */
    @Query("SELECT * FROM user_ai_photo_record_table WHERE auto_generate_id = :id")
    fun getPhotoById(id: Long): Single<CalleRixCollectionBean>

    /**
     * Emits how many rows were deleted, which is 0 when the user has none.
     */
    @Query("DELETE FROM user_ai_photo_record_table WHERE user_id = :userId")
    fun deletePhotosByUser(userId: Long): Single<Int>

    /**
     * Each bean is matched by its primary key, and the Single emits the total number of rows
     * removed.
     */
    @Delete
    fun deletePhotos(beanList: List<CalleRixCollectionBean>): Single<Int>
}
