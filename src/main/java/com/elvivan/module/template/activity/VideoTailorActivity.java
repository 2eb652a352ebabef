/*
 * Lets the user choose a fixed-length window of the first clip passed in, previews it on a Meishe
 * streaming timeline, then renders that window twice before opening the template editor with both
 * files. Start-up order matters: onCreate calls readIntentExtras, which reads the extras and then
 * calls initPlayer to build the timeline, attach the live window and register every engine
 * callback; initView then wires scrolling and playback. Scrolling moves inPoint. startCutExport
 * compiles inPoint to inPoint + duration, and onCompileFinished uses the exporting flag to chain a
 * second compile with a custom effect. The shared state is inPoint, duration, exporting, customFx
 * and exportPopup.
 */
package com.elvivan.module.template.activity;

import dagger.hilt.android.AndroidEntryPoint;
import app.aspect2.SingleClick;
import clip.TailorClip;
import app.video.compile.CompileHelper;
import contract.TemplateResourceContract;
import app.video.effect.VideoEffectRenderer;
import app.ext.RouteNavigationKt;
import app.preview.AspectRatioHelper;
import preview.TimelineHelper;
import presenter.VideoTailorPresenter;
import app.util.ToastUtil;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.module.common.util.FaceFileUtils;
import com.elvivan.module.common.util.AppSettings;
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup;
import com.elvivan.module.meicam.MultiThumbnailSequenceView2;
import com.elvivan.module.template.R;
import com.elvivan.module.template.bean.VideoTemplateBean;
import com.elvivan.module.template.bean.VideoTemplateClipBean;
import com.elvivan.module.template.databinding.ActivityVideoTailorBinding;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.config.PictureMimeType;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.meicam.sdk.NvsAVFileInfo;
import com.meicam.sdk.NvsAudioResolution;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsTimelineVideoFx;
import com.meicam.sdk.NvsVideoResolution;
import com.meicam.sdk.NvsVideoTrack;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

@AndroidEntryPoint
@Route(path = "/template/VideoTailorActivity")
public class VideoTailorActivity extends HiltMvpActivity<ActivityVideoTailorBinding, TemplateResourceContract.View2, VideoTailorPresenter> implements TemplateResourceContract.View2 {

    public static final String TAG = "VideoTailorActivity";
    /**
     * Comes from NvsStreamingContext.getInstance(), a process-wide instance, which is why
     * onDestroy detaches this page's compile and seeking callbacks.
     */
    public NvsStreamingContext streamingContext;
    public VideoTemplateClipBean clipBean;
    /**
     * Start of the selected window in microseconds. The scroll listener updates it, and looping
     * playback and both compiles read it.
     */
    public long inPoint = 0L;

    /**
     * Nothing here changes it, so it stays 0. It gives the first window start and the initial
     * scroll position.
     */
    public long trimStart = 0L;
    /**
     * Window length in microseconds, taken from the clip bean; for example, 5,000,000 is shown as
     * "5s".
     */
    public long duration;
    public String videoPath;
    public NvsTimeline timeline;

    public VideoEffectRenderer customFx;//自定义滤镜
    public int seekIndex = -1;
    /**
     * Built in initPlayer, which runs before initView hands it to the thumbnail view.
     */
    public TailorClip tailorClip;
    public ExportWaitingXPopup exportPopup;
    /**
     * False while the first, plain compile runs and true during the second, effect compile. It
     * picks the branch in onCompileFinished and gates progress updates.
     */
    public boolean exporting = false;
    public String cutOriginPath;
    public String bgBlackVideoPath;
    public String templateId;
    public int retryCount;
    public VideoTemplateBean videoTemplateBean;
    public ArrayList<VideoTemplateClipBean> beanList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // readIntentExtras must run before initView, because initView reads duration, clipBean,
        // tailorClip and timeline, which are set there.
        super.onCreate(savedInstanceState);
        //初始化沉浸式状态栏
        ImmersionBar.with(this).statusBarDarkFont(false).init();

        setTitle("裁剪");
        if (getTitleBar() != null) {
            getTitleBar().setBackgroundColor(ColorUtils.getColor(R.color.c_222222));
            getTitleBar().setTitleColor(ColorUtils.getColor(R.color.white));
            getTitleBar().setLeftIcon(me.charity.core.R.mipmap.ic_white_finish);
        }
        // Screenshots and screen capture are blocked unless one of the two screen-recording
        // settings is on.
        if (!AppSettings.isScreenRecordingOn()
                && !AppSettings.isKolScreenRecordingOn()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        readIntentExtras();
        initView();


    }

