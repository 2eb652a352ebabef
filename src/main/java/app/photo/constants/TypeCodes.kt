/*
 * Two integer type codes, zero and one, kept as compile-time constants.
 */
package app.photo.constants

object TypeCodes {
    const val TYPE_FIRST = 0
    const val TYPE_SECOND = 1
}
