/*
 * Lets a screen pick one image or video from the device gallery, or take a photo, and hands back a
 * local file path through a callback. Each entry point builds a new selector from an Activity or
 * Fragment and starts it. Its result listener takes the first returned item and passes it through
 * resolveImagePath, which turns a content URI into a file path and checks that the file exists.
 * Only then is the caller's block invoked; otherwise a failure toast is shown. Cancelling does
 * nothing, and the video variant also reports duration, width and height.
 */
package com.elvivan.module.common.util

import android.Manifest
import android.app.Activity
import android.net.Uri
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.FileUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.util.ToastUtil
import app.aspect2.Permissions

/**
 * Holds no fields, so calls share no state; each call configures its own selector and listener,
 * and resolveImagePath is the only shared helper.
 */
object PictureSelectorUtil {

    @Permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun startGallery(activity: Activity?, resultBlock: (String) -> Unit) {
        // Gallery limited to images with the camera tile hidden; the options below only shape the
        // picker screen, and the listener decides what counts as success.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngineProvider.createImageEngine())
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .setSelectionMode(1)
            .isDirectReturnSingle(true)
            .isPreviewImage(true).isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Only the first item is used, so any further selections are ignored. A null
                    // or empty list, or an item whose path does not resolve to an existing file,
                    // falls through to the toast below.
                    if (!result.isNullOrEmpty()) {
                        val pictureBean: LocalMedia = result[0]
                        val mPath: String? = resolveImagePath(pictureBean)
                        // resolveImagePath already returns null for a missing file; this check
                        // repeats that test before the non-null assertion on the next line.
                        if (FileUtils.isFileExists(mPath)) {
                            resultBlock!!.invoke(mPath!!)
                            // Returning here keeps a successful pick from also reaching the
                            // failure toast.
                            return
                        }
                    }
                    ToastUtil.show("图片获取失败")
                }

                // A cancelled pick is silent: neither the callback nor a toast fires.
                override fun onCancel() {}
            })
    }

    @Permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun startGallery(fragment: Fragment?, resultBlock: (String) -> Unit) {
        // Same flow as the Activity overload above, with the selector bound to the fragment
        // instead.
        PictureSelector.create(fragment)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngineProvider.createImageEngine())
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .setSelectionMode(1)
            .isDirectReturnSingle(true)
            .isPreviewImage(true).isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        val pictureBean: LocalMedia = result[0]
                        val mPath: String? = resolveImagePath(pictureBean)
                        if (FileUtils.isFileExists(mPath)) {
                            resultBlock!!.invoke(mPath!!)
                            return
                        }
                    }
                    ToastUtil.show("图片获取失败")
                }

                override fun onCancel() {}
            })
    }

    @Permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun startVideoGallery(activity: Activity?, resultBlock: (String, Long, Int, Int) -> Unit) {
        // Same gallery setup as startGallery, but it lists videos and the callback also receives
        // the clip's metadata.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofVideo())
            .setImageEngine(ImageEngineProvider.createImageEngine())
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .setSelectionMode(1)
            .isDirectReturnSingle(true)
            .isPreviewImage(true).isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        val pictureBean: LocalMedia = result[0]
                        val mPath: String? = resolveImagePath(pictureBean)
                        if (FileUtils.isFileExists(mPath)) {
                            // result[0] is the same item as pictureBean, so these values describe
                            // the clip whose path was just checked.
                            val mDuration = result[0].duration
                            val mWidth = result[0].width
                            val mHeight = result[0].height
                            // An existing file still counts as a failure when its reported
                            // duration is zero or negative. For example, a clip whose metadata
                            // gives duration 0 shows the toast and never reaches the callback.
                            if (mDuration > 0) {
                                resultBlock!!.invoke(mPath!!, mDuration, mWidth, mHeight)
                                return
                            }
                        }
                    }
                    ToastUtil.show("视频获取失败")
                }

                override fun onCancel() {}
            })
    }

    @Permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun startCamera(activity: Activity?, resultBlock: (String) -> Unit) {
        // Opens capture directly with no grid, so no image engine or selection options are set.
        // The checks below repeat resolveImagePath inline rather than calling it.
        PictureSelector.create(activity)
            .openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Unlike the gallery listeners, an empty result is rejected up front with its
                    // own toast and return.
                    if (result.isNullOrEmpty()) {
                        ToastUtil.show("图片获取失败")
                        return
                    }
                    var path: String? = result[0].availablePath
                    // The same content-to-file step as resolveImagePath; a URI that cannot be
                    // turned into a file leaves the path null, which fails the check below.
                    if (PictureMimeType.isContent(path)) {
                        val file = UriUtils.uri2File(Uri.parse(path))
                        path = file?.absolutePath
                    }
                    if (FileUtils.isFileExists(path)) {
                        // The non-null assertion holds because the existence check above only
                        // passes for a non-null path.
                        resultBlock.invoke(path!!)
                    } else {
                        ToastUtil.show("图片获取失败")
                    }
                }

                override fun onCancel() {}
            })
    }

    @Permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun startCameraGallery(activity: Activity?, resultBlock: (String) -> Unit) {
        // Identical to startGallery except that isDisplayCamera(true) adds a camera entry to the
        // grid; either source ends in the same path check.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngineProvider.createImageEngine())
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .setSelectionMode(1)
            .isDirectReturnSingle(true)
            .isPreviewImage(true).isDisplayCamera(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        val pictureBean: LocalMedia = result[0]
                        val mPath: String? = resolveImagePath(pictureBean)
                        if (FileUtils.isFileExists(mPath)) {
                            resultBlock!!.invoke(mPath!!)
                            return
                        }
                    }
                    ToastUtil.show("图片获取失败")
                }

                override fun onCancel() {}
            })
    }

    @Permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun startCameraGallery(fragment: Fragment?, resultBlock: (String) -> Unit) {
        // Fragment counterpart of the method above; the listener logic is the same.
        PictureSelector.create(fragment)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngineProvider.createImageEngine())
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .setSelectionMode(1)
            .isDirectReturnSingle(true)
            .isPreviewImage(true).isDisplayCamera(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        val pictureBean: LocalMedia = result[0]
                        val mPath: String? = resolveImagePath(pictureBean)
                        if (FileUtils.isFileExists(mPath)) {
                            resultBlock!!.invoke(mPath!!)
                            return
                        }
                    }
                    ToastUtil.show("图片获取失败")
                }

                override fun onCancel() {}
            })
    }

    // Turns a content URI into a file path; null if it cannot be resolved or fails the path check
    fun resolveImagePath(localMedia: LocalMedia): String? {
        // availablePath is the path the library reports for the item. Anything that is not a
        // content URI skips the conversion and goes straight to the existence check.
        var path = localMedia.availablePath
        if (PictureMimeType.isContent(path)) {
            // If UriUtils cannot map the URI to a File, the method returns null at once without
            // checking for existence.
            val file = UriUtils.uri2File(Uri.parse(path)) ?: return null
            path = file.absolutePath
        }
        // The result is either a path to a file that exists or null. An ordinary path that exists
        // comes back unchanged, and one whose file is gone yields null.
        return if (FileUtils.isFileExists(path)) path else null
    }

}
