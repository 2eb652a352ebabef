/*
 * Holds the server request paths as string constants in one object, so callers refer to a named
 * constant instead of repeating the literal. Each value begins with a slash and carries no host,
 * so it is a path to be resolved against a base address.
 */
package app.analytics

object ApiPaths {
    /**
     * Letter case differs within the same group (Memberconfig here, memberconfig at
     * memberTextPath), so each string is copied exactly as written.
     */
    const val memberRetentionReminderPath = "/index/Memberconfig/memberRetentionReminder"

    const val addCollectionPath = "/index/memberupgrade/addCollection"

    const val escalationAdvNumPath = "/index/experiencemember/escalationAdvNum"

    const val memberTextPath = "/index/memberconfig/getMembertext"

    const val svipPackagePeriodPath = "/index/goods/getSVipPackageAndPeriodNew"

    const val discountRetentionPopupPath = "/index/Memberconfig/discountRetentionPopup"

    const val checkAgreementPath = "/index/member/check_agreement"

    const val alipayPath = "/index/order/alipay"

    const val logLoginTimePath = "/index/member/logLoginTime"

    const val wxpayPath = "/index/order/wxpay"

    const val previewPageVdAndTpPath = "/index/memberupgrade/previewPageVdAndTpnew"

    const val userCouponPath = "/index/Memberupgradenew/getUserCoupon"

    const val delCollectionPath = "/index/memberupgrade/delCollection"

    const val loginPath = "/index/login/login"

    const val memberImagePath = "/index/memberconfig/getMemberimg"

    const val checkMemberPath = "/index/member/checkMember"

    /**
     * The Order segment is capitalised here and lowercase in alipayPath, and the final segment
     * differs as well, so the two are distinct paths.
     */
    const val alipayUpgradePath = "/index/Order/alipayupgrade"

    const val guideHighChannelPricingPath = "/index/memberupgradethree/guideHighChannelPricing"

    const val kuangshiVerifyPath = "/index/face/getKuangshiVerify"

    const val wxpayUpgradePath = "/index/Order/wxpayupgrade"

    const val oneClickLoginPath = "/index/login/oneClickLogin"

    const val captchaV2Path = "/index/login/get_captcha_v2"

    const val imageDetectionPath = "/index/face/getImageDetectionnew"

    const val appConfigPath = "/index/Preloadads/appConfig"

    const val queryFaceTaskPath = "/index/face/queryFaceTask"

    const val memberSpecialPath = "/index/member/getMemberSpecial"

    const val collectionListPath = "/index/memberupgrade/collectionListnew"

    const val faceFusionResultPath = "/index/custom_change_face/getCoustomFaceFusionResult"
}
