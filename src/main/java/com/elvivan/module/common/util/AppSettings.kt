/*
 * A singleton that keeps the app's settings, user session and server-driven switches. Most
 * properties are delegates that read and write one MMKV store opened in multi-process mode, so
 * values survive restarts and are shared across the app's processes. The few plain fields without
 * delegates live only in memory. saveUserInfo copies a user bean into the session fields and
 * rebinds the JPush alias. applyRemoteConfig copies each config section, replaces zero or negative
 * numbers and empty ad space ids with fixed defaults, and derives flags from values it has just
 * written, so its steps must stay in order.
 */
package com.elvivan.module.common.util

import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvBoolean
import com.dylanc.mmkv.mmkvInt
import com.dylanc.mmkv.mmkvLong
import com.dylanc.mmkv.mmkvParcelable
import com.dylanc.mmkv.mmkvString
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.ConfigBean
import com.elvivan.module.common.bean.HomeFunctionBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.VIPPackageBean
import com.tencent.mmkv.MMKV
import app.httpheader.HttpHeaderStore
import app.solderen.AlriTiaUrlStore

/**
 * 功能描述：MMKV本地缓存
 */
object AppSettings : MMKVOwner(AppUtils.getAppPackageName()) {
    /**
     * Kept only in memory, so it is false again after each process start.
     * isHomeScreenInsertADEnabled combines it with the stored isHomeScreenInsertADShow.
     */
    @JvmField
    var isHomeScreenInsertADReady: Boolean = false

    /**
     * Kept in memory only and never written to the MMKV store.
     */
    @JvmStatic
    var cachedAppValue: String? = null

    @JvmField
    var hotSplashFlag: Boolean = false

    @JvmField
    var isVipActivated: Boolean = false

    @JvmField
    var needMemberUpgrade: Boolean = false

    /**
     * Kept in memory only, like cachedAppValue.
     */
    @JvmStatic
    var cachedFlag: Boolean = false

    /**
     * Has no JVM annotation, so Java callers reach it through the INSTANCE getter and setter.
     */
    var memoryFlag: Boolean = false

    /**
     * Every delegate below reads and writes this instance. mmapID is the package name given to
     * MMKVOwner, and MULTI_PROCESS_MODE lets other processes of the app see the same values.
     */
    override val kv: MMKV = MMKV.mmkvWithID(mmapID, MMKV.MULTI_PROCESS_MODE)

    /**
     * Each delegate falls back to its default argument until a value is written, and the key is
     * the property name, so renaming a property loses its saved value.
     */
    var innerTestUrl: String by mmkvString("")

    @JvmStatic
    var isAcceptAgreement: Boolean by mmkvBoolean(false)

    @JvmStatic
    var isPostSplashADECPM: Boolean by mmkvBoolean(true)

    @JvmStatic
    var touristLoginMethod: Int by mmkvInt(1)

    @JvmStatic
    var isLogin: Boolean by mmkvBoolean(false)

    @JvmStatic
    var isTourist: Boolean by mmkvBoolean(true)

    @JvmStatic
    var isAppADShow: Boolean by mmkvBoolean(true)

    @JvmStatic
    var isReloadingShow: Boolean by mmkvBoolean(true)

    @JvmStatic
    var isLiveDetection: Boolean by mmkvBoolean(false)

    @JvmStatic
    var isPictureSecurity: Boolean by mmkvBoolean(false)

    @JvmStatic
    var isAddWatermark: Boolean by mmkvBoolean(false)

    /**
     * The default of 15 applies only until applyRemoteConfig writes reloading_config.retry_count,
     * which is stored without any lower bound.
     */
    @JvmStatic
    var faceRetryCount: Int by mmkvInt(15)

    @JvmStatic
    var isMember: Boolean by mmkvBoolean(false)

    @JvmStatic
    var isRecallMember: Boolean by mmkvBoolean(false)

    @JvmStatic
    var isShareMember: Boolean by mmkvBoolean(false)

    /**
     * saveUserInfo writes -1 when there is no user, and only ids above 0 get a push alias.
     */
    @JvmStatic
    var userId: Long by mmkvLong()

    @JvmStatic
    var userMobile: String? by mmkvString()

    @JvmStatic
    var userAvatar: String? by mmkvString()

