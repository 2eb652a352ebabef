/*
 * Tests the Room layer. open() takes the database from ElviVanRoomModule, keeps it for the @After
 * close, and wraps it in AppDataRepository. The repository's Observables are read through result
 * and error, which subscribe and then wait for the first value or failure. The second test writes
 * an old-version file at the module's path before opening it, so the module's migrations run over
 * real data.
 */
package com.elvivan.module.common.room.data

import android.database.sqlite.SQLiteDatabase
import androidx.room.rxjava3.EmptyResultSetException
import app.data.repository.AppDataRepository
import app.test.AppTest
import com.elvivan.module.common.bean.ChatMessageBean
import com.elvivan.module.common.bean.UserSearchHistoryBean
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The Room data layer: the database the app's module opens (ELVIVAN.db, v4, its migrations)
 * and the repository over its DAOs, which answers on the main thread.
 */
class RoomDataTest : AppTest() {
    /**
     * Kept so that closeDatabase can close it. It stays null in a test that never opens the
     * database.
     */
    private var database: ElviVanRoomDatabase? = null

    @After
    fun closeDatabase() {
        database?.close()
    }

    private fun open(): AppDataRepository =
        AppDataRepository(ElviVanRoomModule.getAppDatabase(app).also { database = it })

    @Test
    fun theDatabaseOpensAtV4_andTheRepositoryStoresAndReadsASearchAndAChatMessage() {
        val repository = open()
        // Opening the writable database creates or migrates the file. Here that runs on an io
        // thread and is awaited with blockingGet.
        assertEquals(4, Single.fromCallable { repository.database.openHelper.writableDatabase.version }
            .subscribeOn(Schedulers.io()).blockingGet())

        val search = UserSearchHistoryBean(user_id = 7, content = "猫咪", create_time = 1000)
        // The insert answers with the new row's id. It is stored on the bean so that the later
        // delete matches this row.
        search.id = result(repository.insertSearchHistory(search))
        assertTrue(search.id > 0)
        assertEquals("猫咪", result(repository.searchHistory(7, "猫咪")).content)
        repository.insertSearchHistory(UserSearchHistoryBean(user_id = 7, content = "狗狗", create_time = 2000)).let(::result)
        // The page lists newest first: the search at 2000 comes before the one at 1000.
        assertEquals(listOf("狗狗", "猫咪"), result(repository.loadSearchHistoryPage(7, 10)).map { it.content })

        assertEquals(1, result(repository.deleteSearchHistory(search)))
        // A lookup that finds no row fails with EmptyResultSetException rather than emitting
        // nothing.
        assertTrue(error(repository.searchHistory(7, "猫咪")) is EmptyResultSetException)

        val message = ChatMessageBean(0, 7, "c-1", "你好", 1, 1, 3000, -1, false, "model")
        // Singles are turned into Observables to fit the result helper.
        message.id = result(repository.insertChatMessage(message).toObservable())
        message.status = 1
        assertEquals(1, result(repository.updateChatMessage(message).toObservable()))
        val page = result(repository.loadChatMessages("c-1", 1, 30).toObservable())
        assertEquals(1, page.size)
        assertEquals(message.id, page[0].id)
        assertEquals("你好", page[0].content)
        assertEquals(1, page[0].status)
        assertEquals(7L, page[0].userId)
        assertEquals(1, result(repository.deleteConversation("c-1").toObservable()))
    }

    @Test
    fun aV1File_isMigratedToV4_keepingItsUser() {
        // The v1 file: user_table without the two ring-back columns of v4.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("ELVIVAN.db").apply { parentFile!!.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`user_id` INTEGER NOT NULL, `nick_name` TEXT, `pid` INTEGER NOT NULL, `user_name` TEXT, `create_time` INTEGER NOT NULL, `is_partner` INTEGER NOT NULL, `is_partner_text` TEXT, `avatar` TEXT, `mobile` TEXT, `start_date` TEXT, `end_date` TEXT, `token` TEXT, `invite_code` TEXT, `channel` TEXT, `is_expired` INTEGER NOT NULL, `recall_member` INTEGER NOT NULL, `share_member` INTEGER NOT NULL, `isMember` INTEGER NOT NULL, `is_tourist` INTEGER NOT NULL, `tourist_device` TEXT, `register_time` TEXT, `rebate_money` TEXT, PRIMARY KEY(`user_id`))")
            it.execSQL("INSERT INTO user_table (user_id, user_name, pid, create_time, is_partner, is_expired, recall_member, share_member, isMember, is_tourist) VALUES (?, ?, 0, 0, 0, 0, 0, 0, 1, 0)", arrayOf<Any>(42, "老用户"))
            it.version = 1
        }

        val repository = open()
        val user = repository.database.userDao().getUserById(42).subscribeOn(Schedulers.io()).blockingGet()
        assertEquals("老用户", user.username)
        assertEquals(1, user.isMember)
        // The column the migration added reads 0 for the user who existed before it.
        assertEquals(0, user.is_ringbackmusic_member)
        // The tables the migrations added are there.
        val search = UserSearchHistoryBean(user_id = 42, content = "壁纸", create_time = 1)
        // An insert into a table that only the migrations add succeeds.
        assertTrue(result(repository.insertSearchHistory(search)) > 0)
    }

    private fun <T : Any> result(observable: Observable<T>): T {
        var value: T? = null
        // A failure is rethrown as AssertionError from the error callback instead of leaving the
        // wait to time out.
        observable.subscribe({ value = it }, { throw AssertionError(it) })
        return waitUntilNotNull { value }
    }

    private fun error(observable: Observable<*>): Throwable {
        var failure: Throwable? = null
        // Values are ignored; only the failure is kept.
        observable.subscribe({}, { failure = it })
        return waitUntilNotNull { failure }
    }
}