    /**
     * Reads the extras, treats the first entry of beanList as the clip to trim, then builds the
     * player, which needs videoPath and clipBean already set.
     */
    public final void readIntentExtras() {
        if (getIntent() != null) {
            templateId = getIntent().getStringExtra("templateId");
            beanList = (ArrayList<VideoTemplateClipBean>) getIntent().getSerializableExtra("beanList");
            clipBean = beanList.get(0);
            videoPath = clipBean.getFilePath();
            inPoint = trimStart;
            videoTemplateBean = (VideoTemplateBean) getIntent().getSerializableExtra("videoTemplateBean");
            duration = clipBean.getDuration();
        }

        initPlayer();
    }

    /**
     * Derives an aspect code and a width/height ratio from the timeline resolution and sizes the
     * live window to match. For 1080x1920 the ratio is 0.5625.
     */
    public void adjustPreviewSize() {
        NvsVideoResolution res = timeline.getVideoRes();
        int inputAspectRatio = AspectRatioHelper.getAspectRatioCode(res.imageWidth, res.imageHeight);
        float screenAspectRatio = res.imageWidth * 1.0f / res.imageHeight;
        // If the view has not been laid out yet, both sizes are 0, so sizing waits until after
        // layout, when a real height exists.
        if (binding.liveWindow.getWidth() == 0 && binding.liveWindow.getHeight() == 0) {
            binding.liveWindow.post(() -> updateTimelinePreview(inputAspectRatio, screenAspectRatio));
        } else {
            AspectRatioHelper.applyAspectRatio(binding.liveWindow, inputAspectRatio, binding.liveWindow.getHeight(), screenAspectRatio);
        }

    }

    private void updateTimelinePreview(int inputAspectRatio, float screenAspectRatio) {
        AspectRatioHelper.applyAspectRatio(binding.liveWindow, inputAspectRatio, binding.liveWindow.getHeight(), screenAspectRatio);
    }

    /**
     * 是否正在播放
     *
     * @return 是否播放
     */
    public boolean isPlaying() {
        // Stays null until initPlayer runs, so an early call reports "not playing".
        if (streamingContext == null) {
            return false;
        }
        return streamingContext.getStreamingEngineState() == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK;

    }

