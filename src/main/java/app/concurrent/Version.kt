package app.concurrent

import ll1Il11iIlIi1il.I1iiIlIlIIl1l_2

/**
 * Visible only to code built for Kotlin API 1.9 or newer; the call does nothing.
 */
@SinceKotlin("1.9")
@I1iiIlIlIIl1l_2
inline fun declareVersion() = Unit
