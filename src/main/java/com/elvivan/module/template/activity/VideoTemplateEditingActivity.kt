/*
 * Builds the template's timeline in onCreate through createTimeline, connects it to the live
 * window and registers the engine callbacks. From then on, seek and the playback callback both go
 * through showPosition. showPosition keeps the seek bar and time label in milliseconds while the
 * engine works in microseconds. onClick routes taps on the play, back and export views to the
 * SingleClick methods, which hand a closure and a join point to the click aspect. The companion's
 * handle methods then call togglePlayback, finish, exportVideo or showClipEditPopup. Each export
 * installs its own compile callback, and onDestroy detaches every engine callback from this
 * activity.
 */
package com.elvivan.module.template.activity

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.aspect2.SingleClick
import app.aspect2.SingleClickAspect
import app.ext.navigateFromActivity
import app.mvp.MvpView
import app.util.ToastUtil
import app.video.compile.CompileHelper
import app.video.compile.TimeFormatter
import app.video.compile.VideoTemplateUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.gromore.GMRewardADManager
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.common.util.MediaSaveUtils
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.template.R
import com.elvivan.module.template.adapter.VideoTemplateEditingClipAdapter
import com.elvivan.module.template.bean.CustomNvsTemplateFootageCorrespondingClipInfo
import com.elvivan.module.template.bean.VideoTemplateBean
import com.elvivan.module.template.bean.VideoTemplateClipBean
import com.elvivan.module.template.databinding.ActivityVideoTemplateEditingBinding
import com.elvivan.module.template.widget.dialog.VideoTemplateClipEditXPopup
import com.elvivan.module.template.widget.dialog.VideoTemplateEditingGuideXPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsVideoClip
import dagger.hilt.android.AndroidEntryPoint
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory
import presenter.TemplateMakePresenter

/**
 * 模板编辑: the template filled with the user's clips (the trim screen's cut in the first) and played
 * in the video engine, with the strip of its clips: a tap seeks to a clip, the mark on the selected
 * replaceable one opens its edit popup. A member, or anyone on a free template, plays it at once;
 * others after a reward ad has loaded. Export compiles it to a file, saves that to the album and
 * opens the save-success screen.
 */
