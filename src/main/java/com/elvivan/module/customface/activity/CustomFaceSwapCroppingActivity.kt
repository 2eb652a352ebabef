/*
 * Loads a local video into a Meicam timeline, previews it in a live window, and lets the user
 * scroll a thumbnail strip to choose where a 30-second segment starts; playback keeps looping over
 * that segment. The field startPosition links the parts: the scroll listener sets it, the EOF
 * callback restarts from it, the position callback passes it to the strip, and export compiles
 * from it to startPosition + CLIP_DURATION. Compilation reports back through this activity's
 * compile callbacks, which close the progress popup and then either delete the output or open the
 * preview screen. onCreate must run loadVideoInfo before initView, because initView uses timeline
 * and tailorClip.
 */
package com.elvivan.module.customface.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.aspect2.Permissions
import app.aspect2.SingleClick
import app.ext.navigateFromActivity
import app.ext.resolveColorFromView
import app.ext.setGone
import app.preview.AspectRatioHelper
import preview.TimeConverter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.customface.R
import com.elvivan.module.customface.databinding.ActivityCustomFaceSwapCroppingBinding
import com.elvivan.module.meicam.MultiThumbnailSequenceView2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.meicam.sdk.NvsAudioResolution
import com.meicam.sdk.NvsRational
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsVideoResolution
import tailor.TailorClip
import app.util.ToastUtil
import me.charity.core.base.activity.BaseBindingActivity
import java.util.Hashtable
import androidx.core.os.bundleOf