    @JvmStatic
    var userName: String? by mmkvString()

    @JvmStatic
    var userPushAlias: String? by mmkvString()

    @JvmStatic
    var userRegisterTimeFormat: String by mmkvString("")

    @JvmStatic
    var userRegisterTimestamp: String by mmkvString("")

    @JvmStatic
    var userMemberStartTime: String by mmkvString("")

    @JvmStatic
    var userRegisterChannel: String by mmkvString("")

    @JvmStatic
    var isShowChangeCourse: Boolean by mmkvBoolean(true)

    @JvmStatic
    var isFirstStartVideoTemplateEditing: Boolean by mmkvBoolean(true)

    @JvmStatic
    var isHotSplashADShow: Boolean by mmkvBoolean(true)

    /**
     * Holds the same 15 that applyRemoteConfig uses when the server sends a duration of 0 or less.
     */
    @JvmStatic
    var hotSplashADShowTime: Int by mmkvInt(15)

    @JvmStatic
    var isScreenRecordingOn: Boolean by mmkvBoolean(false)

    @JvmStatic
    var isKolScreenRecordingOn: Boolean by mmkvBoolean(false)

    @JvmStatic
    var isHomeScreenInsertADShow: Boolean by mmkvBoolean(false)

    @JvmStatic
    var isFaceTemplateListADShow: Boolean by mmkvBoolean(false)

    @JvmStatic
    var isImmersiveADShow: Boolean by mmkvBoolean(false)

    @JvmStatic
    var isSaveFaceVideoSuccessInsertADShow: Boolean by mmkvBoolean(false)

    @JvmStatic
    var isSpecialChannel: Boolean by mmkvBoolean(false)

    @JvmStatic
    var isPushOn: Boolean by mmkvBoolean(true)

    /**
     * Stored in milliseconds. applyRemoteConfig multiplies the server's seconds by 1000, so 3
     * becomes 3000, and 0 is stored as 0 with no fallback.
     */
    @JvmStatic
    var vipCenterTipBannerInterval: Int by mmkvInt(3000)

    /**
     * isCanShowCallShowPopup compares this with today. The default of 0 is never today, so on a
     * fresh install the popup is allowed.
     */
    @JvmStatic
    var lastSetCallShowPopupTime: Long by mmkvLong(0L)

    /**
     * applyRemoteConfig reads this to turn off most ad placements and isDefaultADShow. Nothing in
     * this object writes it.
     */
    @JvmStatic
    var isNoADMode: Boolean by mmkvBoolean(false)

    @JvmStatic
    var isDefaultADShow: Boolean by mmkvBoolean(false)

    @JvmStatic
    var isChangeFaceLottieShow: Boolean by mmkvBoolean(true)

    @JvmStatic
    var isUnlockWallPagerBubbleShow: Boolean by mmkvBoolean(false)

    @JvmStatic
    var adGuardFlag: Boolean by mmkvBoolean(false)

    @JvmStatic
    var isFaceListInsertScreenADShow: Boolean by mmkvBoolean(true)

    /**
     * applyRemoteConfig stores 1 when the server sends 0 or less.
     */
    @JvmStatic
    var listLoadMoreADShowFrequency: Int by mmkvInt(1)

    @JvmStatic
    var isRecallMemberSaveFaceVideoWithAD: Boolean by mmkvBoolean(false)

    @JvmStatic
    var isRecallMemberChangeFaceWithADPopupShow: Boolean by mmkvBoolean(true)

    /**
     * isCanShowWallPagerPopup compares this with today, the same way the call show time is used.
     */
    @JvmStatic
    var lastSetWallPagerPopupTime: Long by mmkvLong(0L)

    @JvmStatic
    var previewWallPagerVideoDesPath: String? by mmkvString()

    @JvmStatic
    var usingWallPagerVideoDesPath: String? by mmkvString()

    @JvmStatic
    var isWallPagerVoiceOn: Boolean by mmkvBoolean(false)

    /** The app's call show: the downloaded video set by CallShowManager, its cover and id. */
    @JvmStatic
    var usingCallShowVideoDesPath: String? by mmkvString()

    @JvmStatic
    var usingCallShowVideoCover: String? by mmkvString()

