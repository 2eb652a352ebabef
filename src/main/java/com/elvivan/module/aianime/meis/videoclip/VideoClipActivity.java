/*
 * Lets the user pick a segment of a chosen video, or of an image stretched to the allowed length,
 * and then turns that segment into an AI anime generation task. initData builds a timeline in the
 * shared TimelineEngine singleton, and initView ties the scrolling thumbnail strip to the segment
 * start kept in currentPosition. The start button asks the presenter for permission, and
 * onMakePowerResult then either clips (startClip, compileVideo, extractFrames) or sends the user
 * to membership or payment. Frames are uploaded, their URLs become a task through the presenter,
 * and onTaskCreated stores the task and navigates on. initData must run before initView, because
 * initView reads tailorClip, trimStart and videoLimit.
 */
package com.elvivan.module.aianime.meis.videoclip;

import settings.AppSettings;

import dagger.hilt.android.AndroidEntryPoint;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.aspect2.SingleClick;
import base.BaseActivity;
import contract.VideoClipContract;
import javax.inject.Inject;
import app.data.repository.AppDataRepository;
import app.ext.ResourceExtKt;
import app.ext.RouteNavigationKt;
import app.solderen.AlriTiaNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.module.aianime.bean.AidmStyleBean;
import com.elvivan.module.aianime.bean.UserAIAnimeMakePowerBean;
import com.elvivan.module.aianime.databinding.ActivtyVideoClipBinding;
import com.elvivan.module.aianime.meis.engine.bean.ClipInfo;
import com.elvivan.module.aianime.meis.engine.bean.TrackInfo;
import com.elvivan.module.aianime.meis.engine.bean.VideoTrackInfo;
import com.elvivan.module.aianime.meis.mcutsame.fragment.BaseVideoFragment;
import com.elvivan.module.meicam.MultiThumbnailSequenceView2;
import com.elvivan.module.aianime.widget.AIAnimePayXPopup;
import com.elvivan.module.aianime.widget.ClipSexXPopup;
import com.elvivan.module.aianime.widget.StyleAidmXPopup;
import com.elvivan.module.common.activity.BindMobileLoginActivity;
import com.elvivan.module.common.bean.AIDMDBBean;
import com.elvivan.module.common.util.FaceFileUtils;
import app.httpheader.HttpHeaderStore;
import com.meicam.sdk.NvsClip;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoFrameRetriever;
import com.meicam.sdk.NvsVideoResolution;
import com.meicam.sdk.NvsVideoTrack;

import mvp.VideoClipPresenter;

import engine.TimelineEngine;

import app.util.ToastUtil;

import upload.FrameUploader;

import clip.TailorClip;

import nvs.TimelineUtil;

import com.lxj.xpopup.XPopup;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import image.BitmapUtil;

/**
 * 视频裁剪页面
 */
@AndroidEntryPoint
@Route(path = "/anime/VideoClipActivity")
public class VideoClipActivity extends BaseActivity<ActivtyVideoClipBinding, VideoClipContract.IView, VideoClipPresenter> implements VideoClipContract.IView, AppSettings {

    /**
     * Intent extra keys. The limit and start trim are read as longs in microseconds, as the hint
     * text divides the limit by 1,000,000 to show seconds.
     */
    public static final String KEY_VIDEO_LIMIT = "videoLimit";
    public static final String KEY_START_TRIM = "startTrim";

    public static final String KEY_VIDEO_PATH = "videoPath";

    public static final String KEY_VIDEO_TYPE = "videoType";

    public static final String KEY_STYLE_BEAN = "style_bean";

    /**
     * Hosts the live playback window and sends engine and button callbacks back to this activity
     * through setEngineCallback.
     */
    public BaseVideoFragment videoFragment;

    /**
     * Built in initData with the path, the limit, 0 and the full duration, then handed to the
     * thumbnail strip in initView. It stays null when no path was given.
     */
    public TailorClip tailorClip;

    public String videoPath;
    /**
     * Allowed segment length in microseconds; for example 15,000,000 shows as "15s".
     */
    public long videoLimit;

