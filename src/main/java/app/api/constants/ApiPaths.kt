/*
 * Holds relative endpoint paths as compile-time string constants for member checks, hairdo lists,
 * categories, recommendations, colors and face keypoints.
 */
package app.api.constants

object ApiPaths {
    const val checkMemberPath = "/index/member/checkMember"
    const val hairdoListPath = "/index/hairdo/getList"
    const val hairdoCateListPath = "/index/hairdo/getCateList"

    const val hairdoRecommendListPath = "/index/hairdo/getRecommendList"
    const val faceKeypointsPath = "/index/face/faceKeypoints"
    const val hairdoColorListPath = "/index/hairdo/getColorList"
}