    @JvmStatic
    var usingCallShowVideoId: Long by mmkvLong(0L)

    @JvmStatic
    var isShareMemberSaveFaceVideoWithAD: Boolean by mmkvBoolean(false)

    @JvmStatic
    var isPostTrack: Boolean by mmkvBoolean(false)

    @JvmStatic
    var isImmersivePreviewLottieShow: Boolean by mmkvBoolean(true)

    var lastReviewFaceId: Long by mmkvLong(1L)
    var lastReviewFaceWeigh: Int by mmkvInt(1)
    var isStartGuideVIPActivity: Boolean by mmkvBoolean(true)
    var vipCenterCoverUrl: String? by mmkvString()
    var vipCenterVideoUrl: String? by mmkvString()
    /**
     * Defaults of 3 and 5 match the fallbacks that applyRemoteConfig uses when the server sends 0
     * or less.
     */
    var listFirstADShowPosition: Int by mmkvInt(3)
    var listADShowPosition: Int by mmkvInt(5)
    /**
     * Defaults of 2 match the fallbacks in applyRemoteConfig.
     */
    var groMorePreloadRequestInterval: Int by mmkvInt(2)
    var groMorePreloadRequestNum: Int by mmkvInt(2)
    /**
     * After applyRemoteConfig runs, each of these six space fields holds either the server value
     * or the fixed fallback string. The three preload lists are copied as they come, null
     * included.
     */
    var groMoreSplashSpace: String? by mmkvString()
    var groMoreInterstitialFullSpace: String? by mmkvString()
    var groMoreHorizontalFeedSpace: String? by mmkvString()
    var groMoreVerticalFeedSpace: String? by mmkvString()
    var groMoreDrawSpace: String? by mmkvString()
    var groMoreRewardSpace: String? by mmkvString()
    var groMoreInterstitialFullPreloadList: String? by mmkvString()
    var groMoreHorizontalFeedPreloadList: String? by mmkvString()
    var groMoreVerticalFeedPreloadList: String? by mmkvString()
    var isVIPOpenGuideXPopupShow: Boolean by mmkvBoolean()
    var keepAliveOn: Boolean by mmkvBoolean(false)
    /**
     * Stored in milliseconds, from survival_time times 1000, so 30 becomes 30000.
     */
    var keepAliveMills: Int by mmkvInt(0)
    var isAIChatExamplesGuideXPopupShow: Boolean by mmkvBoolean(true)
    var homeMenuClickedIds: String? by mmkvString()
    var isShowSetUpDebug: Boolean by mmkvBoolean(false)

    /**
     * With the next field, gives a 720 by 1280 default until something writes other values.
     */
    @JvmStatic
    var videoWidth: Int by mmkvInt(720)

    @JvmStatic
    var videoHeight: Int by mmkvInt(1280)

    @JvmStatic
    var AIDMBackgroudTaskId: String? by mmkvString()

    /**
     * -1 is what is read before any task state has been stored.
     */
    @JvmStatic
    var AIDMBackgroundTaskState: Int by mmkvInt(-1)

    @JvmStatic
    var userLoopInterval: Int by mmkvInt(5)

    @JvmStatic
    var maxSecond: Int by mmkvInt(7)

    @JvmStatic
    var maxFrames: Int by mmkvInt(15)

    @JvmStatic
    var userLoopMax: Int by mmkvInt(6)

    var isFirstStartVIPCenterActivity: Boolean by mmkvBoolean(true)
    /**
     * The reloading fields from here to currentReloadingErrorCode are what resetUserState writes
     * back.
     */
    var guideFunctionBean: HomeFunctionBean? by mmkvParcelable()
    var guideVIPPackageBean: VIPPackageBean? by mmkvParcelable()
    var currentReloadingTaskBean: ChangeFaceTaskBean? by mmkvParcelable()
    var currentReloadingBean: ReloadingBean? by mmkvParcelable()
    var currentReloadingPageFrom: Int by mmkvInt()
    var currentReloadingOrderFrom: String? by mmkvString()
    var currentReloadingMakeState: Int by mmkvInt(1)
    /**
     * Reads -1 until something is written, while resetUserState writes 0 here.
     */
    var currentReloadingErrorCode: Int by mmkvInt(-1)
    var isOpenCustomFaceFromUserGallery: Boolean by mmkvBoolean(true)
    var isSkipFirstSubscriptionPage: Boolean by mmkvBoolean(false)
    var vipCenterDefaultPaymentMethod: Int by mmkvInt(1)

