package app.util.closeable

/**
 * Runs [block] on this resource and closes it afterwards; a failure while closing
 * is added as suppressed to the exception thrown by [block], if any.
 */
inline fun <T : AutoCloseable?, R> T.useResource(block: (T) -> R): R {
    var t1: Throwable? = null

    return try {
        block(this)
    } catch (t: Throwable) {
        // Recorded so that a close failure is suppressed into it rather than replacing it.
        t1 = t
        throw t
    } finally {
        closeSafely(this, t1)
    }
}
fun closeSafely(closeable: AutoCloseable?, cause: Throwable?) {
    if (closeable == null) {
        return
    }

    // With no earlier failure, close errors propagate unchanged.
    if (cause == null) { closeable.close() }
    else {
        try {
            closeable.close()
        } catch (thr: Throwable) {
            cause.addSuppressed(thr)
        }
    }
}
