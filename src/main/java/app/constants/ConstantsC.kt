package app.constants

/**
 * Holds the integers 0, 1 and 3, each named by its spelled-out value.
 */
class ConstantsC {
    companion object {
        const val ZERO = 0
        const val ONE = 1
        const val THREE = 3
    }
}
