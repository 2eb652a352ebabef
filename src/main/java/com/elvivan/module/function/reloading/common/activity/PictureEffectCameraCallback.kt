/*
 * Handles the camera capture result for the picture-effect flow: it resolves the first captured
 * media to a file path, compresses it and uploads it through the host activity's makePresenter.
 * Only the picture-security flag chooses JPEG compression and uploadFile here; unlike the album
 * callback, live detection is not checked. Otherwise reloadingBean.api_type picks the route. Both
 * upload routes call saveSourceFile first and then send activity.tempFile, so tempFile must be
 * non-null by the time the upload reads it.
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
 * 相机拍照回调
 * 处理拍照后的压缩和上传逻辑
 */
class PictureEffectCameraCallback(
    private val activity: ReloadingPreviewActivity
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (result.isNullOrEmpty()) {
            ToastUtil.showToast("图片获取失败，请稍后再试")
            return
        }
        var availablePath = result[0].availablePath
        if (PictureMimeType.isContent(availablePath)) {
            // A URI that can't be resolved is replaced by an empty string, which keeps the path
            // non-null for the checks below.
            availablePath = UriUtils.uri2File(Uri.parse(availablePath))?.absolutePath ?: ""
        }
        if (!FileUtils.isFileExists(availablePath)) {
            ToastUtil.showToast("图片获取失败，请稍后再试")
            return
        }
        val photoPath = if (AppSettings.isPictureSecurity) {
            ImageFileUtils.compressFileAs(
                activity,
                availablePath,
                Bitmap.CompressFormat.JPEG
            )
        } else {
            ImageFileUtils.compressFile(activity, availablePath)
        }
        if (FileUtils.isFileExists(photoPath)) {
            if (AppSettings.isPictureSecurity) {
                activity.makePresenter.uploadFile(File(photoPath!!))
            } else {
                // reloadingBean must be set by this point, because the non-null assertion throws
                // when it is missing.
                val bean = activity.reloadingBean!!
                // For example, api_type 3 uploads as a video with id and data_type, and api_type 4
                // uploads as a picture with only the id. Any other type, such as 1, matches no
                // branch, so nothing is uploaded and no toast is shown.
                if (bean.api_type == 3) {
                    activity.saveSourceFile(File(photoPath!!))
                    val reloadingBean1 = activity.reloadingBean!!
                    activity.makePresenter.uploadVideo(
                        reloadingBean1.id,
                        reloadingBean1.data_type,
                        activity.tempFile!!
                    )
                } else {
                    val reloadingBean2 = activity.reloadingBean!!
                    if (reloadingBean2.api_type == 4) {
                        activity.saveSourceFile(File(photoPath!!))
                        val reloadingBean3 = activity.reloadingBean!!
                        activity.makePresenter.uploadPicture(reloadingBean3.id, activity.tempFile!!)
                    }
                }
            }
        } else {
            ToastUtil.showToast("图片获取失败，请稍后再试")
        }
    }

    override fun onCancel() {
        // 取消
    }
}
