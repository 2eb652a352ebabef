/*
 * Pins three helper rules: withUpgradedWriteLock on a ReentrantReadWriteLock, getOrSet on a
 * ThreadLocal, and useResource on an AutoCloseable whose close throws.
 */
package app.concurrent

import app.util.closeable.useResource
import java.io.IOException
import java.util.concurrent.locks.ReentrantReadWriteLock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class LocksAndResourcesTest {

    @Test
    fun anUpgradedWriteLock_dropsThisThreadsReadHolds_andGivesThemBackAfterwards() {
        val lock = ReentrantReadWriteLock()
        lock.readLock().lock()
        lock.readLock().lock()

        // A thread holding read locks cannot take a ReentrantReadWriteLock's write lock, so its
        // holds are released first. Inside the block the write lock is held with 0 read holds;
        // afterwards both holds are back and no write lock remains.
        val inside = lock.withUpgradedWriteLock { lock.isWriteLockedByCurrentThread to lock.readHoldCount }

        assertEquals(true to 0, inside)
        assertEquals(2, lock.readHoldCount)
        assertEquals(false, lock.isWriteLocked)
    }

    @Test
    fun getOrSet_takesAStoredNullForUnset() {
        // set(null) stores a null, yet getOrSet treats it as unset and stores "made". The second
        // call then finds "made" and ignores "again".
        val local = ThreadLocal<String?>().apply { set(null) }
        assertEquals("made", local.getOrSet { "made" })
        assertEquals("made", local.getOrSet { "again" })
    }

    private class Failing(private val failure: Exception) : AutoCloseable {
        override fun close() = throw failure
    }

    @Test
    fun aFailureWhileClosing_isSuppressedIntoTheBlocksFailure_elseThrownItself() {
        val closing = IOException("close")
        try {
            Failing(closing).useResource { throw IllegalStateException("block") }
            fail()
        } catch (e: IllegalStateException) {
            assertSame(closing, e.suppressed.single())
        }
        try {
            Failing(closing).useResource { "done" }
            fail()
        } catch (e: IOException) {
            assertSame(closing, e)
        }
        // Rethrowing the close failure on its own leaves its own suppressed list empty.
        assertTrue(closing.suppressed.isEmpty())
    }
}