    public final void initView() {
        setClickViews(binding.startCut);
        binding.liveWindow.setOnClickListener(this::onPlayPauseClick);
        binding.tailorView.setOnScrollListener(new MultiThumbnailSequenceView2.OnScrollListener() {
            @Override
            public void onScroll(int scrollX, int scrollDx) {
                // Converts the pixel scroll offset into microseconds with the view's scale, and
                // the result becomes the new window start. Seeking happens only when stopped, so
                // the still frame follows the drag.
                long scrollX1 = TimelineHelper.getInstance().positionToTime(scrollX, binding.tailorView.getPixelPerMicrosecond());
                inPoint = scrollX1;
                if (!isPlaying()) {
                    streamingContext.seekTimeline(timeline, scrollX1, 1, 0);
                }
            }

            @Override
            public void onScrollStart() {
                //滚动开始
                streamingContext.stop();
            }

            @Override
            public void onScrollEnd() {
                //一次滚动结束
                long trimIn = streamingContext.getTimelineCurrentPosition(timeline);
                playTimelineRange(trimIn, trimIn + duration);
            }
        });
        binding.tailorView.setTailorClip(tailorClip);
        binding.tailorView.setState(1);
        //延迟滚动到初始裁剪位置
        binding.tailorView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With trimStart at 0, this scrolls the strip to the position for time 0, which
                // lines it up with the first playback range.
                binding.tailorView.scrollToPosition(TimelineHelper.getInstance().timeToPosition(trimStart, binding.tailorView.getPixelPerMicrosecond()));
            }
        }, 200);
        // Uses integer division, so 5,500,000 microseconds is shown as "5s".
        String timeLimit = (duration / 1000000L) + "s";
        binding.clipTimeLimit.setText(timeLimit);
        playTimelineRange(inPoint, inPoint + duration);
        // For an image source the trim controls are hidden, since its length is fixed by the
        // template.
        binding.groupTailor.setVisibility(PictureMimeType.isHasImage(clipBean.getMimeType()) ? View.GONE : View.VISIBLE);

    }

    /**
     * 展示进度弹窗
     */
    public final void showExportPopup() {
        // A fresh popup is made for each export. onDismiss clears the field, so progress that
        // arrives after dismissal is skipped by the null check.
        exportPopup = new ExportWaitingXPopup(this);
        // Touching outside and pressing back are both disabled, so an export cannot be abandoned
        // from the popup.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated(BasePopupView popupView) {
                        exportPopup.setMessageContent("正在生成视频，请稍后");
                        exportPopup.loadAd(VideoTailorActivity.this);
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        exportPopup = null;
                    }
                })
                .asCustom(exportPopup)
                .show();


    }

    /**
     * 从当前位置开始播放，或停止
     */
    private void onPlayPauseClick(@NonNull View v) {

        if (isPlaying()) {
            streamingContext.stop();
        } else {
            // Resumes from the playhead and runs to the end of the timeline, using -1 to request
            // that.
            long start = streamingContext.getTimelineCurrentPosition(timeline);
            playTimelineRange(start, -1);
        }

    }

    /**
     * An end of -1 means the timeline's duration. If 100,000 microseconds (0.1 s) or less remains,
     * playback restarts from 0; for example, a start of 9,950,000 with an end of 10,000,000 leaves
     * 50,000, so it plays 0 to 10,000,000.
     */
    public void playTimelineRange(long startTime, long endTime) {
        if (streamingContext == null || timeline == null) {
            return;
        }
        if (endTime == -1) {
            endTime = timeline.getDuration();
        }
        if (endTime - startTime <= 100 * 1000) {
            startTime = 0;
        }
        streamingContext.playbackTimeline(timeline, startTime, endTime, 1, true, 0);
    }

    @Override
    public void showResourcePath(@NonNull String resourcesString) {
        // An empty result shows an error toast and stops; otherwise it starts the same export as
        // the cut button.
        if (TextUtils.isEmpty(resourcesString)) {
            ToastUtil.show("数据下载异常，请稍后再试！");
            return;
        }
        startCutExport();

    }

    /**
     * 裁剪预渲染
     */
    public final void startCutExport() {
        // First export stage. exporting is false at this point, so the popup shows no progress
        // yet, and onCompileFinished starts the second stage.
        showExportPopup();
        // The timestamp makes each output file name distinct across exports.
        cutOriginPath = FaceFileUtils.getSavePath() + "cutOrigin_" + System.currentTimeMillis() + ".mp4";
        CompileHelper.compileTimeline(streamingContext, timeline, cutOriginPath, inPoint, inPoint + duration);

    }

    @Override
    @SingleClick
    public void onClick(@NonNull View view) {
        if (view.getId() == R.id.start_cut) {
            startCutExport();
        }
    }

    /** The woven click's own body, which {@link VideoTailorClickInvoker} runs (the clicks run as written). */
    public static void onViewClicked(VideoTailorActivity activity, View view, org.aspectj.lang.JoinPoint joinPoint) {
        // Forwards straight to onClick; the join point is not used.
        activity.onClick(view);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses preview playback when the page leaves the foreground.
        streamingContext.pausePlayback();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the compile listeners so that later compiles on the shared context do not call
        // back into this finished page.
        streamingContext.setCompileCallback2(null);
        streamingContext.setCompileCallback(null);
        // The playback callbacks stay: the editor this page opens has set its own by then.
        streamingContext.setSeekingCallback(null);

    }

    public final void initPlayer() {
        streamingContext = NvsStreamingContext.getInstance();
        if (!TextUtils.isEmpty(videoPath)) {
            NvsAVFileInfo fileInfo = streamingContext.getAVFileInfo(videoPath);
            // The timeline runs at 25 fps with 44.1 kHz stereo audio.
            NvsRational timebase = new NvsRational(25, 1);
            NvsAudioResolution audioRes = new NvsAudioResolution();
            audioRes.sampleRate = 44100;
            audioRes.channelCount = 2;
            NvsVideoResolution videoRes = TimelineHelper.getInstance().getVideoResolution(videoPath);
            // Forces square pixels whatever the helper returned.
            videoRes.imagePAR = new NvsRational(1, 1);
            timeline = streamingContext.createTimeline(videoRes, timebase, audioRes);
            NvsVideoTrack videoTrack = timeline.appendVideoTrack();
            // A video keeps the file's own length. An image instead takes the template duration in
            // seconds times 1,000,000, so 5 becomes 5,000,000 microseconds.
            long cutDuration = fileInfo.getDuration();
            if (PictureMimeType.isHasImage(clipBean.getMimeType())) {
                cutDuration = videoTemplateBean.getDuration() * 1000000;
            }
            // Clears the clip's default effects so that preview and export show the source frames
            // unchanged.
            videoTrack.appendClip(videoPath, 0, cutDuration).removeAllFx();
            adjustPreviewSize();
            tailorClip = new TailorClip(videoPath, duration, 0, cutDuration);
            streamingContext.connectTimelineWithLiveWindowExt(timeline, binding.liveWindow);

        } else {
            LogUtils.e("initData: error! mVideoPath is empty!");
        }

        streamingContext.setPlaybackCallback(new NvsStreamingContext.PlaybackCallback() {
            @Override
            public void onPlaybackPreloadingCompletion(NvsTimeline timeline) {
                //预加载完成

            }

            @Override
            public void onPlaybackStopped(NvsTimeline timeline) {
                //播放停止

            }

            @Override
            public void onPlaybackEOF(NvsTimeline timeline) {
                //播放结束
                //循环播放
                playTimelineRange(inPoint, inPoint + duration);
            }
        });
        streamingContext.setPlaybackCallback2(new NvsStreamingContext.PlaybackCallback2() {
            @Override
            public void onPlaybackTimelinePosition(NvsTimeline timeline, long inPoint) {

                seekIndex = 0;
                // Passes the playhead and the window start so the strip can draw the play position
                // relative to the selection.
                binding.tailorView.updatePlayPosition(inPoint, seekIndex, VideoTailorActivity.this.inPoint);


            }
        });
        // Replaces any seeking listener left by an earlier page with one that does nothing.
        streamingContext.setSeekingCallback(new NvsStreamingContext.SeekingCallback() {
            @Override
            public void onSeekingTimelinePosition(NvsTimeline timeline, long position) {
            }
        });

        streamingContext.setCompileCallback(new NvsStreamingContext.CompileCallback() {
            @Override
            public void onCompileProgress(NvsTimeline timeline, int progress) {
                // Progress is shown only during the second stage, after exporting has flipped to
                // true.
                if (exportPopup != null && exporting) {
                    exportPopup.setProgress(progress);
                }

            }

            @Override
            public void onCompileFinished(NvsTimeline timeline) {
                LogUtils.d("onCompileFinished----" + exporting);
                // End of the first stage: lays the custom effect over the window, compiles the
                // same range to a second file, then sets exporting to true so the next finish
                // takes the other branch.
                if (!exporting) {
                    customFx = new VideoEffectRenderer();
                    VideoTailorActivity.this.timeline.addCustomTimelineVideoFx(inPoint, inPoint + duration, customFx);
                    bgBlackVideoPath = FaceFileUtils.getSavePath() + "bgBlackVideo_" + System.currentTimeMillis() + ".mp4";
                    CompileHelper.compileTimeline(streamingContext, VideoTailorActivity.this.timeline, bgBlackVideoPath, inPoint, inPoint + duration);
                    exporting = !exporting;
                } else {
                    // End of the second stage. The editor is opened with the plain cut path, the
                    // effect render path and the original extras only when the effect was
                    // attached.
                    exportPopup.dismiss();
                    if (customFx != null) {
                        videoTemplateBean.setVideo_cut_origin_file(cutOriginPath);
                        Bundle bundle = new Bundle();
                        bundle.putString("bgBlackVideoPath", bgBlackVideoPath);
                        bundle.putString("templateId", templateId);
                        bundle.putInt("fromType", 1);
                        bundle.putSerializable("videoTemplateBean", videoTemplateBean);
                        bundle.putSerializable("beanList", beanList);
                        RouteNavigationKt.navigateFromActivity(VideoTailorActivity.this, "/template/VideoTemplateEditingActivity", bundle, true);
                    }
                }
            }

            @Override
            public void onCompileFailed(NvsTimeline timeline) {
                // A failure in either stage resets exporting, so the next attempt starts again
                // from the first stage.
                exportPopup.dismiss();
                exporting = false;
                NvsTimeline tl = VideoTailorActivity.this.timeline;
                NvsTimelineVideoFx fx;
                // Removes the first timeline effect repeatedly until none is left, which also
                // drops the custom effect from the preview.
                while ((fx = tl.getFirstTimelineVideoFx()) != null) {
                    tl.removeTimelineVideoFx(fx);
                }
                customFx = null;

            }
        });

        streamingContext.setStreamingEngineCallback(new NvsStreamingContext.StreamingEngineCallback() {
            @Override
            public void onStreamingEngineStateChanged(int state) {
                // The play icon is hidden only while the engine is in the playback state and is
                // shown in every other state.
                boolean hidePlayButton = state == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK;
                binding.ivPlayVideo.setVisibility(hidePlayButton ? View.GONE : View.VISIBLE);

            }

            @Override
            public void onFirstVideoFramePresented(NvsTimeline timeline) {

            }

        });

    }

}
