/*
 * Holds the server's configuration as six nullable sections of plain values, nested data classes
 * with no logic of their own. Every parameter at every level has a default, so Kotlin also gives
 * each class a no-argument constructor, and a section built without arguments has every Int at 0
 * and every String null.
 */
package com.elvivan.module.common.bean

/**
 * The server's app configuration. Each section may be missing, and AppSettings.applyRemoteConfig
 * applies only the sections that are present.
 */
data class ConfigBean(
    val ad_config: AdConfig? = null,
    val reloading_config: ReloadingConfig? = null,
    val user_config: UserConfig? = null,
    val other_config: OtherConfig? = null,
    val keepalive_config: KeepaliveConfig? = null,
    val ringback_music_config: RingbackMusicConfig? = null
) {
    /**
     * The Int fields are numbers taken as the server sends them and the String fields are raw
     * text; nothing here parses them or checks their ranges.
     */
    data class AdConfig(
        val advert: Int = 0,
        val index: Int = 0,
        val waterfallflow: Int = 0,
        val previewpage: Int = 0,
        val hotstart: Int = 0,
        val duration: Int = 0,
        val facepopup: Int = 0,
        val listpage_insertscreen: Int = 0,
        val listpage_display_frequency: Int = 0,
        val list_first_ad_show_position: Int = 0,
        val list_ad_show_position: Int = 0,
        val gro_more_preload_request_interval: Int = 0,
        val gro_more_preload_request_num: Int = 0,
        val gro_more_splash_space: String? = null,
        val gro_more_interstitial_full_space: String? = null,
        val gro_more_horizontal_feed_space: String? = null,
        val gro_more_vertical_feed_space: String? = null,
        val gro_more_draw_space: String? = null,
        val gro_more_reward_space: String? = null,
        val gro_more_interstitial_full_preload_list: String? = null,
        val gro_more_horizontal_feed_preload_list: String? = null,
        val gro_more_vertical_feed_preload_list: String? = null
    )

    data class ReloadingConfig(
        val face: Int = 0,
        val retry_count: Int = 0,
        val incentivevideo: Int = 0,
        val comparison: Int = 0,
        val picture_security: Int = 0,
        val watermark: Int = 0,
        val is_open_custom_face_from_user_gallery: Int = 0
    )

    data class UserConfig(
        val tourist_bind_method: Int = 0,
        val is_recordingscreen: Int = 0,
        val recording_screen: Int = 0,
        val recalluser_watchadv_savevideo: Int = 0,
        val shareuser_watchadv_savevideo: Int = 0,
        val close_index_package_popup: Int = 0,
        val ringback_music_switch: Int = 0
    )

    /**
     * membercover and membervideo are this section's only Strings; the rest are Ints defaulting to
     * 0.
     */
    data class OtherConfig(
        val text_rotation_time: Int = 0,
        val event_track_switch: Int = 0,
        val membercover: String? = null,
        val membervideo: String? = null,
        val first_subscription_page: Int = 0,
        val cashier_desk_default_payment_method: Int = 0,
        val other_default_payment_method: Int = 0,
        val member_center_display_style: Int = 0,
        val video_template_display: Int = 0
    )

    data class KeepaliveConfig(
        val keepalive_switch_new: Int = 0,
        val survival_time: Int = 0
    )

    /**
     * The three URL fields are plain nullable strings with no check here, so a null or empty value
     * reaches whatever reads it unchanged.
     */
    data class RingbackMusicConfig(
        val ring_member_subscribe_url: String? = null,
        val ring_member_unsubscribe_url: String? = null,
        val ring_member_music_zone_url: String? = null,
        val ringback_music_strong_guidance_switch: Int = 0,
        val face_auth_advance_switch: Int = 0,
        val my_page_ring_unsubscribe: Int = 0,
        val ring_member_type: Int = 0
    )
}
