/*
 * Checks that WeakBytesCache builds its bytes once while they are held and builds them again after
 * its reference is cleared. It also checks that SequenceLookup.successorOf maps 0 to 5 onto the
 * next number and any other input onto 1.
 */
package app.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test

class CoreRulesTest {

    private class CountingCache : WeakBytesCache(ByteArray(0)) {
        var built = 0
        /**
         * Counts each build, so the test can see how often the cache asked for new bytes.
         */
        override fun createBytes(): ByteArray {
            built++
            return byteArrayOf(1, 2, 3)
        }
    }

    @Test
    fun theWeakByteCache_buildsOnceWhileTheBytesAreHeld_andAgainOnceTheyAreCollected() {
        val cache = CountingCache()
        val first = cache.bytes
        assertSame(first, cache.bytes)
        assertEquals(1, cache.built)

        cache.cachedBytes.clear() // what the collector does once nothing else holds them
        assertNotSame(first, cache.bytes)
        assertEquals(2, cache.built)
    }

    @Test
    fun theSequenceLookup_givesTheNextLevelUpToSix_andOneOtherwise() {
        assertEquals(listOf(1, 2, 3, 4, 5, 6), (0..5).map { SequenceLookup.successorOf(it) })
        assertEquals(listOf(1, 1, 1), listOf(6, -1, 100).map { SequenceLookup.successorOf(it) })
    }
}
