/*
 * Relative request paths for ringback music subscription, order status, order creation, popup and
 * user operation record endpoints; each begins with /index and holds no host.
 */
package app.route

object RingbackUrls {
    const val UPDATE_SUB_SUCCESS_URL = "/index/Ringbackmusic/updateSubSuccess"

    const val ORDER_STATUS_URL = "/index/Ringbackmusic/getOrderStatus"

    const val ADD_OPERATING_RECORD_URL = "/index/Ringbackmusic/addUserOperatingRecord"

    const val MEMBER_CORRELATION_POPUP_URL = "/index/member/ringbackMusicCorrelationPopup"

    const val CREATE_RINGBACK_ORDER_URL = "/index/order/createRingbackMusicOrder"

    const val UPDATE_SUB_STATUS_URL = "/index/Ringbackmusic/updateSubStatus"
}
