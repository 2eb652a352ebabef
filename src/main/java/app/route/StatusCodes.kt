/*
 * Named integer codes -1 and 1 through 9, skipping 0; each name gives its value, declared
 * unsorted.
 */
package app.route

object StatusCodes {
    
    const val CODE_9 = 9
    const val CODE_5 = 5
    const val CODE_7 = 7
    const val CODE_8 = 8
    const val CODE_3 = 3
    const val CODE_2 = 2
    const val CODE_6 = 6
    const val CODE_1 = 1
    const val CODE_4 = 4
    
    const val CODE_MINUS_1 = -1
}
