/*
 * Compresses a file path returned by an image selector and passes the result to the host activity.
 * When picture-security or live detection is on, the file is compressed as JPEG and goes to
 * makePresenter.uploadFile. Otherwise it goes, with the activity's reloadingBean, to
 * facePresenter.changeFace.
 */
package com.elvivan.module.function.reloading.common.activity

import android.graphics.Bitmap
import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.ImageFileUtils
import app.util.ToastUtil
import java.io.File

/**
 * 图片选择回调
 *
 * 压缩图片选择器返回的文件后上传
 */
class ImageSelectedCallback(
    private val activity: ReloadingPreviewActivity
) : (String) -> Unit {

    override fun invoke(filePath: String) {
        val photoPath: String?
        if (AppSettings.isPictureSecurity || AppSettings.isLiveDetection) {
            photoPath = ImageFileUtils.compressFileAs(
                activity, filePath, Bitmap.CompressFormat.JPEG
            )
        } else {
            photoPath = ImageFileUtils.compressFile(activity, filePath)
        }
        // If compression returns a path with no existing file behind it, the flow ends in the
        // failure toast and nothing is uploaded.
        if (FileUtils.isFileExists(photoPath)) {
            if (AppSettings.isPictureSecurity || AppSettings.isLiveDetection) {
                activity.makePresenter.uploadFile(File(photoPath!!))
            } else {
                activity.facePresenter.changeFace(File(photoPath!!), activity.reloadingBean)
            }
        } else {
            ToastUtil.showToast("添加失败")
        }
    }
}
