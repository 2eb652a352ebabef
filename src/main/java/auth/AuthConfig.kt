package auth

/** What an authorisation asks with: the app id and an extra the platform hands back (its state). */
class AuthConfig {
    var appId: String = ""
    internal var state: String = ""

    fun setExtra(extra: String): AuthConfig = apply { state = extra }
}
