/*
 * Builds the settings screen: on creation it may block screenshots, registers a page-tracking
 * node, wires every row to the shared onClick handler and sets row visibility from AppSettings.
 * Taps open other screens by route, unlock a hidden debug row, start the unsubscribe flow or start
 * the face-video upload. The upload is a chain: the popup supplies an image URL, face verification
 * then runs, and its returned URL is sent with the stored one to viewModel.uploadFaceVideo.
 */
package com.elvivan.module.function.mine.activity

import android.app.Activity
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.Tracker
import com.hjq.bar.TitleBar
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivitySetUpBinding
import com.elvivan.module.function.widget.dialog.UploadFaceVideoXPopup
import com.lxj.xpopup.XPopup
import app.aspect2.SingleClick
import app.analytics.AnalyticsEvents
import changeface.ChangeFacePresenter
import app.ext.navigateFromActivity
import app.ext.resolveStringFromContext
import app.ext.setGone
import app.mvp.contract.SimpleStringContract
import app.solderen.AlriTiaNavigator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/function/mine/SetUpActivity")
class SetUpActivity : Hilt_SetUpActivity<ActivitySetUpBinding, SimpleStringContract.View2, ChangeFacePresenter>(),
    SimpleStringContract.View2 {
    
    /**
     * Counts right title-bar taps and gates the debug_show_view unlock.
     */
    private var debugClickCount = 0
    /**
     * Holds the popup's image URL until face verification returns, so it must be set before
     * startFaceVerification runs.
     */
    private var uploadedImageUrl: String = ""

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        
        // 两个录屏开关都未开启时，禁止截屏和录屏
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            // FLAG_SECURE is added only when both recording settings are off; enabling either one
            // leaves capture allowed.
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE)
        }
        
        // 页面埋点
        Tracker.setPageTrackNode(
            this,
            PageTrackNode(this, AnalyticsEvents.pageParams, "page_name" to "settings")
        )
        setTitleName("设置")
        val binding = this.mBinding
        
        // Every listed view reports to onClick below, which branches on the view id.
        setClickListeners(
            binding.partnerCenter,
            binding.userAgreement,
            binding.userPrivacy,
            binding.userMobile,
            binding.debugInfo,
            binding.pureMode,
            binding.debugShowView,
            binding.alriTiaUnsubscribe,
            binding.uploadVideo
        )

        binding.partnerCenter.setGone(true)
        // The argument is true when the unsubscribe-show flag is set or isAlriTia equals 0.
        binding.alriTiaUnsubscribe.setGone(AppSettings.isMinePageAlriTiaUnSubscribeShow || AppSettings.isAlriTia == 0)
        
        binding.userMobile.setRightText(AppSettings.userMobile)
        // 只有非游客用户才显示绑定手机号
        binding.userMobile.setVisibility(if (AppSettings.isTourist) View.GONE else View.VISIBLE)
        // Otherwise the debug row is not made visible here and can only appear through the
        // debug_show_view unlock.
        if (AppSettings.isDebugSettingShow()) {
            binding.debugInfo.visibility = View.VISIBLE
        }
    }

    /**
     * The agreement row passes type 1 and the privacy row passes type 2.
     */
    fun openUserAgreement(type: Int) {
        navigateFromActivity("/common/UserAgreementActivity",
            bundleOf("type" to type)
        )
    }

    override fun onRightClick(titleBar: TitleBar?) {
        // Each right title-bar tap adds one to the count that the debug unlock checks.
        debugClickCount++
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.user_agreement -> openUserAgreement(1)
            R.id.user_privacy -> openUserAgreement(2)
            R.id.user_mobile -> {

            }

            R.id.pure_mode -> {
                navigateFromActivity("/function/mine/PureModeActivity")
            }

            R.id.debug_info -> {
                navigateFromActivity("/function/mine/DebugInfoActivity")
            }

            R.id.partner_center -> {
                navigateFromActivity("/function/mine/PartnerCenterActivity")
            }

            R.id.debug_show_view -> {
                // For example, after ten right title-bar taps, tapping debug_show_view unlocks the
                // row, while nine taps do nothing.
                if (debugClickCount >= 10) {
                    // Stores the unlock in AppSettings and also shows the row on this screen right
                    // away.
                    AppSettings.isShowSetUpDebug = true;
                    mBinding.debugInfo.visibility = View.VISIBLE
                }
            }
            
            R.id.upload_video -> {
                showUploadFaceVideoPopup()
            }
            
            R.id.ring_member_unsubscribe -> {
                // Passes the stored mobile number, login type and app name before opening the
                // unsubscribe page.
                AlriTiaNavigator(this)
                    .withUserMobile(AppSettings.userMobile.toString())
                    .withLoginType(AppSettings.userLoginType)
                    .withAppName(resolveStringFromContext(com.elvivan.module.res.R.string.build_app_name))
                    .openUnsubscribe()
            }
        }
    }

    /**
     * 显示上传视频弹窗
     */
    fun showUploadFaceVideoPopup() {
        // The popup is destroyed on dismiss, so each call builds a new one with a fresh listener.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(UploadFaceVideoXPopup(this).apply {
                setOnUploadClickListener { imageUrl ->
                    uploadedImageUrl = imageUrl
                    // The URL is saved first so that the later result callback can pair it with
                    // the verified URL.
                    startFaceVerification()
                }
            }).show()
    }
    
    /**
     * 跳转到人脸验证页面
     */
    fun startFaceVerification() {
        // The callback runs only for FaceVerificationActivity's result, and only RESULT_OK with
        // non-null data continues.
        startActivityLauncher.launch<FaceVerificationActivity> { resultCode, data ->
            if (resultCode == Activity.RESULT_OK && data != null) {
                val successImageUrl = data.getStringExtra("imageUrl")
                // A missing or empty imageUrl extra ends the flow without an upload.
                if (!successImageUrl.isNullOrEmpty()) {
                    // 调用上传接口
                    viewModel.uploadFaceVideo(uploadedImageUrl, successImageUrl)
                }
            }
        }
    }

}