    @JvmStatic
    var otherServiceDefaultPaymentMethod: Int by mmkvInt(1)

    @JvmStatic
    var vipCenterPackageShowStyle: Int by mmkvInt(1)

    @JvmStatic
    var isAlriTiaEnable: Boolean by mmkvBoolean(false)

    var isUserCanJoinAlriTia: Boolean by mmkvBoolean(false)

    /**
     * Stores the server's is_ringbackmusic_member as a number, or -1 when saveUserInfo gets a null
     * bean. isUserCanJoinAlriTia treats only 1 as set.
     */
    @JvmStatic
    var isAlriTia: Int by mmkvInt(-1)

    @JvmStatic
    var userLoginType: Int by mmkvInt(1)

    var isGuidePageAlriTiaEnable: Boolean by mmkvBoolean(false)
    var isStartReloadingNeedAuth: Boolean by mmkvBoolean(false)
    var isMinePageAlriTiaUnSubscribeShow: Boolean by mmkvBoolean(false)
    var isShowTemplateTab: Boolean by mmkvBoolean(true)

    /**
     * 今天是否还未设置过壁纸弹窗
     */
    @JvmStatic
    fun isCanShowWallPagerPopup(): Boolean {
        // isToday works on the stored millisecond time, so any time from before today, including
        // 0, gives true.
        return !TimeUtils.isToday(lastSetWallPagerPopupTime)
    }

    /**
     * 今天是否还未设置过来电秀弹窗
     */
    @JvmStatic
    fun isCanShowCallShowPopup(): Boolean {
        return !TimeUtils.isToday(lastSetCallShowPopupTime)
    }

    @JvmStatic
    fun isDebugSettingShow(): Boolean {
        return isShowSetUpDebug
    }

    @JvmStatic
    fun isAlriTiaAvailable(): Boolean {
        // Needs both calls to have run: saveUserInfo sets isUserCanJoinAlriTia, and
        // applyRemoteConfig sets isAlriTiaEnable from user_config.
        return isUserCanJoinAlriTia && isAlriTiaEnable
    }

    @JvmStatic
    fun isAnyMember(): Boolean {
        // True if any one of the three member flags written by saveUserInfo is set.
        return isMember || isRecallMember || isShareMember
    }

    @JvmStatic
    fun isHomeScreenInsertADEnabled(): Boolean {
        // The stored switch alone is not enough: after a restart this is false until code sets
        // isHomeScreenInsertADReady again.
        return isHomeScreenInsertADShow && isHomeScreenInsertADReady
    }

    /**
     * Resets only the reloading task state. Login, member and push fields are left as they are.
     */
    fun resetUserState() {
        currentReloadingBean = null
        currentReloadingTaskBean = null
        currentReloadingPageFrom = 0
        currentReloadingOrderFrom = ""
        currentReloadingMakeState = 1
        currentReloadingErrorCode = 0
    }

    fun clearPushAlias() {
        // The stored alias is emptied first, and then JPush is asked to delete the bound alias
        // using sequence 0.
        userPushAlias = ""
        JPushInterface.deleteAlias(Utils.getApp(), 0)
    }

    @JvmStatic
    fun updatePushAlias(alias: String?) {
        // Returns early when the stored alias equals the new one, so no JPush call is made in that
        // case.
        if (userPushAlias == alias) {
            return
        }
        // On a mismatch, clearPushAlias stores an empty userPushAlias and deletes the old binding.
        // Then the new alias is bound with sequence 0.
        clearPushAlias()
        JPushInterface.setAlias(Utils.getApp(), 0, alias)
    }

