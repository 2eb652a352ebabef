package wxpay

/**
 * A WeChat Pay order as the server signed it; the fields of the SDK's PayReq.
 */
class WechatPayInfo {
    var appId: String? = null
    var partnerId: String? = null
    var prepayId: String? = null
    var packageValue: String? = null
    var nonceStr: String? = null
    var timeStamp: String? = null
    var sign: String? = null
}
