/*
 * An inline no-op returning Unit, marked available from Kotlin 1.9.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.concurrent

import kotlin.internal.InlineOnly

@SinceKotlin("1.9")
@InlineOnly
inline fun declareVersion() = Unit