@Route(path = "/customface/CustomFaceSwapCroppingActivity")
class CustomFaceSwapCroppingActivity : BaseBindingActivity<ActivityCustomFaceSwapCroppingBinding>(),
    NvsStreamingContext.CompileCallback, NvsStreamingContext.CompileCallback2 {

    companion object {
        /**
         * Length of the segment in microseconds: 30 * 1,000,000 = 30,000,000, which is 30 seconds
         * of timeline time.
         */
        const val CLIP_DURATION = 30 * 1000000L
    }

    /**
     * 视频路径
     */
    @JvmField
    @Autowired(name = "videoDesPath")
    var mVideoDesPath: String? = null

    private val streamingContext by lazy {
        NvsStreamingContext.getInstance()
    }

    /**
     * Start of the selected segment in microseconds, taken from the strip's scroll offset. It
     * starts at 0, so the first loop plays 0 to 30 s.
     */
    private var startPosition: Long = 0

    /**
     * True only in the playback state; seeking, buffering or idle states all count as not playing.
     */
    private fun isEnginePlaying() =
        streamingContext.streamingEngineState == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK

    /**
     * 时间线
     */
    private lateinit var timeline: NvsTimeline

    private var videoDuration: Long = 0

    private lateinit var tailorClip: TailorClip

    /**
     * Derives an aspect code and a float ratio from the timeline size, so 1080x1920 gives 0.5625.
     * The call is posted so that it reads the live window's height after layout.
     */
    private fun fitPreviewSize() {
        val materialVideoResolution = timeline.videoRes
        val aspectRatio = AspectRatioHelper.getAspectRatioCode(
            materialVideoResolution.imageWidth,
            materialVideoResolution.imageHeight
        )
        val videoAspectRatio =
            1.0f * materialVideoResolution.imageWidth / materialVideoResolution.imageHeight
        with(binding.nvsLiveWindow) {
            post {
                AspectRatioHelper.applyAspectRatio(this, aspectRatio, height, videoAspectRatio)
            }
        }
    }

    private fun initView() {
        binding.run {
            setClickListeners(extractVideo, nvsLiveWindow)
            with(tailorView) {
                setOnScrollListener(object : MultiThumbnailSequenceView2.OnScrollListener {

                    // The time comes only from scrollX and the strip's scale; the microsecond
                    // argument is ignored. The seek runs only while the engine is not playing, so
                    // the shown frame follows the finger without interrupting playback.
                    override fun onScroll(scrollX: Int, microsecond: Int) {
                        val timestamp = TimeConverter.get()
                            .pixelToMicrosecond(
                                scrollX,
                                binding.tailorView.pixelPerMicrosecond
                            )
                        startPosition = timestamp
                        if (!isEnginePlaying()) {
                            streamingContext.seekTimeline(
                                timeline,
                                timestamp,
                                1,
                                0
                            )
                        }
                    }

                    override fun onScrollStart() {
                        streamingContext.stop()
                    }

                    // After a scroll the last seek has set the current position, so the loop
                    // restarts there and runs 30 s.
                    override fun onScrollEnd() {
                        val playPosition = streamingContext.getTimelineCurrentPosition(timeline)
                        seekAndPlay(playPosition, playPosition + CLIP_DURATION)
                    }
                })
                // Needs tailorClip, which is built in loadVideoInfo.
                setTailorClip(tailorClip)
                setState(1)
                // After 200 ms the strip is reset to the pixel offset for time 0.
                postDelayed({
                    setTailorPosition(
                        TimeConverter.get()
                            .microsecondToPixel(
                                0,
                                pixelPerMicrosecond
                            )
                    )
                }, 200)
            }
            // Starts the first loop, 0 to 30 s, because startPosition is still 0 here.
            seekAndPlay(startPosition, startPosition + CLIP_DURATION)
        }
    }

    private val exportPopup by lazy {
        ExportWaitingXPopup(this)
    }

    private fun showExportDialog() {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onCreated(popupView: BasePopupView?) {
                    with(exportPopup) {
                        setMessageContent("正在裁剪视频，请稍后")
                        loadAd(this@CustomFaceSwapCroppingActivity)
                    }
                }
            })
            .asCustom(exportPopup)
            .show()
    }

    /**
     * An end of -1 means play to the end of the timeline. If no more than 100,000 µs (0.1 s) would
     * remain, playback starts from 0 instead. For example, a 30,000,000 µs timeline with start
     * 29,950,000 and end -1 leaves 50,000, so it plays from 0.
     */
    private fun seekAndPlay(start: Long, end: Long) {
        val playEndPosition = if (end == -1L) timeline.duration else end
        // This local value shadows the field, and the field is left unchanged.
        val startPosition = if (playEndPosition - start <= 100000L) 0L else start
        streamingContext.playbackTimeline(
            timeline,
            startPosition,
            playEndPosition,
            1,
            true,
            0
        )
    }

    private fun loadVideoInfo() {
        val videoFileInfo = streamingContext.getAVFileInfo(mVideoDesPath)
        videoDuration = videoFileInfo.duration       //视频时长
        var fileOriginalHeight = videoFileInfo.getVideoStreamDimension(0).height     //原视频高度
        var fileOriginalWidth = videoFileInfo.getVideoStreamDimension(0).width      //原视频宽度
        val videoRotation = videoFileInfo.getVideoStreamRotation(0)

        // For rotation codes 1 and 3 the width and height are swapped, so a 1920x1080 stream
        // becomes a 1080x1920 timeline.
        if (videoRotation == 1 || videoRotation == 3) {
            fileOriginalWidth =
                fileOriginalHeight.also { fileOriginalHeight = fileOriginalWidth }
        }

        val videoEditResolution = NvsVideoResolution().apply {
            imageWidth = fileOriginalWidth
            imageHeight = fileOriginalHeight
            // A 1:1 pixel aspect ratio, so the timeline size is the displayed shape.
            imagePAR = NvsRational(
                1,
                1
            )
        }

        val audioEditResolution = NvsAudioResolution().apply {
            sampleRate = 44100   //采样率44.1kHz
            channelCount = 2     //立体声
        }

        //创建时间线

        timeline = streamingContext.createTimeline(
            videoEditResolution,
            NvsRational(30, 1),
            audioEditResolution
        )

        // Runs only after the timeline exists, because it reads timeline.videoRes.
        fitPreviewSize()

        //前30秒片段
        tailorClip = TailorClip(mVideoDesPath, CLIP_DURATION, 0, videoDuration)
        // The whole file goes on one track as a single clip from 0 to its full duration, with the
        // clip's effects cleared. Only export limits the range to the chosen 30 s.
        timeline.appendVideoTrack().run {
            appendClip(mVideoDesPath, 0, videoDuration).run {
                removeAllFx()
            }
        }
        // All callbacks are set on the shared streaming context, which is why onDestroy clears
        // each one.
        with(streamingContext) {
            connectTimelineWithLiveWindowExt(
                timeline,
                binding.nvsLiveWindow
            )
            setPlaybackCallback(object : NvsStreamingContext.PlaybackCallback {
                override fun onPlaybackEOF(nvsTimeline: NvsTimeline) {
                    // When playback reaches its end point, whether the segment end or the timeline
                    // end after a tap, it loops back to the selected start.
                    seekAndPlay(startPosition, startPosition + CLIP_DURATION)
                }

                override fun onPlaybackPreloadingCompletion(nvsTimeline: NvsTimeline) {

                }

                override fun onPlaybackStopped(nvsTimeline: NvsTimeline) {

                }
            })
            // Each playback position update moves the strip's marker, with startPosition passed
            // along as the base.
            setPlaybackCallback2 { nvsTimeline: NvsTimeline, pos: Long ->
                binding.tailorView.updatePosition(
                    pos,
                    0,
                    startPosition
                )
            }
            setStreamingEngineCallback(object : NvsStreamingContext.StreamingEngineCallback {
                override fun onStreamingEngineStateChanged(state: Int) {
                    // The play icon is hidden while playing and shown in every other engine state.
                    with(binding.ivPlayVideo) {
                        setGone(state == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK)
                    }
                }

                override fun onFirstVideoFramePresented(nvsTimeline: NvsTimeline) {

                }

            })
            // This activity gets both compile callback interfaces, for progress, completion and
            // failure.
            setCompileCallback(this@CustomFaceSwapCroppingActivity)
            setCompileCallback2(this@CustomFaceSwapCroppingActivity)
        }
    }

    /**
     * Set for each export and read later by onCompileCompleted to delete or hand on the file.
     */
    private var exportPath: String = ""

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.extract_video -> startExtractVideo()
            // A tap toggles playback. Resuming plays from the current position to the timeline
            // end, not just to the segment end.
            R.id.nvs_live_window -> {
                if (isEnginePlaying()) {
                    streamingContext.stop()
                } else {
                    val playPosition = streamingContext.getTimelineCurrentPosition(timeline)
                    seekAndPlay(playPosition, -1)
                }
            }
        }
    }

    @Permissions(
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private fun startExtractVideo() {
        showExportDialog()
        // The file name includes the current time in milliseconds, so each export gets its own
        // file.
        exportPath =
            FaceFileUtils.getSavePath() + "export_cropping_video_" + TimeUtils.getNowMills() + ".mp4"
        //设置转码参数
        val configurations = Hashtable<String, Any>()
        configurations["fps"] =
            NvsRational(30, 1)
        configurations["use operating rate"] =
            true
        streamingContext.run {
            // Clears any earlier configuration before applying this one; onCompileCompleted clears
            // it again.
            setCompileConfigurations(null)
            setCompileConfigurations(configurations)
            // The output keeps the timeline's height, which is the rotation-corrected source
            // height.
            setCustomCompileVideoHeight(timeline.videoRes.imageHeight)
            // If the compile cannot start, the failure handler runs at once, so the popup does not
            // stay open.
            if (!compileTimeline(
                    timeline,
                    startPosition,
                    startPosition + CLIP_DURATION,
                    exportPath,
                    256,
                    2,
                    2304
                )
            ) {
                onCompileFailed(timeline)
            }
        }
    }

    /**
     * Called by the engine and also directly when compileTimeline returns false.
     */
    override fun onCompileFailed(timeline: NvsTimeline?) {
        ToastUtil.showToast("裁剪失败，请稍后重试")
        exportPopup.dismiss()
    }

    /**
     * A cancelled export deletes its output file. A finished one opens the preview screen with the
     * file path and the timeline size.
     */
    override fun onCompileCompleted(timeline: NvsTimeline?, isCanceled: Boolean) {
        exportPopup.dismiss()
        streamingContext.setCompileConfigurations(null)
        if (isCanceled) {
            FileUtils.delete(exportPath)
        } else {
            navigateFromActivity(
                "/customface/CustomFaceSwapPreviewActivity",
                bundleOf(
                    "videoDesPath" to exportPath,
                    "videoWidth" to this@CustomFaceSwapCroppingActivity.timeline.videoRes.imageWidth,
                    "videoHeight" to this@CustomFaceSwapCroppingActivity.timeline.videoRes.imageHeight
                ),
                true
            )
        }
    }

    override fun onCompileFinished(nvsTimeline: NvsTimeline?) {

    }

    /**
     * Passes the engine's progress value straight to the popup.
     */
    override fun onCompileProgress(nvsTimeline: NvsTimeline?, i: Int) {
        exportPopup.setProgress(i)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen capture of this window. It is set unless
        // either screen-recording setting is on.
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        with(
            ImmersionBar.with(
                this,
                false
            )
        ) {
            statusBarDarkFont(false)
            init()
        }
        titleBar?.apply {
            setTitle("自定义换脸")
            setTitleColor(resolveColorFromView(me.charity.core.R.color.white))
            setLeftIcon(me.charity.core.R.mipmap.ic_white_finish)
            setBackgroundColor(resolveColorFromView(R.color.c_0c0c0c))
        }
        // Stops before any timeline or view setup if the input file is missing.
        if (!FileUtils.isFileExists(mVideoDesPath)) {
            ToastUtil.showToast("视频不存在，请确认后上传")
            finish()
            return
        }
        // Must run before initView, which needs the timeline, tailorClip and the callbacks.
        loadVideoInfo()
        initView()
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback while the activity is in the background.
        streamingContext.pausePlayback()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The context is a shared instance, so the callbacks are cleared to stop it from calling
        // into this destroyed activity.
        streamingContext.setCompileCallback(null)
        streamingContext.setCompileCallback2(null)
        streamingContext.setPlaybackCallback(null)
        streamingContext.setPlaybackCallback2(null)
        streamingContext.setStreamingEngineCallback(null)
        // The timeline is only created once the video file exists.
        if (::timeline.isInitialized) {
            streamingContext.removeTimeline(timeline)
        }
    }
}
