/*
 * Named integer codes from -1000 to 1, each name stating its value.
 */
package app.route

object ErrorCodes {
    
    const val CODE_MINUS_1000 = -1000
    const val CODE_MINUS_2 = -2
    const val CODE_MINUS_1 = -1
    const val CODE_0 = 0
    const val CODE_1 = 1
    
    const val CODE_MINUS_3 = -3
}
