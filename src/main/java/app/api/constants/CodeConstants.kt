/*
 * Gives the integer mode values one to four names as compile-time constants.
 */
package app.api.constants

object CodeConstants {
    const val ModeFour = 4
    const val ModeThree = 3
    const val ModeOne = 1
    const val ModeTwo = 2
}
