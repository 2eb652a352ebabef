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
import com.elvivan.module.common.util.timer.CountTimerListener
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.function.databinding.ActivityEffectPictureMakeSuccessBinding
import com.lxj.xpopup.core.BasePopupView
import contract.EffectPictureMakeSuccessContract
import dagger.hilt.android.AndroidEntryPoint
import app.ext.ImageLoader
import presenter.EffectPictureMakeSuccessPresenter
import toast.ToastUtil

@AndroidEntryPoint
@Route(path = "/function/home/EffectPictureMakeSuccessActivity")
class EffectPictureMakeSuccessActivity :
    Hilt_EffectPictureMakeSuccessActivity<ActivityEffectPictureMakeSuccessBinding, EffectPictureMakeSuccessContract.IView, EffectPictureMakeSuccessPresenter>(),
    EffectPictureMakeSuccessContract.IView {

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

    override fun onPhotoDownloaded(u: String?) {
        if (com.blankj.utilcode.util.li1il11I1lIII1_2.i1lI1iiiiilI1l1(u)) {
            if (MediaSaveUtils.saveImageToGallery(
                    this,
                    u
                )
            ) {
                //弹窗提示
                savedPhotoUrl = u
                showExportingXPopup()
            }
        } else {
            ToastUtil.show("保存失败")
        }
    }

    fun initView() {
        // 设置标题
        if (!title.isNullOrEmpty()) {
            setTitleText(title!!)
        }
        // 保存到相册按钮点击
        setOnClickListeners(mBinding.saveImage)
        // 图片
        ImageLoader.load(mBinding.photoStyleImage, imageUrl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 禁止截屏录屏
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        initView()
    }

    @SingleClick
    override fun onClick(v: View) {
        // Once an image has been saved, clicks only repeat the toast and nothing is downloaded
        // again.
        if (com.blankj.utilcode.util.li1il11I1lIII1_2.i1lI1iiiiilI1l1(savedPhotoUrl)) {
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
     * Requires imageUrl to be set by the route; a null value throws here.
     */
    private fun startDownloadPhoto() {
        //开始下载流程
        presenter.downloadPhoto(imageUrl!!)
    }

    fun showExportingXPopup() {
        val exportWaitingXPopup = ExportWaitingXPopup(this)
        val baseExportPermissionXPopup = Ii11iIl1ll1l.iIll1I1li1Ii.iIll1I1li1Ii_2(this)
            .iiIIlii1Ii(true)
            .Iiil1iliII(false)
            .lIlllIi1Il1il1lI(false)
            .IlIiI1ll1Il(object : l1lI1Il1II.I1lIIiIlil1Ilil1_2() {
                override fun ilIil111iiil1(popupView: BasePopupView) {
                    val timer = CountTimer(lifecycle, 100)
                    timer.setOnCountListener(object : CountTimerListener {
                        override fun onTick(elapsedMillis: Long) {
                            if (elapsedMillis <= 5000) {
                                // Progress is (elapsedMillis / 100) * 2 with integer division, so
                                // 2500 ms gives 50, 5000 ms gives 100, and 150 ms gives 2.
                                exportWaitingXPopup.setProgress((elapsedMillis / 100 * 2).toInt())
                            } else {
                                // Past 5000 ms the timer is cancelled so that completion and the
                                // toast happen once per popup.
                                timer.cancel()
                                exportWaitingXPopup.setProgress(100)
                                exportWaitingXPopup.complete()
                                ToastUtil.show("已保存到系统相册")
                            }
                        }
                    })
                    timer.start()
                }

                override fun il1ll1l1ll(popupView: BasePopupView) {
                    exportWaitingXPopup.bindActivity(this@EffectPictureMakeSuccessActivity)
                }
            })
        baseExportPermissionXPopup.I1iiIlIlIIl1l(exportWaitingXPopup)
            .lIlllIi1Il1il1lI()
    }
}