@AndroidEntryPoint
@Route(path = "/template/VideoTemplateEditingActivity")
class VideoTemplateEditingActivity :
    Hilt_VideoTemplateEditingActivity<ActivityVideoTemplateEditingBinding, MvpView, TemplateMakePresenter>(), MvpView {

    /**
     * Resolved on first use, which happens in createTimeline during onCreate.
     */
    private val streamingContext by lazy(StreamingContextProvider)
    /**
     * Both are set only by createTimeline, and only when it returns true; otherwise onCreate
     * finishes the activity.
     */
    private lateinit var timeline: NvsTimeline
    private lateinit var clipAdapter: VideoTemplateEditingClipAdapter
    private var videoTemplateBean: VideoTemplateBean? = null

    /** Playback needs no (more) reward ad. */
    private var playAllowed = false
    /**
     * Kept in a field so the compile callbacks, which run later, can update and dismiss the popup
     * of the current export.
     */
    private var exportPopup: ExportWaitingXPopup? = null
    /**
     * The current export's file. It is named with the time in milliseconds so each export gets a
     * new file, and it is read again in onCompileFinished.
     */
    private var exportPath = ""

    /**
     * Created only on first use, which is togglePlayback's ad branch. Playback that is already
     * allowed never builds it.
     */
    private val rewardAdManager by lazy {
        GMRewardADManager(lifecycle).apply { setLoadCallback(RewardAdLoadCallback(this@VideoTemplateEditingActivity)) }
    }

    override fun hasTitleBar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoTemplateBean = intent.getSerializableExtra("videoTemplateBean") as VideoTemplateBean?
        playAllowed = AppSettings.isAnyMember() || videoTemplateBean?.is_free == true
        if (!createTimeline()) {
            ToastUtil.show("模板加载失败，请稍后再试")
            finish()
            return
        }
        streamingContext.connectTimelineWithLiveWindowExt(timeline, mBinding.nvsLiveWindow)
        setEngineCallbacks()

        mBinding.clipRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.clipRecyclerView.adapter = clipAdapter
        // Only the clip-type mark gets child clicks; a tap anywhere else on an item selects it.
        clipAdapter.addChildClickViewIds(R.id.fl_clip_type)
        clipAdapter.setOnItemClickListener { _, _, position -> selectClip(position) }
        // The strip item is mapped back to its NvsVideoClip. When findClip gives null, the tap
        // does nothing.
        clipAdapter.setOnItemChildClickListener { _, view, position ->
            clipAdapter.findClip(clipAdapter.getItem(position))?.let { onClipClick(view, it) }
        }

        // Engine times are in microseconds and the bar in milliseconds. A 15,000,000 µs timeline
        // gives a bar max of 15000, and dragging to 4200 seeks to 4,200,000.
        val durationMs = timeline.duration / 1000
        mBinding.videoSeekBar.max = durationMs.toInt()
        mBinding.videoDuration.text = TimeFormatter.formatMillis(durationMs)
        mBinding.videoSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags seek. Progress set by showPosition during playback arrives with
                // fromUser false, so it does not seek the engine again.
                if (fromUser) seek(progress * 1000L)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        setClickListeners(mBinding.videoPlayView, mBinding.pageFinish, mBinding.videoExport)
        // Seeking to 0 shows the first frame and sets the bar and label before anything plays.
        seek(0)

        // The guide appears on the first visit only, because the flag is cleared before it is
        // shown.
        if (AppSettings.isFirstStartVideoTemplateEditing) {
            AppSettings.isFirstStartVideoTemplateEditing = false
            XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(VideoTemplateEditingGuideXPopup(this)).show()
        }
    }

    /**
     * The installed template's timeline, each footage filled with its slot's medium; the strip's
     * clips are the footages' clips in timeline order. False when the engine cannot make it.
     */
    private fun createTimeline(): Boolean {
        val templateId = intent.getStringExtra("templateId")
        @Suppress("UNCHECKED_CAST")
        val clips = intent.getSerializableExtra("beanList") as List<VideoTemplateClipBean>? ?: emptyList()
        // With fromType 1, the first footage takes bgBlackVideoPath instead of the first slot's
        // file.
        val fromTailor = intent.getIntExtra("fromType", 0) == 1
        val footages = VideoTemplateUtil.getTemplateFootages2(streamingContext, templateId)
        // Footages and slots are paired by index. With three footages and two slots, the third
        // footage gets a null filePath.
        val footageInfos = footages.mapIndexed { index, footage ->
            NvsStreamingContext.templateFootageInfo().apply {
                footageId = footage.id
                // The trim screen's cut, with its effect, is the first slot's medium.
                filePath = if (index == 0 && fromTailor) intent.getStringExtra("bgBlackVideoPath") else clips.getOrNull(index)?.filePath
            }
        }
        // A null timeline returns false here and leaves clipAdapter unset; onCreate then closes
        // the activity before anything reads it.
        timeline = streamingContext.createTimeline(templateId, footageInfos) ?: return false
        clipAdapter = VideoTemplateEditingClipAdapter(timeline)
        // There is one strip item per clip a footage maps to, so a footage used twice in the
        // template shows up twice.
        clipAdapter.setList(
            footages.flatMap { footage -> footage.correspondingClipInfos.map { CustomNvsTemplateFootageCorrespondingClipInfo(it, footage) } }
                .sortedWith { a, b -> ClipInfoComparator(a, b) }
        )
        return true
    }

    private fun setEngineCallbacks() {
        streamingContext.setPlaybackCallback(object : NvsStreamingContext.PlaybackCallback {
            override fun onPlaybackPreloadingCompletion(timeline: NvsTimeline) {}

            override fun onPlaybackStopped(timeline: NvsTimeline) {}

            // Rewinding at the end puts the bar back at 0, and the next play starts from the top.
            override fun onPlaybackEOF(timeline: NvsTimeline) {
                seek(0)
            }
        })
        // Reports the position while playing, so the bar and label follow the playback.
        streamingContext.setPlaybackCallback2 { _, position -> showPosition(position) }
        streamingContext.setStreamingEngineCallback(object : NvsStreamingContext.StreamingEngineCallback {
            override fun onStreamingEngineStateChanged(state: Int) {
                // The play view is selected exactly while the engine is in playback, whatever
                // started or stopped it.
                mBinding.videoPlayView.isSelected = state == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK
            }

            override fun onFirstVideoFramePresented(timeline: NvsTimeline) {}
        })
    }

    private fun showPosition(position: Long) {
        // Microseconds become milliseconds for both the bar and the label; for example, 2,500,000
        // gives 2500.
        mBinding.videoSeekBar.progress = (position / 1000).toInt()
        mBinding.videoPlayDuration.text = TimeFormatter.formatMillis(position / 1000)
    }

    private fun seek(position: Long) {
        // showPosition follows, so the bar and label match the new position without waiting for
        // the engine.
        streamingContext.seekTimeline(timeline, position, 1, 0)
        showPosition(position)
    }

    private fun selectClip(position: Int) {
        clipAdapter.previousPosition = clipAdapter.selectedPosition
        clipAdapter.selectedPosition = position
        val item = clipAdapter.getItem(position)
        clipAdapter.findClip(item)
        // The preview jumps to where this clip starts on the timeline.
        seek(item.realInPoint)
    }

    /** Plays from the shown position to the end (from the start once it is at the end). */
    fun playEditingVideo() {
        // Once playback has started by any path, later taps on play skip the ad branch of
        // togglePlayback.
        playAllowed = true
        val from = streamingContext.getTimelineCurrentPosition(timeline)
        // At or past the end it starts over. With a duration of 10,000,000 and a position of
        // 10,000,000, play begins at 0.
        streamingContext.playbackTimeline(timeline, if (from >= timeline.duration) 0 else from, -1, 1, true, 0)
    }

    private fun togglePlayback() {
        when {
            // The order matters. A tap while playing always stops, even if playing was not yet
            // allowed. Only a stopped player checks playAllowed, and otherwise shows a loading
            // view and requests a reward ad.
            streamingContext.streamingEngineState == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK -> streamingContext.stop()
            playAllowed -> playEditingVideo()
            else -> {
                showLoading("正在加载")
                rewardAdManager.requestAd(this, AppSettings.groMoreRewardSpace)
            }
        }
    }

    private fun showClipEditPopup(clip: NvsVideoClip) {
        streamingContext.stop()
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(VideoTemplateClipEditXPopup(this, clip, ClipEditCallback(this, clip)))
            .show()
    }

    /** The clip may have a new medium: the strip shows it, the preview stands at the clip. */
    fun onClipEditConfirm(clip: NvsVideoClip) {
        // Redraws every strip item, the edited one included.
        clipAdapter.notifyDataSetChanged()
        seek(clip.inPoint)
    }

    fun onClipEditCancel() {
        // Seeks to where the timeline already stands, which shows that frame again and resyncs the
        // bar and label through showPosition.
        seek(streamingContext.getTimelineCurrentPosition(timeline))
    }

    private fun exportVideo() {
        // Playback stops before the same timeline is compiled.
        streamingContext.stop()
        exportPath = FaceFileUtils.getSavePath() + "template_" + System.currentTimeMillis() + ".mp4"
        val popup = ExportWaitingXPopup(this)
        exportPopup = popup
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                // The message and the popup's ad are set in onCreated, after the popup has been
                // built.
                override fun onCreated(popupView: BasePopupView) {
                    popup.setMessageContent("正在导出视频，请稍后")
                    popup.loadAd(this@VideoTemplateEditingActivity)
                }
            })
            .asCustom(popup)
            .show()
        // Set for each export: the trim screen, which closes after this one opens, clears the
        // engine's compile callbacks when it goes.
        streamingContext.setCompileCallback(object : NvsStreamingContext.CompileCallback {
            override fun onCompileProgress(timeline: NvsTimeline, progress: Int) {
                exportPopup?.setProgress(progress)
            }

            override fun onCompileFinished(timeline: NvsTimeline) {
                // The success screen opens with the compiled file's path whether or not saving to
                // the album worked; only the toast depends on that.
                exportPopup?.dismiss()
                if (MediaSaveUtils.saveVideoToAlbum(this@VideoTemplateEditingActivity, exportPath)) {
                    ToastUtil.show("已保存到系统相册")
                }
                navigateFromActivity("/template/VideoTemplateSaveSuccessActivity", bundleOf("videoDesPath" to exportPath), true)
            }

            override fun onCompileFailed(timeline: NvsTimeline) {
                // On failure the user stays on this page and can export again, which makes a new
                // path.
                exportPopup?.dismiss()
                ToastUtil.show("视频导出失败，请稍后再试")
            }
        })
        // Compiles the whole timeline, from 0 to its duration, to exportPath. Results come back
        // through the callback set above.
        CompileHelper.compileTimeline(streamingContext, timeline, exportPath, 0, timeline.duration)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the page stops playback, but only if it is playing.
        if (streamingContext.streamingEngineState == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK) {
            streamingContext.stop()
        }
    }

    override fun onDestroy() {
        // The engine callbacks are objects that hold this activity. Clearing them before super
        // stops the engine from calling into the activity once it is gone.
        streamingContext.setPlaybackCallback(null)
        streamingContext.setPlaybackCallback2(null)
        streamingContext.setStreamingEngineCallback(null)
        streamingContext.setCompileCallback(null)
        super.onDestroy()
    }

    override fun onClick(v: View) {
        // Each id goes to its own SingleClick method, so the click aspect sees one annotated
        // method per action.
        when (v.id) {
            R.id.video_play_view -> onPlayClick()
            R.id.page_finish -> onFinishClick()
            R.id.video_export -> onExportClick()
        }
    }

    // The woven @SingleClick methods: the click aspect runs each body through its closure.

    @SingleClick
    fun onPlayClick() {
        // The closure carries the activity and a join point with no arguments, matching
        // playStaticPart. The finish and export methods follow the same pattern.
        runSingleClick(VideoTemplateEditingInvoker1(arrayOf(this, Factory.makeJP(playStaticPart, this, this))), "onPlayClick")
    }

    @SingleClick
    fun onFinishClick() {
        runSingleClick(VideoTemplateEditingInvoker2(arrayOf(this, Factory.makeJP(finishStaticPart, this, this))), "onFinishClick")
    }

    @SingleClick
    fun onExportClick() {
        runSingleClick(VideoTemplateEditingInvoker3(arrayOf(this, Factory.makeJP(exportStaticPart, this, this))), "onExportClick")
    }

    @SingleClick
    fun onClipClick(view: View, clip: NvsVideoClip) {
        val joinPoint = Factory.makeJP(clipStaticPart, this, this, view, clip)
        // The closure array holds the activity, both arguments and the join point, and the method
        // is looked up with both parameter types.
        runSingleClick(VideoTemplateEditingClipInvoker(arrayOf(this, view, clip, joinPoint)), "onClipClick", View::class.java, NvsVideoClip::class.java)
    }

    private fun runSingleClick(closure: AroundClosure, method: String, vararg types: Class<*>) {
        // Looks the method up by name and exact parameter types. A mismatch throws
        // NoSuchMethodException, and a method without SingleClick fails the cast.
        val annotation = VideoTemplateEditingActivity::class.java.getDeclaredMethod(method, *types).getAnnotation(SingleClick::class.java)
        SingleClickAspect.aspectOf().aroundSingleClick(closure.linkClosureAndJoinPoint(69648), annotation as SingleClick)
    }

    companion object {
        private val factory = Factory("VideoTemplateEditingActivity.kt", VideoTemplateEditingActivity::class.java)

        /**
         * Parameter types and names are given as colon-separated lists that must line up with the
         * method, as in clipStaticPart.
         */
        private fun staticPart(method: String, types: String = "", names: String = ""): JoinPoint.StaticPart =
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("11", method, VideoTemplateEditingActivity::class.java.name, types, names, "", "void"),
                0
            )

        /**
         * Each static part is built once, when the companion first loads, and reused for every
         * click.
         */
        private val playStaticPart = staticPart("onPlayClick")
        private val finishStaticPart = staticPart("onFinishClick")
        private val exportStaticPart = staticPart("onExportClick")
        private val clipStaticPart = staticPart("onClipClick", "android.view.View:com.meicam.sdk.NvsVideoClip", "view:clip")

        /** The play button: plays or stops the editing video. */
        @JvmStatic
        fun handleEditingClick(activity: VideoTemplateEditingActivity, joinPoint: JoinPoint) {
            activity.togglePlayback()
        }

        /** The back arrow: leaves the editing. */
        @JvmStatic
        fun handleSaveClick(activity: VideoTemplateEditingActivity, joinPoint: JoinPoint) {
            activity.finish()
        }

        /**
         * The body of the export tap: starts exportVideo.
         */
        @JvmStatic
        fun handleExportClick(activity: VideoTemplateEditingActivity, joinPoint: JoinPoint) {
            activity.exportVideo()
        }

        /**
         * The body of a tap on a clip's mark: opens the edit popup for the clip found by findClip
         * in onCreate's child-click listener.
         */
        @JvmStatic
        fun handleClipClick(activity: VideoTemplateEditingActivity, view: View, clip: NvsVideoClip, joinPoint: JoinPoint) {
            activity.showClipEditPopup(clip)
        }
    }
}
