/*
 * Builds a thread that runs a block, applies only the options that were set, and starts it by
 * default; also a lazy ThreadLocal initializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.concurrent

import kotlin.internal.InlineOnly

fun newThread(
    start: Boolean = true,
    daemon: Boolean = false,
    contextClassLoader: ClassLoader? = null,
    name: String? = null,
    priority: Int = -1,
    block: () -> Unit
) : Thread = object : Thread() {
    override fun run() = block()
}.apply {
    if (daemon) isDaemon = true
    // A zero or negative value keeps the inherited priority.
    if (priority > 0) this.priority = priority
    if (name != null) this.name = name
    if (contextClassLoader != null) this.contextClassLoader = contextClassLoader
    if (start) this.start()
}

@InlineOnly
inline fun <T> ThreadLocal<T>.getOrSet(default: () -> T): T {
    // A stored null counts as unset, so default runs again.
    return get() ?: default().also { set(it) }
}
