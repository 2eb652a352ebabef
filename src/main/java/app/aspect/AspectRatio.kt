/*
 * Int codes for three ratio modes; AspectRatioHelper also uses codes 4, 8 and 16.
 */
package app.aspect

object AspectRatio {
    const val FREE = 0
    const val RATIO_16_9 = 1
    const val SQUARE = 2
}
