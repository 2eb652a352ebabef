/*
 * Routes the two choices of the wallpaper popup, set now or set later, to the save-success
 * activity.
 */
package com.elvivan.module.function.reloading.common.activity

import com.elvivan.module.function.widget.dialog.SetWallPagerXPopup

class WallpaperPopupCallback(private val activity: ReloadingVideoSaveSuccessActivity) : SetWallPagerXPopup.OnSetWallPagerListener {
    override fun onSetNow() {
        activity.setWallPager()
    }

    /**
     * Choosing later releases the popup's video before the activity's own video resumes.
     */
    override fun onSetLater() {
        activity.setWallPagerPopup.releaseVideo()
        activity.resumeVideo()
    }
}
