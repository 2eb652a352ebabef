/*
 * Shows a waiting screen while an AI anime video is made from the injected task id, video path and
 * style bean. `onCreate` checks those three values and then `initView` does three things: it
 * starts `MakeAIDMService` with the id and path, loads the style image, and may request one native
 * ad for `adContainer`. Event-bus messages then steer the page. Code 4 opens the video preview
 * with the result paths, code 5 opens the record list and code 6 shows a failure popup. Back
 * presses go through a confirm popup. The ad object lives in `mNativeAd` from `showNativeAd` until
 * a dislike or `onDestroy` releases it.
 */
package com.elvivan.module.aianime.activity

import com.lxj.xpopup.XPopup
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.gromore.GMNativeADManager
import com.elvivan.module.aianime.bean.AidmStyleBean
import com.elvivan.module.aianime.databinding.ActivityAiAnimeMakingBinding
import com.elvivan.module.aianime.service.MakeAIDMService
import com.elvivan.module.common.bean.AIDMDBBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.widget.dialog.MessageXPopup
import app.ext.ImageLoader
import app.ext.navigateFromActivity
import app.ext.resolveColorFromView
import app.ext.setGone
import me.charity.core.base.activity.BaseBindingActivity
import me.charity.core.bean.EventBusMessageEvent
import app.util.ToastUtil

@Route(path = "/anime/AIAnimeMakingActivity")
class AIAnimeMakingActivity : BaseBindingActivity<ActivityAiAnimeMakingBinding>() {

    /**
     * AI动漫风格样式实体类
     */
    @Autowired(name = "style_bean")
    @JvmField
    var mAIDMStyleBean: AidmStyleBean? = null

    /**
     * 任务Id
     */
    @Autowired(name = "task_id")
    @JvmField
    var mTaskId: String? = null

    /**
     * 视频路径
     */
    @Autowired(name = "video_path")
    @JvmField
    var mVideoPath: String? = null

    /**
     * 退出逻辑弹窗
     */
    private val exitPopup by lazy {
        // Built on first use and reused afterwards; the listener finishes the page only when it
        // receives true, otherwise the user stays here.
        MessageXPopup(this@AIAnimeMakingActivity).apply {
            setMessage(
                title = "提示",
                content = "您可以退出本页,稍后在“生成记录”页面查看您的画作~",
                cancelText = "取消",
                submitText = "确定"
            )
            setOnMessageClickListener {
                if (it) finish()
            }
        }
    }

    /**
     * 任务失败弹窗
     */
    private val failurePopup by lazy {
        // The cancel button is hidden, and `showFailurePopup` disables back and outside-touch
        // dismissal, so a true click that finishes the page is the only way out.
        MessageXPopup(this@AIAnimeMakingActivity).apply {
            setMessageTitle(title = "提示")
            setMessageContent(content = "AI动画制作失败了，请返回再试一次~")
            setCancelGone(true)
            setSubmitContent("确定")
            setFocusButton(false)
            setOnMessageClickListener {
                if (it) finish()
            }
        }
    }

    /**
     * The ad currently held, kept so `onDestroy` can destroy it. It is null before any ad loads
     * and after the user dislikes one.
     */
    private var mNativeAd: GMNativeAd? = null

    override fun onDestroy() {
        // Does nothing when no ad was shown or the ad was already released by a dislike.
        mNativeAd?.destroy()
        mNativeAd = null
        super.onDestroy()
    }

