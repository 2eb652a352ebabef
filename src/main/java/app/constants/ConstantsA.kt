package app.constants

/**
 * Holds integer codes 0, 2, 3, 4 and 5, with no CODE_1.
 */
interface ConstantsA {
    companion object {
        const val CODE_0 = 0
        const val CODE_2 = 2
        const val CODE_3 = 3
        const val CODE_4 = 4
        const val CODE_5 = 5
    }
}
