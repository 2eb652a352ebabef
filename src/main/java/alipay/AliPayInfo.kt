package alipay

/**
 * An Alipay order: the order string the server signed for the Alipay SDK.
 */
class AliPayInfo(val orderInfo: String)
