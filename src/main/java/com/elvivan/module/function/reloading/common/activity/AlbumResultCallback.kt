/*
 * Handles the album picker's result by taking the first picked media, turning a content URI into a
 * file path, compressing the file and passing it to the host activity's presenters. When
 * picture-security or live detection is on, the image is compressed as JPEG and sent to
 * makePresenter.uploadFile. Otherwise it gets the default compression and goes, with the
 * activity's reloadingBean, to facePresenter.changeFace. Every failed step shows the same toast
 * and stops.
 */
package com.elvivan.module.function.reloading.common.activity

import android.graphics.Bitmap
import android.net.Uri
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.ImageFileUtils
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.util.ToastUtil
import java.io.File

/**
 * 相册选择回调
 * 处理从相册选取图片后的压缩和上传逻辑
 */
class AlbumResultCallback(
    private val activity: ReloadingPreviewActivity
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (result.isNullOrEmpty()) {
            ToastUtil.showToast("添加失败")
            return
        }
        // Only the first item is used, so any extra selections are ignored.
        var availablePath = result[0].availablePath
        // A content URI is turned into a file path so that the existence check and the compression
        // below work on a real file.
        if (PictureMimeType.isContent(availablePath)) {
            availablePath = UriUtils.uri2File(Uri.parse(availablePath))?.absolutePath
        }
        if (!FileUtils.isFileExists(availablePath)) {
            ToastUtil.showToast("添加失败")
            return
        }
        // The same flag pair picks both the compression format here and the upload route below, so
        // the two checks must stay in step.
        val photoPath = if (AppSettings.isPictureSecurity ||
            AppSettings.isLiveDetection
        ) {
            ImageFileUtils.compressFileAs(
                activity,
                availablePath,
                Bitmap.CompressFormat.JPEG
            )
        } else {
            ImageFileUtils.compressFile(activity, availablePath)
        }
        if (FileUtils.isFileExists(photoPath)) {
            if (AppSettings.isPictureSecurity ||
                AppSettings.isLiveDetection
            ) {
                activity.makePresenter.uploadFile(File(photoPath!!))
            } else {
                activity.facePresenter.changeFace(
                    File(photoPath!!),
                    activity.reloadingBean
                )
            }
        } else {
            ToastUtil.showToast("添加失败")
        }
    }

    override fun onCancel() {
        // 取消选择
    }
}
