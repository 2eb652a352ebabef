package popup

import android.content.Context
import android.view.View
import android.widget.PopupWindow

/**
 * A PopupWindow over the activity with its view and size, dimming the window behind it to the given
 * alpha while it shows.
 */
class CustomPopup private constructor(view: View, width: Int, height: Int) : PopupWindow(view, width, height) {

    class Builder(private val context: Context) {
        private var view: View? = null
        private var width = 0
        private var height = 0
        private var alpha = 1f

        fun setView(view: View) = apply { this.view = view }

        fun setSize(width: Int, height: Int) = apply { this.width = width; this.height = height }

        fun setBackgroundAlpha(alpha: Float) = apply { this.alpha = alpha }

        fun create(): CustomPopup {
            val window = (context as? android.app.Activity)?.window
            return CustomPopup(view!!, width, height).apply {
                window?.attributes = window?.attributes?.apply { this.alpha = this@Builder.alpha }
                setOnDismissListener { window?.attributes = window?.attributes?.apply { this.alpha = 1f } }
            }
        }
    }
}
