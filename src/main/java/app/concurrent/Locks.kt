/*
 * Inline helpers run a block under a lock and release it in finally, even when the block throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.concurrent

import kotlin.internal.InlineOnly
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantReadWriteLock

@InlineOnly
inline fun <T> Lock.withLock(action: () -> T): T {
    lock()
    return try {
        action()
    } finally {
        unlock()
    }
}

@InlineOnly
inline fun <T> ReentrantReadWriteLock.withUpgradedWriteLock(action: () -> T): T {
    val read = readLock()
    val readers = run {
        // A read hold cannot be upgraded, so each is dropped first, e.g. two holds mean two
        // unlocks; none if this thread already writes.
        if (writeHoldCount == 0) readHoldCount else 0
    }
    repeat(readers) { read.unlock() }
    val write = writeLock()
    write.lock()
    return try {
        action()
    } finally {
        // Read holds come back before the write unlock, so no other writer gets in between.
        repeat(readers) { read.lock() }
        write.unlock()
    }
}

@InlineOnly
inline fun <T> ReentrantReadWriteLock.withReadLock(action: () -> T): T {
    val read = readLock()
    read.lock()
    return try {
        action()
    } finally {
        read.unlock()
    }
}
