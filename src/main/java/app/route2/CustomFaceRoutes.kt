/*
 * Collects compile-time route path constants for the custom face swap screens, all under
 * /customface.
 */
package app.route2

object CustomFaceRoutes {
    const val customFaceSwapPath: String = "/customface/CustomFaceSwapActivity"

    const val customFaceSwapPreviewPath: String = "/customface/CustomFaceSwapPreviewActivity"

    const val customFaceSwapCroppingPath: String = "/customface/CustomFaceSwapCroppingActivity"
}
