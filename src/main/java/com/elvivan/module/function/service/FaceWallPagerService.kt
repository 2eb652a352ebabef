package com.elvivan.module.function.service

/**
 * The app's live wallpaper (LiveWallpaperLauncher opens the system chooser on it): the face video
 * chosen for the wallpaper, played by the platform's MediaPlayer engine.
 */
class FaceWallPagerService : MediaPlayerWallPager() {
    override fun onCreateEngine(): Engine = MediaPlayerEngine()
}
