/*
 * Turns a picture path chosen for the reloading preview into a local file and hands it on. With
 * picture security on, the image is compressed to JPEG and passed to saveSelectedPicture.
 * Otherwise it is copied, stored as the activity's pictureFile and sent to a face-change call
 * chosen by api_type. If neither step yields an existing file, a toast is shown instead.
 */
package com.elvivan.module.function.reloading.common.activity

import android.graphics.Bitmap
import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.ImageFileUtils
import app.util.ToastUtil
import java.io.File

class PictureEffectCallback(private val activity: ReloadingPreviewActivity) : (String) -> Unit {
    override fun invoke(selectPath: String) {
        val path = if (AppSettings.isPictureSecurity) {
            ImageFileUtils.compressImage(
                activity,
                selectPath,
                Bitmap.CompressFormat.JPEG,
            )
        } else {
            ImageFileUtils.copyImage(activity, selectPath)
        }
        if (FileUtils.isFileExists(path)) {
            if (AppSettings.isPictureSecurity) {
                activity.presenter.saveSelectedPicture(File(path))
            } else {
                // Only api_type 3 (changeFaceType, which also needs data_type) and 4
                // (changeFaceTask) are handled, and any other value does nothing; reloadingBean
                // must be set before this runs, or the !! throws.
                if (activity.reloadingBean!!.api_type == 3) {
                    activity.pictureFile = File(path)
                    val bean = activity.reloadingBean!!
                    activity.presenter.changeFaceType(
                        bean.id,
                        bean.data_type,
                        activity.pictureFile!!,
                    )
                } else if (activity.reloadingBean!!.api_type == 4) {
                    activity.pictureFile = File(path)
                    val bean = activity.reloadingBean!!
                    activity.presenter.changeFaceTask(bean.id, activity.pictureFile!!)
                }
            }
        } else {
            ToastUtil.show("图片获取失败，请稍后再试")
        }
    }
}
