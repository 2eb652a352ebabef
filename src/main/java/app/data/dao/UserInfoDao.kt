/*
 * Room DAO over user_table keyed by user_id. The reads return RxJava Singles, while the writes are
 * plain blocking calls that Room refuses on the main thread unless main-thread queries are
 * enabled.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elvivan.module.common.bean.UserInfoBean
import io.reactivex.rxjava3.core.Single

@Dao
interface UserInfoDao {

    @Query("SELECT * FROM user_table")
    fun getAllUsers(): Single<List<UserInfoBean>>

    /**
     * If no row has this user_id, Room makes the Single signal an error instead of emitting null.
     */
    @Query("SELECT * FROM user_table WHERE user_id = :userId")
    fun getUserById(userId: Long): Single<UserInfoBean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(bean: UserInfoBean)

    @Update
    fun updateUser(bean: UserInfoBean)

    @Delete
    fun deleteUser(bean: UserInfoBean)

    @Query("DELETE FROM user_table WHERE user_id = :userId ")
    fun deleteUserById(userId: Long)

    /**
     * Changes only user_name, and only on the row with this userId; an absent userId leaves the
     * table unchanged.
     */
    @Query("UPDATE user_table SET user_name = :userName WHERE user_id =  :userId")
    fun update(userId: Long, userName: String)

}
