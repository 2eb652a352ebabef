package com.elvivan.module.photo.dialog.adapter

import android.widget.ImageView
import app.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.photo.R
import java.io.File

/**
 * The user's saved photos in the add-photo popup; a tap uses one again.
 */
class UserPhotoAdapter : BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_user_photo) {
    override fun convert(holder: BaseViewHolder, item: File) {
        holder.getView<ImageView>(R.id.image).loadImage(item)
    }
}
