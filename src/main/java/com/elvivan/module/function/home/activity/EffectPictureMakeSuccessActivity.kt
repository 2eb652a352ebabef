/*
 * Shows a finished effect picture under an optional title and lets the user save it to the phone's
 * album. A tap on the save button either reports an earlier save, while that file still exists, or
 * asks the presenter to download the image. The result comes back through onPhotoDownloaded, which
 * copies the file into the album, records its path and opens a progress popup. The popup fills its
 * bar over five seconds, then closes with a saved message.
 */
package com.elvivan.module.function.home.activity

import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.aspect2.Permissions
import app.aspect2.SingleClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.MediaSaveUtils
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.util.timer.CountTimer.CountTimerListener
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.function.databinding.ActivityEffectPictureMakeSuccessBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.blankj.utilcode.util.FileUtils
import contract.EffectPictureMakeSuccessContract
import dagger.hilt.android.AndroidEntryPoint
import app.ext.ImageLoader
import presenter.EffectPictureMakeSuccessPresenter
import app.util.ToastUtil

@AndroidEntryPoint
@Route(path = "/function/home/EffectPictureMakeSuccessActivity")
class EffectPictureMakeSuccessActivity :
    Hilt_EffectPictureMakeSuccessActivity<ActivityEffectPictureMakeSuccessBinding, EffectPictureMakeSuccessContract.IView, EffectPictureMakeSuccessPresenter>(),
    EffectPictureMakeSuccessContract.IView {

    /**
     * Local path of the last file copied into the album; onClick checks it so that a second tap
     * does not download again while that file is still on disk.
     */
    var savedPhotoUrl: String? = null

    /**
     * 标题
     */
    @JvmField
    @Autowired(name = "title")
    var title: String? = null

    /**
     * 图片地址
     */
    @JvmField
    @Autowired(name = "imageUrl")
    var imageUrl: String? = null

    /**
     * A missing path and a failed album copy end in the same failure toast; savedPhotoUrl is set
     * only after the copy succeeds.
     */
    override fun onPhotoDownloaded(u: String?) {
        if (FileUtils.isFileExists(u)) {
            if (MediaSaveUtils.saveFileToAlbum(
                    this,
                    u!!
                )
            ) {
                //弹窗提示
                savedPhotoUrl = u
                showExportingXPopup()
            } else {
                ToastUtil.show("保存失败")
            }
        } else {
            ToastUtil.show("保存失败")
        }
    }

    fun initView() {
        // 设置标题
        if (!title.isNullOrEmpty()) {
            setTitleName(title!!)
        }
        // 保存到相册按钮点击
        setClickListeners(mBinding.saveImage)
        // 图片
        ImageLoader.load(mBinding.photoStyleImage, imageUrl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 禁止截屏录屏
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            // The secure window flag, which blocks screenshots and screen recording, is added only
            // when both recording settings are off.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        initView()
    }

    @SingleClick
    override fun onClick(v: View) {
        if (FileUtils.isFileExists(savedPhotoUrl)) {
            ToastUtil.show("已保存到系统相册")
            return
        }
        startDownloadPhoto()
    }

    @Permissions(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Needs imageUrl to have been set by routing, because it is asserted non-null before the
     * presenter gets it.
     */
    private fun startDownloadPhoto() {
        //开始下载流程
        presenter.downloadPhoto(imageUrl!!)
    }

    fun showExportingXPopup() {
        val exportWaitingXPopup = ExportWaitingXPopup(this)
        // Back presses and outside touches cannot close this popup, so it stays until the timer
        // dismisses it, and it is destroyed on dismiss.
        val baseExportPermissionXPopup = XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView) {
                    val timer = CountTimer(lifecycle, 100)
                    timer.setListener(object : CountTimerListener {
                        override fun onTick(elapsedMillis: Long) {
                            if (elapsedMillis <= 5000) {
                                // Progress is elapsed time in whole tenths of a second, times two,
                                // so 2500 ms gives 50, 5000 ms gives 100, and 150 ms gives 2 after
                                // integer division.
                                exportWaitingXPopup.setProgress((elapsedMillis / 100 * 2).toInt())
                            } else {
                                // Past five seconds the timer is stopped, the bar is forced to 100
                                // and the popup closes.
                                timer.cancel()
                                exportWaitingXPopup.setProgress(100)
                                exportWaitingXPopup.dismiss()
                                ToastUtil.show("已保存到系统相册")
                            }
                        }
                    })
                    timer.start()
                }

                override fun onCreated(popupView: BasePopupView) {
                    // The ad load starts from the popup's creation callback, with this activity
                    // passed in.
                    exportWaitingXPopup.loadAd(this@EffectPictureMakeSuccessActivity)
                }
            })
        baseExportPermissionXPopup.asCustom(exportWaitingXPopup)
            .show()
    }
}
