/*
 * Gives PictureSelector one shared Glide-backed ImageEngine. Every load and the pause or resume
 * calls first run usable() and do nothing when it fails. It fails only for an Activity that is
 * finishing or destroyed; any other context always passes. The four load methods differ only in
 * request size and transforms.
 */
package com.elvivan.module.common.util

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.engine.ImageEngine

/**
 * The image loader PictureSelector draws its album and previews with: Glide, skipped for a screen
 * that is already closing.
 */
object ImageEngineProvider {
    @JvmStatic
    fun createImageEngine(): ImageEngine = GlideImageEngine

    private object GlideImageEngine : ImageEngine {
        /**
         * Glide.with throws for a destroyed Activity, so this check keeps a late album callback
         * from crashing the screen.
         */
        private fun usable(context: Context): Boolean =
            !(context is Activity && (context.isFinishing || context.isDestroyed))

        override fun loadImage(context: Context, url: String?, imageView: ImageView) {
            if (!usable(context)) return
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int) {
            if (!usable(context)) return
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) {
            if (!usable(context)) return
            // The cover is requested at 180x180, and sizeMultiplier(0.5f) halves that to about
            // 90x90. It is then centre-cropped with 8 px rounded corners.
            Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
                .transform(CenterCrop(), RoundedCorners(8)).into(imageView)
        }

        override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
            if (!usable(context)) return
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
        }

        override fun pauseRequests(context: Context) {
            if (usable(context)) Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            if (usable(context)) Glide.with(context).resumeRequests()
        }
    }
}
