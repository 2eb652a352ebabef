/*
 * Shows a preview face image next to a user face image, with a remove button that is visible only
 * while a user image is set. Clicking remove first notifies the registered listener and then
 * clears the user image. resetUserImage clears it without notifying the listener.
 */
package com.elvivan.module.function.widget

import app.aspect2.SingleClick
import app.ext.ImageLoader
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.LayoutMultipleFaceViewBinding

class MultipleFaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), View.OnClickListener {

    private var previewImage: Any? = null
    private var userImage: Any? = null
    private var removeUserImageClickListener: (() -> Unit)? = null

    private val binding: LayoutMultipleFaceViewBinding

    init {
        binding = LayoutMultipleFaceViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.removeFaceImage.setOnClickListener(this)
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.remove_face_image -> {
                // The callback runs before the image is cleared, so it fires while the user image
                // is still shown.
                removeUserImageClickListener?.invoke()
                setUserFaceImage(null)
            }
        }
    }

    fun setAddImageVisible(visible: Boolean) {
        // INVISIBLE keeps the add image's layout space, whereas the remove button uses GONE.
        binding.addImage.visibility = if (visible) VISIBLE else INVISIBLE
    }

    fun setPreviewFaceImage(image: Any?) {
        previewImage = image
        ImageLoader.load(binding.previewFaceImage, previewImage)
    }

    fun setRemoveUserImageClickListener(listener: (() -> Unit)? = null) {
        removeUserImageClickListener = listener
    }

    fun setUserFaceImage(image: Any?) {
        userImage = image
        ImageLoader.load(binding.userFaceImage, userImage)
        // This keeps the remove button's visibility in step with userImage on every path that sets
        // the user image.
        binding.removeFaceImage.visibility = if (userImage == null) View.GONE else View.VISIBLE
    }

    fun resetUserImage() {
        userImage = null
        setUserFaceImage(null)
    }
}
