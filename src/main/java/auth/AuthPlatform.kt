package auth

/** The sign-in platforms an authorisation can ask; WeChat is the one here. */
enum class AuthPlatform {
    WECHAT
}