    /**
     * 显示广告
     */
    private fun showNativeAd(nativeAd: GMNativeAd) {
        // Stored before rendering, so the ad is still destroyed in `onDestroy` if rendering never
        // succeeds.
        mNativeAd = nativeAd
        nativeAd.setDislikeCallback(this,
            object : GMDislikeCallback {
                override fun onShow() {
                }

                override fun onSelected(
                    position: Int,
                    value: String?
                ) {
                    // On dislike the container is emptied and hidden. The field is also cleared so
                    // `onDestroy` does not destroy the same ad a second time.
                    binding.adContainer.run {
                        this.removeAllViews()
                        setGone(true)
                        nativeAd.destroy()
                        mNativeAd = null
                    }
                }

                override fun onCancel() {
                }

                override fun onRefuse() {
                }
            })
        nativeAd.setNativeAdListener(
            object : GMNativeExpressAdListener {
                override fun onAdShow() {

                }

                override fun onAdClick() {

                }

                override fun onRenderSuccess(width: Float, height: Float) {
                    // Shows the container and clears it before adding the rendered view, so
                    // repeated successes leave one ad view.
                    binding.adContainer.run {
                        setGone(false)
                        this.removeAllViews()
                        this.addView(nativeAd.expressView)
                    }
                }

                override fun onRenderFail(view: View, msg: String, code: Int) {

                }
            }
        )
        // Called after both listeners are attached, so dislike and render results reach them.
        nativeAd.render()
    }

    override fun isEventBusEnabled(): Boolean {
        return !super.isEventBusEnabled()
    }

    private fun showFailurePopup() {
        XPopup.Builder(this@AIAnimeMakingActivity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(failurePopup)
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `FLAG_SECURE` blocks screenshots and screen capture of this window; it is skipped when
        // either recording setting is on.
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .init()
        titleBar?.run {
            setBackgroundColor(resolveColorFromView(com.elvivan.module.aianime.R.color.c_181818))
            setLeftIcon(me.charity.core.R.mipmap.ic_white_finish)
        }

        // If any of the three route values is missing, the page closes before `initView`, which
        // relies on a non-null `mAIDMStyleBean` for its `!!` access.
        if (mAIDMStyleBean == null || mVideoPath.isNullOrEmpty() || mTaskId.isNullOrEmpty()) {
            ToastUtil.showToast("数据异常，请稍后再试")
            finish()
            return
        }
        initView()
    }

    private fun initView() {
        MakeAIDMService.start(this@AIAnimeMakingActivity, mTaskId, mVideoPath)
        ImageLoader.load(binding.faceImage, mAIDMStyleBean!!.image)
        // The ad is requested only when the default-ad setting is on; load failures are ignored
        // and the container is left as it is.
        if (AppSettings.isDefaultADShow) {
            val adManager = GMNativeADManager(this)
            adManager.setLoadCallback(object : GMNativeAdLoadCallback {
                override fun onAdLoaded(ads: List<GMNativeAd>) {
                    // Only the first ad of a non-empty list is shown; an empty list shows nothing.
                    if (ads.isEmpty()) {
                        return
                    }
                    showNativeAd(ads[0])
                }

                override fun onAdLoadedFail(adError: AdError) {
                }

            })
            adManager.requestAd(
                AppSettings.groMoreHorizontalFeedSpace,
                me.charity.core.R.dimen.dp_339
            )
        }
    }

    override fun messageEventBusMain(messageEvent: EventBusMessageEvent) {
        // This is written for every event before the code is checked, including codes other than
        // 4, 5 and 6, which are otherwise ignored.
        AppSettings.AIDMBackgroundTaskState = 4
        when (messageEvent.eventCode) {
            4 -> {
                // 跳转视频预览
                val aidmdbBean = messageEvent.data as AIDMDBBean
                // Hands both the generated video path and the source video path to the preview
                // page.
                navigateFromActivity(
                    "/anime/VideoPreviewActivity",
                    bundleOf(
                        "videoPath" to aidmdbBean.videoPath,
                        "sourceVideoPath" to aidmdbBean.sourceVideoPath
                    ),
                    true
                )
            }

            5 -> {
                // 跳转生成记录
                navigateFromActivity("/anime/AIAnimeRecordActivity", finish = true)
            }

            6 -> {
                showFailurePopup()
            }
        }
    }

    /**
     * 用户点击返回键
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Super is not called, so back never closes the page directly; the exit popup's result
        // decides.
        XPopup.Builder(this)
            .asCustom(exitPopup)
            .show()
    }
}
