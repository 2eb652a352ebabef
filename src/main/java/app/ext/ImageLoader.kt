package app.ext

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Loads a URL, a path, a File, a Bitmap or a @DrawableRes id into this view with Glide. A null model
 * clears the view. [onDone] runs once the load has ended, whether it showed the image or failed.
 */
fun ImageView.loadImage(model: Any?, onDone: (() -> Unit)? = null) {
    val manager = Glide.with(this)
    // A resource id goes through load(Int), which keys the cache on the app version and applies
    // the theme.
    var request = if (model is Int) manager.load(model) else manager.load(model)
    if (onDone != null) {
        request = request.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                onDone()
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                onDone()
                return false
            }
        })
    }
    request.into(this)
}

/**
 * The object form of [loadImage], for Java callers and for calls that name the view as an argument.
 */
object ImageLoader {
    @JvmStatic
    fun load(view: ImageView, model: Any?) = view.loadImage(model)

    @JvmStatic
    fun loadImage(view: ImageView, model: Any?) = view.loadImage(model)
}