    /**
     * Engine-reported length for a video (type 0). For any other type it equals videoLimit, so
     * startClip never trims an image.
     */
    public long videoDuration;
    public int videoType;
    public long trimStart = 0L;
    public int playState = -1;
    /**
     * Start of the selected segment in microseconds. It begins at trimStart, is moved by
     * scrolling, and is used as the trim-in point and as the playback loop start.
     */
    public long currentPosition = 0L;

    /**
     * Set first thing in onCreate so that onBackPressed can ignore back presses in the first
     * second.
     */
    public long createTime = 0L;

    /**
     * Kept by startPay so that handlePayChoice can send the same goods to either payment channel.
     */
    public long goodsId = 0L;
    public String goodsPrice;

    /**
     * Frame uploader created per extraction. Its listener is cleared in onDestroy.
     */
    public FrameUploader editor;

    /**
     * 2 is shown as female by updateGenderText; any other value is shown as male. It is sent with
     * createTask.
     */
    public int gender = 2;

    public List<AidmStyleBean> styleBeanList = new ArrayList<>();

    public AidmStyleBean styleBean;

    public StyleAidmXPopup styleAidmPopup;
    public ClipSexXPopup sexPopup;

    /**
     * Set by startMaking. onDestroy only resets the background task state when this is still
     * false.
     */
    public boolean makingStarted = false;

    public AIAnimePayXPopup payPopup;

    /**
     * Path of the compiled segment. It is used instead of videoPath wherever videoDuration exceeds
     * videoLimit.
     */
    public String outputPath;

    /**
     * Source resolution read in initData. compileVideo uses it for the output height and
     * extractFrames uses it for the frame size.
     */
    public NvsVideoResolution videoResolution;

    @Inject
    public AppDataRepository repository;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recorded before any setup, so the one-second back-press guard counts from creation.
        createTime = System.currentTimeMillis();
        setOnClickListeners(binding.constraintSex, binding.startMake, binding.constraintModule);