    @JvmStatic
    fun saveUserInfo(p: UserInfoBean?) {
        // Login depends only on the token: a null bean, null token or empty token gives false, and
        // the header store then gets an empty token.
        isLogin = !p?.token.isNullOrEmpty()
        HttpHeaderStore.userToken = p?.token ?: ""
        // A null bean or a missing id stores -1. The last line then clears the push alias, because
        // only ids above 0 are bound.
        userId = p?.id ?: -1L
        userRegisterTimeFormat = p?.register_time ?: ""
        userRegisterTimestamp = p?.createtime?.toString() ?: ""
        userMemberStartTime = p?.start_date ?: ""
        userRegisterChannel = p?.channel ?: ""
        // A null bean counts as a tourist. Otherwise only is_tourist equal to 1 does.
        isTourist = p == null || p.is_tourist == 1
        userMobile = p?.mobile ?: ""
        userAvatar = p?.avatar ?: ""
        userName = p?.username ?: ""
        isMember = p != null && p.isMember == 1
        isAlriTia = p?.is_ringbackmusic_member ?: -1
        // This reads isAlriTia, which was written on the line above, so the two lines must stay
        // in this order. For example, with is_subscribable_ringback_music 0 and
        // is_ringbackmusic_member 1, the result is true.
        isUserCanJoinAlriTia = p != null && (p.is_subscribable_ringback_music == 1 || isAlriTia == 1)
        isShareMember = p != null && p.share_member == 1
        isRecallMember = p != null && p.recall_member == 1
        // For example, id 42 calls updatePushAlias("42"), while -1 or 0 clears the alias.
        if (userId > 0L) updatePushAlias(userId.toString()) else clearPushAlias()
    }

