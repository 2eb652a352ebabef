/*
 * Relative server endpoint paths held as compile-time constants; each begins with /index/ and
 * carries no host, so a base URL must be prepended. Most sit under painting_new and cover shared
 * info, animation templates and lists, cartoons, image results and usage checks.
 */
package app.api

object PaintingApi {
    const val COMMON_INFO_PATH = "/index/painting_new/get_common_info"
    /**
     * The Alipay and WeChat Pay paths are the only two under order rather than painting_new.
     */
    const val ALIPAY_PATH = "/index/order/alipay_ai"
    const val WXPAY_PATH = "/index/order/wxpay_ai"
    const val ANIMATION_TEMPLATE_LIST_PATH = "/index/painting_new/get_animation_template_list"
    const val ANIMATION_TOP_LIST_PATH = "/index/painting_new/animation_top_list"
    const val ANIMATION_PAINTING_PATH = "/index/painting_new/animation_painting"
    const val ANIMATION_UPDATE_PATH = "/index/painting_new/painting_animation_update"
    const val PAINTING_ANIMATION_LIST_PATH = "/index/painting_new/painting_animation_list"
    const val CARTOON_LIST_PATH = "/index/painting_new/cartoon_list"
    const val PAINTING_ANIMATION_FIND_PATH = "/index/painting_new/painting_animation_find"
    const val IMAGE_RESULT_PATH = "/index/painting_new/get_image_reulst"
    const val CHECK_USED_STATUS_PATH = "/index/painting_new/checkUsedStatus"
}
