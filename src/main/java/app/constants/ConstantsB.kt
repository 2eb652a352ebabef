package app.constants

/**
 * Holds integer codes 0, 2 and 4 in an interface companion object.
 */
interface ConstantsB {
    companion object {
        const val CODE_0 = 0
        const val CODE_2 = 2
        const val CODE_4 = 4
    }
}
