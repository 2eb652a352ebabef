/*
 * Holds integer event ids as compile-time constants. Values repeat across names and some are
 * negative, so a value alone cannot be mapped back to one name.
 */
package app.analytics

object AnalyticsEventIds {
    const val ID_1 = 2
    const val ID_2 = 3

    const val ID_3 = -3

    const val ID_4 = 2

    const val ID_5 = 1
    const val ID_6 = 3
    const val ID_7 = 1

    const val ID_8 = 1

    const val ID_9 = -2
    const val ID_10 = 2

    const val ID_11 = 1
    const val ID_12 = 2

    const val ID_13 = 1
    const val ID_14 = 2
    const val ID_15 = 1
    const val ID_16 = 1
    const val ID_17 = 1
    const val ID_18 = 3
    const val ID_19 = 2
    const val ID_20 = 4
    const val ID_21 = 4
    const val ID_22 = 3
    const val ID_23 = 3
    const val ID_24 = 1
    const val ID_25 = 2
    const val ID_26 = 2
    const val ID_27 = 1
    const val ID_28 = 2

    const val ID_29 = 1

    const val ID_30 = 5

    const val ID_31 = -6

    /**
     * Names are not in numeric order from here on: ID_32 to ID_34 come last, so finding an id by
     * its position is unreliable.
     */
    const val ID_35 = -5

    const val ID_36 = 4

    const val ID_39 = 5

    const val ID_41 = -4

    const val ID_42 = -1

    const val ID_37 = 2

    const val ID_38 = 4

    const val ID_40 = 3

    const val ID_32 = 2
    const val ID_33 = 3
    const val ID_34 = 3
}
