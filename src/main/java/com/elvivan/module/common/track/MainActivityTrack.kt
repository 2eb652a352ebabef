package com.elvivan.module.common.track

/**
 * 主页埋点：the main screen's analytics state.
 */
object MainActivityTrack {
    /** The main-screen tab the user is on ("home", "me", ...). */
    var pageName: String = ""
        private set

    /** Marks the tab the user has entered on the main screen. */
    @JvmStatic
    fun enterHome(pageName: String) {
        this.pageName = pageName
    }
}
