/*
 * Shows a looping preview of a paid video with a price button, takes the payment through the
 * presenter, then downloads the video and hands it to the live-wallpaper chooser. The contract's
 * view callbacks are used by role: showLoading switches from paying to setting, showEmptyState
 * opens a progress popup that showPageIndex updates, and showRetry or onSuccess close it. The four
 * annotated fields are filled from the route's extras by the matching injector class, and
 * paymentMethod decides which pay call runs.
 */
package com.elvivan.module.function.reloading.common.activity

import android.Manifest
import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import app.aspect2.Permissions
import app.aspect2.SingleClick
import app.contract2.PlainActionContract
import app.ext.navigateFromActivity
import app.httpheader.HttpHeaderStore
import app.navigation.pulse
import app.util.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.common.widget.VodPlayerListener
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivitySetCallShowPayBinding
import com.elvivan.module.function.service.LiveWallpaperLauncher
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import presenter.WallPagerPayPresenter

/**
 * 设置动态壁纸: the wallpaper twin of SetCallShowPayActivity. The video is bought (WeChat or
 * Alipay), then downloaded and offered to the system's live-wallpaper chooser; once it is applied
 * the success page opens.
 */
@AndroidEntryPoint
@Route(path = "/function/reloading/SetWallPagerPayActivity")
class SetWallPagerPayActivity :
    Hilt_SetWallPagerPayActivity<ActivitySetCallShowPayBinding, PlainActionContract.View2, WallPagerPayPresenter>(),
    PlainActionContract.View2 {

    /**
     * Kept so onDestroy can cancel the pulse; it stays null until the posted runnable in initView
     * runs.
     */
    var pulseAnimator: AnimatorSet? = null

    /**
     * Passed to both pay calls, to the download and to the file-path lookup, and forwarded to the
     * success page.
     */
    @Autowired(name = "videoId")
    @JvmField
    var mVideoId: Long = 0L

    /**
     * Used only in the pay button's text; the pay calls send the id, not the price.
     */
    @Autowired(name = "videoPrice")
    @JvmField
    var mVideoPrice: BigDecimal? = null

    @Autowired(name = "videoCover")
    @JvmField
    var mVideoCover = ""

    @Autowired(name = "videoUrl")
    @JvmField
    var mVideoUrl = ""

    /** Starts from the stored default; a choice made here is not written back. */
    var paymentMethod = AppSettings.otherServiceDefaultPaymentMethod

    /**
     * One popup instance is created on first use and reused for every show, progress update and
     * dismiss.
     */
    private val loadingPopup: ExportWaitingXPopup by lazy { ExportWaitingXPopup(this) }

    @Permissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private fun requestDownloadPermission() {
        presenter.setWallPager(mVideoId, mVideoUrl)
    }

    /**
     * The video is downloaded: it becomes the wallpaper the chooser previews, and the success page
     * opens once the chooser applied it.
     */
    override fun onSuccess() {
        loadingPopup.dismiss()
        // The path for this id is stored before launchChooser runs, so it is already in place for
        // the chooser.
        AppSettings.previewWallPagerVideoDesPath = FaceFileUtils.getVideoDesPath(mVideoId)
        LiveWallpaperLauncher.launchChooser(mStartActivityLauncher) {
            // The bundle keys match the two extras the success page's injector reads.
            navigateFromActivity(
                "/function/reloading/SetWallPagerSuccessActivity",
                bundleOf("videoId" to mVideoId, "videoCover" to mVideoCover),
                true
            )
        }
    }

    override fun showEmptyState() {
        // A repeated call while the popup is open does nothing, so it is not stacked and its
        // progress is not reset.
        if (loadingPopup.isShow) return
        // Reset to 0 so a second attempt does not start from the last attempt's progress.
        loadingPopup.setProgress(0)
        loadingPopup.setMessageContent("正在为您设置壁纸秀，请稍后")
        // Outside taps and back do not close it, which leaves only showRetry and onSuccess to
        // dismiss it.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(loadingPopup)
            .show()
    }

    override fun showPageIndex(pageIndex: Int) {
        // The value goes straight into the popup as its progress.
        loadingPopup.setProgress(pageIndex)
    }

    override fun showRetry() {
        loadingPopup.dismiss()
        ToastUtil.showToast("壁纸设置失败")
    }

    /** Paid: the pay section gives way to the set button and the wallpaper is set. */
    override fun showLoading() {
        // The pay section stays hidden after a failed download, so the set button visible from
        // here is the way to retry.
        mBinding.contentLayout.visibility = View.GONE
        mBinding.setCallShow.visibility = View.VISIBLE
        requestDownloadPermission()
    }

    /**
     * Returns the opposite of whatever the base class answers.
     */
    override fun hasTitleBar(): Boolean = !super.hasTitleBar()

    @SuppressLint("SetTextI18n")
    fun initView() {
        setClickListeners(
            mBinding.pageFinish,
            mBinding.wxPayLayout,
            mBinding.aliPayLayout,
            mBinding.startPay,
            mBinding.setCallShow
        )
        // For example, a price of 9.90 gives "支付9.90元，设为动态壁纸", since BigDecimal keeps its scale.
        mBinding.startPay.text = "支付${mVideoPrice}元，设为动态壁纸"
        mBinding.videoView.apply {
            setTXVodPlayer(VodPlayerListener(this@SetWallPagerPayActivity))
            setLoop(true)
            setThumb(mVideoCover)
            play(mVideoUrl)
        }
        // Highlights the stored default before any tap.
        updatePaymentSelection()
        // Posted so it runs once the button is attached, and the returned set is kept for
        // onDestroy.
        mBinding.startPay.post {
            pulseAnimator = mBinding.startPay.pulse()
        }
    }

    /** 1 selects WeChat and 2 Alipay. */
    fun updatePaymentSelection() {
        // Any value other than 1 or 2 highlights neither option, yet start_pay then pays with
        // Alipay.
        mBinding.wxPayLayout.isSelected = paymentMethod == 1
        mBinding.aliPayLayout.isSelected = paymentMethod == 2
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.page_finish -> finish()
            R.id.wx_pay_layout -> {
                paymentMethod = 1
                updatePaymentSelection()
            }
            R.id.ali_pay_layout -> {
                paymentMethod = 2
                updatePaymentSelection()
            }
            R.id.start_pay -> {
                // As on the call-show page: the Huawei channel pays on Huawei devices only, and a
                // tourist binds a mobile number first; any method but 1 pays with Alipay.
                if (!Build.MANUFACTURER.equals("Huawei", ignoreCase = true)
                    && HttpHeaderStore.packageChannel.equals("Huawei", true)
                ) {
                    ToastUtil.showToast("抱歉，您的手机暂时不支持设置壁纸")
                    return
                }
                if (AppSettings.isTourist) {
                    navigateFromActivity("/common/BindMobileLoginActivity")
                    return
                }
                if (paymentMethod == 1) {
                    presenter.payWithWechat(mVideoId)
                } else {
                    presenter.payWithAlipay(mVideoId)
                }
            }
            // Starts the download again without another payment.
            R.id.set_call_show -> requestDownloadPermission()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 禁止截屏录屏
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            // Screenshots and recording stay allowed if either recording setting is on; for
            // example, isKolScreenRecordingOn alone skips the flag.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Pads the close button below the status bar, and the light status-bar font set next keeps
        // the icons readable.
        ImmersionBar.setTitleBar(this, mBinding.pageFinish)
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .init()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the player and cancelling the pulse stops both from outliving the page.
        mBinding.videoView.release()
        pulseAnimator?.cancel()
        pulseAnimator = null
    }

    override fun onPause() {
        super.onPause()
        // Playback pauses with the page and resumes in onResume.
        mBinding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoView.resume()
    }
}