    /**
     * 应用配置
     * @param p 服务端下发配置参数
     */
    @JvmStatic
    fun applyRemoteConfig(p: ConfigBean?) {
        // A null config returns at once, so even the fallback space ids below are not written.
        val configBean = p ?: return
        // Each section is applied only when present. When a section is missing, the values it
        // would set keep whatever was stored earlier.
        configBean.ad_config?.let {
            // Every ad switch in this block and isDefaultADShow reads this value, so it must be
            // written first.
            isAppADShow = it.advert == 1
            // This uses isAppADShow from the line above. isNoADMode turns off these placements but
            // not the hot splash below.
            isHomeScreenInsertADShow = it.index == 1 && isAppADShow && !isNoADMode
            isFaceTemplateListADShow = it.waterfallflow == 1 && isAppADShow && !isNoADMode
            isImmersiveADShow = it.previewpage == 1 && isAppADShow && !isNoADMode
            isHotSplashADShow = it.hotstart == 1 && isAppADShow
            // Any duration above 0 is kept, so 5 stays 5, while 0 or -3 becomes 15.
            hotSplashADShowTime = if (it.duration <= 0) 15 else it.duration
            isSaveFaceVideoSuccessInsertADShow = it.facepopup == 1 && isAppADShow && !isNoADMode
            isFaceListInsertScreenADShow = it.listpage_insertscreen == 1 && isAppADShow && !isNoADMode
            listLoadMoreADShowFrequency =
                if (it.listpage_display_frequency <= 0) 1 else it.listpage_display_frequency
            listFirstADShowPosition =
                if (it.list_first_ad_show_position <= 0) 3 else it.list_first_ad_show_position
            listADShowPosition = if (it.list_ad_show_position <= 0) 5 else it.list_ad_show_position
            groMorePreloadRequestInterval =
                if (it.gro_more_preload_request_interval <= 0) 2 else it.gro_more_preload_request_interval
            // The comparison is written the other way round, but as with the others, anything 0 or
            // less becomes 2.
            groMorePreloadRequestNum =
                if (it.gro_more_preload_request_num > 0) it.gro_more_preload_request_num else 2
            groMoreSplashSpace = it.gro_more_splash_space
            groMoreInterstitialFullSpace = it.gro_more_interstitial_full_space
            groMoreHorizontalFeedSpace = it.gro_more_horizontal_feed_space
            groMoreVerticalFeedSpace = it.gro_more_vertical_feed_space
            groMoreDrawSpace = it.gro_more_draw_space
            groMoreRewardSpace = it.gro_more_reward_space
            groMoreInterstitialFullPreloadList = it.gro_more_interstitial_full_preload_list
            groMoreHorizontalFeedPreloadList = it.gro_more_horizontal_feed_preload_list
            groMoreVerticalFeedPreloadList = it.gro_more_vertical_feed_preload_list
        }
        configBean.reloading_config?.let {
            isReloadingShow = it.face == 1
            // Copied as is, so a server value of 0 stores 0.
            faceRetryCount = it.retry_count
            isSpecialChannel = it.incentivevideo == 1
            isLiveDetection = it.comparison == 1
            isPictureSecurity = it.picture_security == 1
            isAddWatermark = it.watermark == 1
            isOpenCustomFaceFromUserGallery = it.is_open_custom_face_from_user_gallery == 1
        }
        configBean.user_config?.let {
            touristLoginMethod = it.tourist_bind_method
            isScreenRecordingOn = it.is_recordingscreen == 1
            isKolScreenRecordingOn = it.recording_screen == 1
            // Reads isAppADShow, which may be the value stored by an earlier call when ad_config
            // is absent from this one.
            isRecallMemberSaveFaceVideoWithAD = it.recalluser_watchadv_savevideo == 1 && isAppADShow
            isShareMemberSaveFaceVideoWithAD = it.shareuser_watchadv_savevideo == 1 && isAppADShow
            // Stores true when the server's close_index_package_popup equals 1, under this
            // property name.
            isVIPOpenGuideXPopupShow = it.close_index_package_popup == 1
            isAlriTiaEnable = it.ringback_music_switch == 1
        }
        configBean.other_config?.let {
            // For example, a text_rotation_time of 5 stores 5000.
            vipCenterTipBannerInterval = it.text_rotation_time * 1000
            isPostTrack = it.event_track_switch == 1
            vipCenterCoverUrl = it.membercover
            vipCenterVideoUrl = it.membervideo
            isSkipFirstSubscriptionPage = it.first_subscription_page == 1
            vipCenterDefaultPaymentMethod = it.cashier_desk_default_payment_method
            otherServiceDefaultPaymentMethod = it.other_default_payment_method
            vipCenterPackageShowStyle = it.member_center_display_style
            isShowTemplateTab = it.video_template_display == 1
        }
        configBean.keepalive_config?.let {
            keepAliveOn = it.keepalive_switch_new == 1
            keepAliveMills = it.survival_time * 1000
        }
        configBean.ringback_music_config?.let {
            // These URLs go to AlriTiaUrlStore rather than to this store.
            AlriTiaUrlStore.alriTiaSubscribeUrl = it.ring_member_subscribe_url
            AlriTiaUrlStore.alriTiaUnsubscribeUrl = it.ring_member_unsubscribe_url
            AlriTiaUrlStore.alriTiaMusicZoneUrl = it.ring_member_music_zone_url
            isGuidePageAlriTiaEnable = it.ringback_music_strong_guidance_switch == 1
            isStartReloadingNeedAuth = it.face_auth_advance_switch == 1
            isMinePageAlriTiaUnSubscribeShow = it.my_page_ring_unsubscribe == 1
            // Goes to the header store, so requests carry this type along with the user token set
            // in saveUserInfo.
            HttpHeaderStore.memberCommercializeType = it.ring_member_type
        }
        //当服务端获取的配置为空时，使用本地预定义ID
        if (groMoreSplashSpace.isNullOrEmpty()) {
            groMoreSplashSpace = "GROMORE_SPLASH_SPACE_ID"
        }
        if (groMoreInterstitialFullSpace.isNullOrEmpty()) {
            groMoreInterstitialFullSpace = "GROMORE_INTERSTITIAL_FULL_SPACE_ID"
        }
        if (groMoreHorizontalFeedSpace.isNullOrEmpty()) {
            groMoreHorizontalFeedSpace = "GROMORE_HORIZONTAL_FEED_SPACE_ID"
        }
        if (groMoreVerticalFeedSpace.isNullOrEmpty()) {
            groMoreVerticalFeedSpace = "GROMORE_VERTICAL_FEED_SPACE_ID"
        }
        if (groMoreDrawSpace.isNullOrEmpty()) {
            groMoreDrawSpace = "GROMORE_DRAW_SPACE_ID"
        }
        if (groMoreRewardSpace.isNullOrEmpty()) {
            groMoreRewardSpace = "GROMORE_REWARD_SPACE_ID"
        }
        // Computed after every section, from isAppADShow as stored at this point, and it respects
        // isNoADMode like most placements above.
        isDefaultADShow = isAppADShow && !isNoADMode
    }
}
