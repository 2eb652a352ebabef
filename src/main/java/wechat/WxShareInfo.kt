package wechat

/**
 * What WxShareManager shares: type 1 is a web page (url) with a title, a description and a thumbnail
 * (thumb, image bytes, may be null). session true sends it to a WeChat chat, false to Moments.
 * appId is the WeChat open-platform id the share is sent under.
 */
class WxShareInfo {
    var appId: String = ""
    var type: Int = TYPE_WEB_PAGE
    var title: String? = null
    var description: String? = null
    var url: String? = null
    var thumb: ByteArray? = null
    var session: Boolean = true

    companion object {
        const val TYPE_WEB_PAGE = 1
    }
}
