/*
 * Room DAO for ChatMessageBean rows in chat_message_table, grouped by conversation_number; inserts
 * replace on a key conflict and every call runs lazily as an RxJava Single.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elvivan.module.common.bean.ChatMessageBean
import io.reactivex.rxjava3.core.Single

@Dao
interface ChatMessageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessage(bean: ChatMessageBean): Single<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessages(beanList: List<ChatMessageBean>): Single<List<Long>>

    @Update
    fun updateMessage(bean: ChatMessageBean): Single<Int>

    /**
     * Pages are 1-based, newest id first: pageNum 1 with pageLimit 30 gives offset 0, which yields
     * the 30 newest messages of that conversation.
     */
    @Query("SELECT * FROM chat_message_table WHERE conversation_number = :conversationNumber ORDER BY id DESC limit (:pageNum-1)*:pageLimit,:pageLimit")
    fun getMessagePage(conversationNumber: String, pageNum: Int, pageLimit: Int): Single<List<ChatMessageBean>>

    /**
     * Emits the count of messages removed for that conversation.
     */
    @Query("DELETE FROM chat_message_table WHERE conversation_number = :conversationNumber ")
    fun deleteMessagesByConversation(conversationNumber: String): Single<Int>
}
