/*
 * Gathers the string names of analytics events and parameters as compile-time constants, giving
 * every caller one spelling for each. Beyond the constants it holds one lazily built map pairing
 * PAGE_NAME with PAGE_FROM, exposed both as the raw Lazy and through a getter that forces it.
 */
package app.analytics

/**
 * Silences the inspection that would suggest making unused public members private.
 */
@Suppress("MemberVisibilityCanBePrivate")
object AnalyticsEvents {
    /**
     * Each value is its constant's name in lower case, so a string found in logged data matches
     * its Kotlin name directly.
     */
    const val PRIVATE_PROTOCOL_SHOW = "private_protocol_show"
    const val PRIVATE_PROTOCOL = "private_protocol"
    const val CUSTOMER_SERVICE_SHOW = "customer_service_show"
    const val CUSTOMER_SERVICE_CLICK = "customer_service_click"
    const val CUSTOMER_SERVICE = "customer_service"
    const val HOME = "home"
    const val HOME_SHOW = "home_show"
    const val HOME_BANNER_CLICK = "home_banner_click"
    const val HOME_FUNCTION_CLICK = "home_function_click"
    const val TEMPLATE_FRIENDS_SAVE = "template_friends_save"
    const val TEMPLATE_FRIENDS_MAKE = "template_friends_make"
    const val TEMPLATE_SEGMENTATION = "template_segmentation"
    const val SETTINGS = "settings"
    const val ATTR = "attr"
    /**
     * PAGE_NAME and PAGE_FROM differ from the event names around them: they serve as the key and
     * value of pageParams below.
     */
    const val EVENT_ID = "event_id"
    const val PAGE_NAME = "page_name"
    const val PAGE_FROM = "page_from"
    const val LOGIN = "login"
    const val OTHER = "other"
    const val FACECHANGE_MAIN = "facechange_main"
    const val FACECHANGE_MAKE = "facechange_make"
    const val FACECHANGE_PICTURE_SAVE = "facechange_picture_save"
    const val FACECHANGE_VIDEO_SAVE = "facechange_video_save"
    const val FACECHANGE_SING_SAVE = "facechange_sing_save"
    const val FACECHANGE_RINGTONE = "facechange_ringtone"
    const val FACECHANGE_WALLPAPER = "facechange_wallpaper"
    const val TEMPLATE_MAIN = "template_main"
    const val ME = "me"
    const val SUBSCRIBE_PROTOCOL_SHOW = "subscribe_protocol_show"
    const val SUBSCRIBE_PROTOCOL = "subscribe_protocol"
    const val MAIN = "main"
    const val HAIRCHANGE_HOME = "hairchange_home"
    const val HAIRCHANGE_HOME_SHOW = "hairchange_home_show"
    const val HAIRCHANGE_HOME_CLICK = "hairchange_home_click"
    const val HAIRCHANGE_HOME_BUTTON_CLICK = "hairchange_home_button_click"
    const val HAIRCHANGE_CAMERA = "hairchange_camera"
    const val HAIRCHANGE_MAKE = "hairchange_make"
    const val HAIRCHANGE_MAKE_SHOW = "hairchange_make_show"
    const val HAIRCHANGE_MAKE_HAIR_CLICK = "hairchange_make_hair_click"
    const val HAIRCHANGE_SAVE_CLICK = "hairchange_save_click"
    const val SUBSCRIBE = "subscribe"
    const val SUBSCRIBE_SHOW = "subscribe_show"
    const val SUBSCRIBE_PAY_CLICK = "subscribe_pay_click"
    const val SUBSCRIBE_PAYTYPE_CLICK = "subscribe_paytype_click"
    const val EQUITY_CODE = "equity_code"
    const val EFFECT_MAIN = "effect_main"
    const val EFFECT_AVATAR_MAKE = "effect_avatar_make"
    const val EFFECT_AVATAR_SAVE = "effect_avatar_save"
    const val EFFECT_GENDER = "effect_gender"
    const val EFFECT_AGE = "effect_age"
    const val EFFECT_COLOURING = "effect_colouring"
    const val EFFECT_RESTORATION = "effect_restoration"
    const val TRANS_AD_DOWNLOAD = "trans_ad_download"
    const val WEB_TRANS_AD = "web_trans_ad"
    const val HOME_TRANS_AD_SHOW = "home_trans_ad_show"
    const val COLD_STARTUP = "cold_startup"
    const val TUTORIAL = "tutorial"
    const val TUTORIAL_SHOW = "tutorial_show"
    const val TUTORIAL_CLICK = "tutorial_click"

    // Lazily built single-entry map: page_name -> page_from
    @JvmField
    val pageParamsLazy = lazy {
        // Built on the first read of pageParams or pageParamsLazy.value; the default synchronized
        // lazy mode makes concurrent first reads share one instance.
        mapOf(PAGE_NAME to PAGE_FROM)
    }
    val pageParams: Map<String, String> get() = pageParamsLazy.value
}