        initTitleBar();
        // Data first, because initView scrolls to trimStart and gives tailorClip to the strip. The
        // style list request is answered later by onStyleListLoaded.
        initData(savedInstanceState);
        initView();
        presenter.requestStyleList();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (editor != null) {
            editor.setListener(null);
        }
        // Leaving before a task has been handed to the making page sets the same background state,
        // 3, that onMakeFailed sets.
        if (!makingStarted) {
            com.elvivan.module.common.util.AppSettings.setAIDMBackgroundTaskState(3);
        }
    }


    @Override
    public void onBackPressed() {
        // Back presses within 1000 ms of creation are swallowed; at 800 ms nothing happens, at
        // 1200 ms the page closes.
        if ((System.currentTimeMillis() - createTime) > 1000L) {
            super.onBackPressed();
        }
    }

    /**
     * Light status bar text over the dark title bar, with a white back icon and title.
     */
    public final void initTitleBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();

        getTitleBar().setLeftIconTint(ResourceExtKt.resolveColorFromContext(this, com.elvivan.module.aianime.R.color.white))
                .setTitle("视频剪裁")
                .setTitleColor(ResourceExtKt.resolveColorFromContext(this, com.elvivan.module.aianime.R.color.white))
                .setBackgroundColor(ResourceExtKt.resolveColorFromContext(this, com.elvivan.module.aianime.R.color.c_242424));

    }

    public final void initView() {
        addFragment();
        LogUtils.d("播放滚动吗","1111进来否");
        binding.thumbnailSequenceView.setOnScrollListener(new MultiThumbnailSequenceView2.OnScrollListener() {
            @Override
            public void onScroll(int x, int oldX) {
                LogUtils.d("播放滚动吗","=======",x,oldX);
                // Converts the scroll offset in pixels to microseconds using the strip's
                // pixels-per-microsecond scale. The result becomes the new segment start.
                final long position = TimelineEngine.getInstance().lengthToDuration(x, binding.thumbnailSequenceView.getPixelPerMicrosecond());
                currentPosition = position;
                // Seeking only while paused. During playback the engine keeps running, and
                // onScrollStart has already stopped it for a user scroll.
                if (!TimelineEngine.getInstance().isPlaying()) {
                    //  暂停时，Seek到对应位置
                    TimelineEngine.getInstance().seekTimeline(position);
                }
            }

            @Override
            public void onScrollEnd() {
                // Once scrolling ends, plays from wherever the engine now stands for one segment
                // length.
                TimelineEngine.getInstance().playUntil(TimelineEngine.getInstance().getCurrentPosition() + videoLimit);
            }

            @Override
            public void onScrollStart() {
                TimelineEngine.getInstance().stop();
            }
        });

        binding.thumbnailSequenceView.setTailorClip(tailorClip);
        // State 1 is the paused look; onEngineStateChanged switches to 0 while playing and back to
        // 1 otherwise.
        binding.thumbnailSequenceView.setState(1);
        // After 200 ms, scrolls the strip so the start trim offset becomes pixels on the strip.
        binding.thumbnailSequenceView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.thumbnailSequenceView.scrollToPosition(TimelineEngine.getInstance().durationToLength(trimStart, binding.thumbnailSequenceView.getPixelPerMicrosecond()));
            }
        }, 200L);
        // Whole seconds by integer division, so 15,500,000 µs shows as "15s".
        String selectTime = videoLimit / 1000000L + "s";
        binding.tvHint.setText("请选择需要转换的视频片段，当前支持时长为" + selectTime);
    }

    public final void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();

        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            videoPath = bundle.getString(KEY_VIDEO_PATH);
            videoLimit = bundle.getLong(KEY_VIDEO_LIMIT);
            videoType = bundle.getInt(KEY_VIDEO_TYPE);
            trimStart = bundle.getLong(KEY_START_TRIM);
            currentPosition = trimStart;
            // The style bean passed in is applied through setStyleBean, which also updates the
            // model label.
            setStyleBean((AidmStyleBean) bundle.getSerializable(KEY_STYLE_BEAN));
        }

        if (!TextUtils.isEmpty(videoPath)) {
            NvsStreamingContext nvsStreamingContext = NvsStreamingContext.getInstance();
            // Clears engine caches before a new timeline is built for this page.
            nvsStreamingContext.clearCachedResources(true);
            videoResolution = TimelineUtil.getVideoResolution(videoPath);
            // The source size is stored in app settings for use elsewhere, as well as being kept
            // in videoResolution here.
            com.elvivan.module.common.util.AppSettings.setVideoHeight(videoResolution.imageHeight);
            com.elvivan.module.common.util.AppSettings.setVideoWidth(videoResolution.imageWidth);
            NvsTimeline nvsTimeline = TimelineUtil.createTimeline(videoResolution);
            TimelineEngine.getInstance().setTimeline(nvsTimeline);
            // Starts the preview at the passed start trim, since currentPosition was just set to
            // trimStart.
            TimelineEngine.getInstance().seekTimeline(currentPosition);
            List<TrackInfo<?>> videoTracks = new ArrayList<>();
            TrackInfo<NvsVideoTrack> videoTrack = new VideoTrackInfo(0);
            String fileType;
            // Type 0 is a video whose real duration is queried. Any other type is treated as an
            // image clip lasting exactly the limit.
            if (videoType == 0) {
                videoDuration = TimelineEngine.getInstance().getVideoDuration(videoPath);
                fileType = "video";
            } else {
                videoDuration = videoLimit;
                fileType = "image";
            }
            LogUtils.d("比对两个的时间段",videoDuration +"====="+ videoLimit);
            // 视频图片的裁剪片段
            tailorClip = new TailorClip(videoPath, videoLimit, 0L, videoDuration);
            ClipInfo videoClipBean = new ClipInfo(videoPath, fileType, videoDuration);
            // The clip spans the whole file. Trimming to the chosen window only happens in
            // startClip.
            videoClipBean.setTrimOut(videoDuration);
            videoTrack.getClipInfos().add(videoClipBean);
            videoTracks.add(videoTrack);
            // 添加视频轨
            TimelineUtil.addTracks(TimelineEngine.getInstance().getTimeline(), videoTracks);
        } else {
            LogUtils.e("initData: error! mVideoPath is empty!");
        }

    }

    public final void addFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        videoFragment = BaseVideoFragment.newInstance(true);
        // The activity becomes the engine callback, receiving the live-window click, play button
        // and timeline events below.
        videoFragment.setEngineCallback(this);

        fragmentManager.beginTransaction().add(com.elvivan.module.aianime.R.id.activity_tailor_fragment_container, videoFragment).commit();
        fragmentManager.beginTransaction().show(videoFragment);
    }

    @SingleClick
    @Override
    public void onClick(@NonNull View view) {
        super.onClick(view);
        if (view.getId() == com.elvivan.module.aianime.R.id.constraint_sex) {
            showSexPopup();
        } else if (view.getId() == com.elvivan.module.aianime.R.id.start_make) {
            // The answer arrives asynchronously in onMakePowerResult.
            presenter.checkMakePower();
        } else if (view.getId() == com.elvivan.module.aianime.R.id.constraint_module) {
            showStylePopup();
        }
    }

    /**
     * Runs after permission is granted. For example, a 40 s video with a 15 s limit and
     * currentPosition at 10 s is trimmed to 10–25 s and compiled. A video no longer than the limit
     * skips compiling and has frames taken from the source file.
     */
    public void startClip() {
        if (videoDuration >videoLimit){
            // trim
            NvsVideoTrack videoTrack = TimelineEngine.getInstance().getTimeline().getVideoTrackByIndex(0);
            NvsClip videoClip = videoTrack.getClipByIndex(0);
            // The in-point is moved before the out-point, so the clip becomes [currentPosition,
            // currentPosition + videoLimit].
            videoClip.changeTrimInPoint(currentPosition, true);
            videoClip.changeTrimOutPoint(currentPosition + videoLimit, true);
            compileVideo();
        }else {
            extractFrames(videoPath);
        }

    }

    @Override
    public boolean onLiveWindowClick() {
        togglePlayback();
        return true;
    }

    @Override
    public void onSeekingTimelinePosition(NvsTimeline nvsTimeline, long l) {
        LogUtils.d("看看当前的timeline状态","55","onSeekingTimelinePosition");
    }

    @Override
    public boolean onPlayButtonClick() {
        togglePlayback();
        return true;
    }

    /**
     * The play icon shows whenever the engine is not playing, and the strip's state follows the
     * same flag.
     */
    @Override
    public void onEngineStateChanged(int state) {
        if (videoFragment != null) {
            videoFragment.setPlayIconVisible(!TimelineEngine.getInstance().isPlaying());
        }

        if (TimelineEngine.getInstance().isPlaying()) {
            playState = 0;
            binding.thumbnailSequenceView.setState(0);
        } else {
            binding.thumbnailSequenceView.setState(1);
        }
    }

    @Override
    public void onPlayStopped(NvsTimeline nvsTimeline) {
        if (videoFragment != null) {
            videoFragment.setPlayIconVisible(true);
        }
    }

    @Override
    public void onPlayPosition(NvsTimeline nvsTimeline, long l) {
        playState = 0;
        // Passes the playhead together with the segment start, so the strip can draw progress
        // within the selected window.
        binding.thumbnailSequenceView.updatePlayProgress(l, 0, currentPosition);
    }

    @Override
    public void onPlayEnd(NvsTimeline nvsTimeline) {
        // 从当前片段起点重新播放
        TimelineEngine.getInstance().playVideo(currentPosition, videoLimit + currentPosition);
    }

    @Override
    public void onTimelineConnected() {
        LogUtils.d("看看当前的timeline状态","66","connectTimelineWithLiveWindow");
        // Playback of the selected window starts automatically once the live window is attached to
        // the timeline.
        TimelineEngine.getInstance().playVideo(currentPosition, videoLimit + currentPosition);
    }

    /**
     * 设置风格模型
     *
     * @param styleBean 风格模型
     */
    public void setStyleBean(AidmStyleBean styleBean) {
        // The label is set before the field. Callers are initData and the style popup, and the
        // bean's id is later sent with createTask.
        binding.tvModel.setText("模型："+styleBean.getTitle());
        this.styleBean = styleBean;
    }

    /**
     * 获取列表
     *
     * @param beanList 风格beanlist
     */
    @Override
    public void onStyleListLoaded(List<AidmStyleBean> beanList){
        // A null result keeps whatever list was loaded before.
        if (beanList == null){
            return;
        }
        styleBeanList.clear();
        styleBeanList.addAll(beanList);
    }

    public final void showStylePopup() {
        // The popup is built once and reused; only its selection and list are refreshed on each
        // show.
        if (styleAidmPopup == null) {
            styleAidmPopup = new StyleAidmXPopup(getContext());
            styleAidmPopup.setListener(this::setStyleBean);
        }
        styleAidmPopup.setSelectBean(styleBean);
        styleAidmPopup.setStyleBeanList(styleBeanList);
        new XPopup.Builder(getContext()).asCustom(styleAidmPopup)
                .show();
    }

    public final void showSexPopup() {
        // Built once and reused, and preselected with the current gender each time it opens.
        if (sexPopup == null) {
            sexPopup = new ClipSexXPopup(getContext());
            sexPopup.setListener(this::updateGenderText);
        }
        sexPopup.setData(gender);
        new XPopup.Builder(getContext()).asCustom(sexPopup)
                .show();
    }

    private void updateGenderText(int gender) {
        this.gender = gender;
        binding.tvSex.setText(gender == 2 ? "画面人物：女性" : "画面人物：男性");
    }

    public final void compileVideo() {
        // Millisecond timestamp in the file name, so each compile writes a new file.
        outputPath = FaceFileUtils.getVideoSavePath() + "video_" + System.currentTimeMillis() + ".mp4";
        Hashtable<String, Object> compileConfigurations = new Hashtable<>();
        // Output is fixed at 30 fps, and its height matches the source image height.
        compileConfigurations.put("fps", new NvsRational(30, 1));
        compileConfigurations.put("use operating rate", true);
        TimelineEngine.getInstance().compileTimeline(outputPath, videoResolution.imageHeight, compileConfigurations, new NvsStreamingContext.CompileCallback() {
            @Override
            public void onCompileProgress(NvsTimeline nvsTimeline, int i) {
            }

            @Override
            public void onCompileFinished(NvsTimeline nvsTimeline) {

            }

            @Override
            public void onCompileFailed(NvsTimeline nvsTimeline) {
                // Failure during compiling hides the loading state and shows a retry toast.
                hideLoading();
                ToastUtil.showFailure("剪裁失败，请稍后重试");
            }
        }, new NvsStreamingContext.CompileCallback2() {
            @Override
            public void onCompileCompleted(NvsTimeline nvsTimeline, boolean bool) {
                // A false flag leads to frame extraction from the compiled file if it exists, then
                // ends the engine's compile. A true flag only shows the failure toast.
                if (!bool) {
                    File file = new File(outputPath);
                    if (file.exists()) {
                        extractFrames(outputPath);
                    }
                    TimelineEngine.getInstance().finishCompile();
                } else {
                    ToastUtil.showFailure("剪裁失败，请稍后重试");
                }
            }
        });
    }

    public final void togglePlayback() {
        if (!TimelineEngine.getInstance().isPlaying()) {
            // Resumes from the current playhead but still stops at the end of the selected window.
            TimelineEngine.getInstance().playVideo(TimelineEngine.getInstance().getCurrentPosition(), currentPosition + videoLimit);
        } else {
            TimelineEngine.getInstance().stop();
        }

    }

    public final void clearDirectory(String frameCutPath) {
        if (TextUtils.isEmpty(frameCutPath)) {
            return;
        }

        // Creates only the last directory level when missing. An existing directory has its direct
        // entries deleted, so no frames from an earlier run remain.
        File frameFile = new File(frameCutPath);
        if (!frameFile.exists()) {
            frameFile.mkdir();
        } else {
            if (frameFile.isDirectory()) {
                File[] files = frameFile.listFiles();
                if (files != null) {
                    for (File file : files) {
                        file.delete();
                    }
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    public final void extractFrames(String videoPath) {
        // Frame extraction and file writes run on the IO scheduler; results come back to the main
        // thread for uploading.
        Flowable.just(videoPath)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, List<String>>() {
                    @Override
                    public List<String> apply(String url) throws Throwable {
                        NvsVideoFrameRetriever frameRetriever = NvsStreamingContext.getInstance().createVideoFrameRetriever(url);
                        try {
                        String frameCutPath = FaceFileUtils.getFrameRootPath() + "frames/";
                        clearDirectory(frameCutPath);
                        // Sampling step in microseconds. With 10 max frames per second, the step
                        // is 100,000 µs, so a 15 s window yields 150 frames. A value of 0 would
                        // throw on division and reach the error consumer.
                        long interval = 1000000L / com.elvivan.module.common.util.AppSettings.getMaxFrames();
                        List<String> frames = new ArrayList<>();

                        // Compiled output starts at 0 and lasts the limit, while a shorter source
                        // is sampled over its whole length. Taking the minimum covers both cases.
                        long segmentValidDuration = Math.min(videoDuration, videoLimit);
                        // Frames are requested at source height, capped at 1920.
                        int maxHeight = Math.min(videoResolution.imageHeight, 1920); //轨道视频截取帧大小
                        for (long j = 0L; j < segmentValidDuration; j += interval) {
                            // Each file is named by its timestamp in microseconds, such as
                            // "100000.JPEG". The list keeps time order.
                            frames.add(BitmapUtil.saveBitmap(frameRetriever.getFrameAtTime(j, maxHeight), frameCutPath, j + ".JPEG"));
                        }

                        LogUtils.d("视频截取完去请求","111",frames.size());
                        return frames;
                        } finally {
                            // The retriever is released even if reading or saving a frame throws.
                            frameRetriever.release();
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                               @Override
                               public void accept(List<String> icons) throws Throwable {
                                   editor = new FrameUploader();

                                   editor.upload(icons, new FrameUploader.UploadListener() {
                                       @Override
                                       public void onProgress(int index, int successCount, int failCount, @NonNull List<String> list) {
                                           LogUtils.d("上传视频完请求taskId",index,successCount,failCount);
                                           // Waits until every frame has been attempted (successes
                                           // plus failures equal the frame count). Only then is
                                           // the result list, which may contain empty entries,
                                           // passed on.
                                           if (successCount + failCount == icons.size()) {
                                               LogUtils.d("视频截取完去请求","222",list.size());
                                               uploadFrames(list);
                                           }
                                       }

                                       @Override
                                       public void onSuccess(@NonNull List<String> list) {
                                       }

                                       @Override
                                       public void onFailure(@NonNull List<String> list) {
                                           LogUtils.d("上传视频完请求taskId","上传失败了！");
                                           // The upload failure callback only hides loading; no
                                           // task is created here.
                                           hideLoading();
                                       }
                                   });


                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                // Any exception during extraction, including file or retriever
                                // errors, ends in the same retry toast.
                                hideLoading();

                                ToastUtil.showFailure("剪裁失败，请稍后重试");
                            }
                        });
    }

    // 用上传后的视频帧地址创建任务
    public void uploadFrames(List<String> list) {
        List<String> framePath = removeEmptyFrames(list);

        // Null means too many frames failed to upload, reported as status 5002.
        if (framePath == null) {
            onMakeFailed(5002, "图片上传失败，请重试");
            return;
        }

        StringBuilder sb = new StringBuilder();
        // Joins the URLs with commas, so ["a", "b"] becomes "a,b".
        for (int j = 0; j < framePath.size(); j++) {
            if (j != 0) {
                sb.append(",");
            }
            sb.append(framePath.get(j));
        }
        LogUtils.d("视频截取完去请求","33333");
        // The presenter answers with onTaskCreated or onMakeFailed.
        presenter.createTask(sb.toString(), styleBean.getId(), gender);
    }


    /**
     * 生成视频失败
     * @param status 失败状态
     * @param text 失败文案
     */
    @Override
    public void onMakeFailed(int status, String text) {
        // Marks the background task state as 3, the same value used when the page is left without
        // starting.
        com.elvivan.module.common.util.AppSettings.setAIDMBackgroundTaskState(3);
        ToastUtil.show(text);
    }



    /**
     * 开始生成视频
     * @param taskId 任务ID
     */
    @SuppressLint("CheckResult")
    @Override
    public void onTaskCreated(String taskId) {
        LogUtils.d("视频截取完去请求","44444", taskId);
        // The task id is saved in settings before the local record is written.
        com.elvivan.module.common.util.AppSettings.setAIDMBackgroudTaskId(taskId);
        AIDMDBBean yamiDbBean = new AIDMDBBean();
        yamiDbBean.setTaskId(taskId);
        // The stored source is the compiled segment when trimming happened, otherwise the original
        // file.
        yamiDbBean.setSourceVideoPath(videoDuration >videoLimit ? outputPath :videoPath);

        // startMaking runs only after the insert succeeds and receives the returned row number.
        // Errors are logged, and the empty subscriber callbacks only start the chain.
        repository.insertTask(yamiDbBean)
                .doOnSuccess(number -> {
                    startMaking(taskId, number);
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        LogUtils.e(throwable.toString());
                    }
                })
                .subscribe(number -> { }, throwable -> { });

    }


    @Override
    public void onMakePowerResult(UserAIAnimeMakePowerBean bean) {
        // Status 1 allows clipping, 2 means not a member, and 3 requires payment. Any other value
        // shows a data error toast.
        if (bean.getStatus() == 1) {
            startClip();
        } else if (bean.getStatus() == 2) {
            hideLoading();
            //非vip
            if (com.elvivan.module.common.util.AppSettings.isAlriTiaEnable() && com.elvivan.module.common.util.AppSettings.isTourist()) {
                activityLauncher.launch(new Intent(this, BindMobileLoginActivity.class), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK
                                && (!com.elvivan.module.common.util.AppSettings.isMember() || com.elvivan.module.common.util.AppSettings.isAlriTia() == 0)) {
                            startVIPCenterActivity();
                        }
                    }
                });
                return;
            }
            startVIPCenterActivity();
        } else if (bean.getStatus() == 3) {
            hideLoading();
            //⚠️⚠️跳转支付界面
            startPay(bean.getGoodsId(), bean.getPrice());
        } else {
            hideLoading();
            ToastUtil.show("数据异常，请稍后再试");
        }
    }

    @Override
    public void onPaySuccess() {
        // Payment success only closes the popup and tells the user to continue; the user must
        // press start again to clip.
        if (payPopup != null) {
            payPopup.dismiss();
        }
        ToastUtil.show("支付成功，请继续生成您的AI动画");
    }


    private void startMaking(String taskId, Long number) throws Throwable {
        // Set before navigating, so the onDestroy that follows does not reset the background task
        // state.
        makingStarted = true;
        Bundle dataBundle = new Bundle();
        dataBundle.putString("task_id", taskId);
        // The making page gets the same source path as the stored record, plus the task id and
        // style.
        dataBundle.putString("video_path", videoDuration >videoLimit ?outputPath :videoPath);
        dataBundle.putSerializable("style_bean", styleBean);
        RouteNavigationKt.navigateFromActivity(this, "/anime/AIAnimeMakingActivity", dataBundle, true);
    }

    /**
     * 跳转支付界面
     * @param goodsId 商品ID
     * @param goodsPrice 商品价格
     */
    public final void startPay(long goodsId, String goodsPrice) {
        // A goods id of 0 is rejected with a data error toast, and no popup is shown.
        if (goodsId == 0L) {
            ToastUtil.show("数据异常，请稍后再试");
            return;
        }
        this.goodsId = goodsId;
        this.goodsPrice = goodsPrice;
        if (payPopup == null) {
            payPopup = new AIAnimePayXPopup(this);
            // The popup is created once; its price is refreshed on every call.
            payPopup.setOnStartPayClickListener(this::handlePayChoice);
        }
        payPopup.setPriceInfo(goodsId, goodsPrice);
        new XPopup.Builder(this).asCustom(payPopup)
                .show();
    }

    private void handlePayChoice(int type) {
        // 2 is the pay popup's Alipay; every other value pays by WeChat.
        if (type == 2) {
            presenter.payByAlipay(goodsId, goodsPrice);
        } else {
            presenter.payByWechat(goodsId, goodsPrice);
        }
    }

    /**
     * Keeps one entry per frame so frame order and timing stay aligned. An empty path takes the
     * next non-empty path after it; an empty entry with none after it repeats the entry already
     * written before it. Returns null
     * once empty entries reach half the list, by integer division: 5 frames fail with 2 empties (5
     * / 2 = 2), and an empty list (0 >= 0) also returns null.
     */
    public final List<String> removeEmptyFrames(List<String> imagePathList) {
        List<String> newImagePathList = new ArrayList<>();
        int emptyCount = 0;
        for (int i = 0; i < imagePathList.size(); i++) {
            if (TextUtils.isEmpty(imagePathList.get(i))) {
                emptyCount++;
                int next = i + 1;
                // The scan stops at the last index, so next can land on a trailing empty entry.
                // For ["a","","b","c","d"], index 1 takes "b", giving a,b,b,c,d with one empty (1
                // < 5/2 = 2), so the list is returned.
                while (next < imagePathList.size() - 1 && TextUtils.isEmpty(imagePathList.get(next))) {
                    next++;
                }
                // The entry before is copied when i is the last index or the scan ended on an
                // empty entry after the first position. At i = 0 the entry at next is always
                // written.
                if (i == imagePathList.size() - 1 || (i > 0 && TextUtils.isEmpty(imagePathList.get(next)))) {
                    newImagePathList.add(newImagePathList.get(i - 1));
                } else {
                    newImagePathList.add(imagePathList.get(next));
                }
            } else {
                newImagePathList.add(imagePathList.get(i));
            }
        }

        if (emptyCount >= imagePathList.size() / 2) {
            return null;
        }

        return newImagePathList;
    }


    public final void startVIPCenterActivity() {
        // With the subscription flow available, result 0 marks the user as a member locally and -2
        // opens the member center. Other results do nothing.
        if (com.elvivan.module.common.util.AppSettings.isAlriTiaAvailable()) {
            new AlriTiaNavigator(this)
                    .withAppName(getString(com.elvivan.module.res.R.string.build_app_name))
                    .withUserMobile(String.valueOf(com.elvivan.module.common.util.AppSettings.getUserMobile()))
                    .withLoginType(com.elvivan.module.common.util.AppSettings.getUserLoginType())
                    .withPopStyle(5)
                    .withPageName("AI动漫视频裁剪页")
                    .withUseFunction("AI动漫视频裁剪")
                    .openSubscribe(result -> {
                        switch (result) {
                            case 0:
                                com.elvivan.module.common.util.AppSettings.setAlriTia(1);
                                com.elvivan.module.common.util.AppSettings.setMember(true);
                                break;
                            case -2:
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("orderFrom", "ai_dm");
                                RouteNavigationKt.navigateFromActivity(this, "/common/VIPCenterActivity", bundle1, false);
                                break;
                        }
                    });

        } else {
            // Without the subscription flow, the member center opens directly with the same order
            // source.
            Bundle bundle = new Bundle();
            bundle.putString("orderFrom", "ai_dm");
            RouteNavigationKt.navigateFromActivity(this, "/common/VIPCenterActivity", bundle, false);
        }
    }
}
