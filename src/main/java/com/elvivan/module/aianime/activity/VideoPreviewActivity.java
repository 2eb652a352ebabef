/*
 * Previews a generated video, lets the user switch among effect templates, and shares or saves the
 * result. onCreate builds a one-clip timeline from mVideoPath, makes it the current timeline in
 * the shared TimelineEngine, attaches a new playback fragment with its seek bar, and then calls
 * presenter.loadData. The template list starts with an entry for the plain video. Picking an entry
 * plays its stored timeline, or starts a presenter download whose clips become a two-clip timeline
 * in onTemplateClipsReady. Playback, seeking and export all act on whatever timeline
 * TimelineEngine currently holds.
 */
package com.elvivan.module.aianime.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.aspect2.Permissions;
import contract.VideoPreviewContract;
import dagger.hilt.android.AndroidEntryPoint;
import dialog.LoadingDialog;
import engine.TimelineEngine;
import app.ext.ResourceExtKt;
import image.BitmapUtil;
import player.PlaybackCallback;
import presenter.VideoPreviewPresenter;
import nvs.TimelineUtil;
import time.TimeUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.module.aianime.R;
import com.elvivan.module.aianime.adapter.PreviewTemlateAdapter;
import com.elvivan.module.aianime.bean.VideoTemplateBean;
import com.elvivan.module.aianime.databinding.ActivityResultPreviewBinding;
import com.elvivan.module.aianime.meis.base.view.PlayControlView;
import com.elvivan.module.aianime.meis.engine.bean.ClipBean;
import com.elvivan.module.aianime.meis.engine.bean.TrackBean;
import com.elvivan.module.aianime.meis.engine.bean.VideoTrackBean;
import com.elvivan.module.aianime.meis.mcutsame.bean.TemplateClip;
import com.elvivan.module.aianime.meis.mcutsame.fragment.BaseVideoFragment;
import com.elvivan.module.common.util.FaceFileUtils;
import com.elvivan.module.common.util.MediaSaveUtils;
import com.elvivan.module.common.util.ShareUtils;
import com.meicam.sdk.NvsClip;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoFrameRetriever;
import com.meicam.sdk.NvsVideoResolution;
import com.meicam.sdk.NvsVideoTrack;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

@AndroidEntryPoint
@Route(path = "/anime/VideoPreviewActivity")
public class VideoPreviewActivity extends Hilt_VideoPreviewActivity<ActivityResultPreviewBinding, VideoPreviewContract.View, VideoPreviewPresenter> implements VideoPreviewContract.View, PlaybackCallback {

    @Autowired(name = "videoPath")
    String mVideoPath;
    @Autowired(name = "sourceVideoPath")
    String sourceVideoPath;
    public PreviewTemlateAdapter templateAdapter;
    public BaseVideoFragment videoFragment;
    public NvsVideoResolution videoResolution;
    // 拖动进度条时为 1，为 0 时进度变化不跳转播放位置
    public int seekState = -1;
    public LoadingDialog loadingDialog;
    public String outputVideoPath;
    public VideoTemplateBean selectedTemplate;

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public boolean isLightStatusBar() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogUtils.d("看看是否传送过来了", mVideoPath);
        setClickListeners(binding.txtShare, binding.txtSave);
        initTitleBar();
        // Must run before addVideoFragment and onTemplatesLoaded. They read the duration and
        // videoResolution from the timeline this call sets up.
        loadPreviewVideo();
        addVideoFragment();
        setupTemplateList();
        // Runs last because onTemplatesLoaded writes into templateAdapter, which setupTemplateList
        // has just created.
        presenter.loadData();

    }

    /**
     * 初始化标题
     */
    public final void initTitleBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        getTitleBar().setLeftIconTint(ResourceExtKt.resolveColorFromContext(this, R.color.white)).setTitle("滤镜").setTitleColor(ResourceExtKt.resolveColorFromContext(this, R.color.white)).setBackgroundColor(ResourceExtKt.resolveColorFromContext(this, R.color.c_242424));
    }

    /**
     * 设置播放控件
     */
    public final void setupPlayControl() {
        // The loader is hidden by the first progress change that does not come from the user,
        // which is the first playback-driven seek bar update.
        showLoading("请稍后");
        // The duration is in microseconds and the seek bar works in milliseconds. For example,
        // 12,500,000 µs gives a max of 12500.
        int max = (int) (TimelineEngine.getInstance().getDuration() / 1000f);
        binding.playControlView.setMax(max);
        String currentText = TimeUtils.formatDuration(TimelineEngine.getInstance().getDuration());
        binding.playControlView.setStartText("00:00");
        // The right-hand label shows the total length; the start label is then updated to the
        // position as progress changes.
        binding.playControlView.setCurrentText(currentText);
        binding.playControlView.setListener(new PlayControlView.SeekListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                TimelineEngine.getInstance().pause();
                seekState = 1;
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    hideLoading();
                }
                // Converts the millisecond progress back to microseconds, so progress 2500 seeks
                // to 2,500,000 µs.
                long positionUs = progress * 1000L;
                String startText = TimeUtils.formatDuration(positionUs);
                binding.playControlView.setStartText(startText);
                // Seeks while seekState is 1 (dragging) or its initial -1. It does not seek while
                // seekState is 0, which the playback callbacks set before moving the bar, so
                // playback-driven updates never seek back into the timeline.
                if (seekState != 0) {
                    TimelineEngine.getInstance().seekTo(positionUs);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // After a drag ends, later progress updates come from playback and must not
                // trigger seeks.
                seekState = 0;
            }
        });
        binding.playControlView.setOnPlayClickListener(new PlayControlView.OnPlayClickListener() {
            @Override
            public void onPlayClick() {
                // Toggles playback of the engine's current timeline; the button state is refreshed
                // in onPlayStateChanged.
                if (TimelineEngine.getInstance().isPlaying()) {
                    TimelineEngine.getInstance().pause();
                } else {
                    TimelineEngine.getInstance().play();
                }
            }
        });
    }

    @Override
    public void showLoadingDialog() {
        // Precondition: loadingDialog exists, since only startDownload creates it.
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        // Null-safe. Progress is reset to 0 so the next download's dialog starts empty.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setProgress(0);
            loadingDialog.dismiss();
        }
    }

    @Override
    public void updateLoadingProgress(int progress) {
        loadingDialog.setProgress(progress);
    }

    @Override
    public void onTemplatesLoaded(List<VideoTemplateBean> templateList) {

        // A null list leaves the adapter unchanged.
        if (templateList == null) {
            return;
        }
        NvsVideoFrameRetriever retriever = NvsStreamingContext.getInstance().createVideoFrameRetriever(mVideoPath);
        String saveDir = FaceFileUtils.getCacheDirPath() + "frames_preview/";
        // The folder is emptied first, so it holds only the newest thumbnail.
        recreateDirectory(saveDir);
        // Grabs the frame at time 0 at the video's own height, which needs loadPreviewVideo to
        // have set videoResolution. It then saves the frame under a timestamped name.
        String bitmapPath = BitmapUtil.saveBitmap(retriever.getFrameAtTime(0, videoResolution.imageHeight),saveDir,System.currentTimeMillis()+".JPEG");
        retriever.release();

        // 列表首项为原视频
        VideoTemplateBean videoTemplate = new VideoTemplateBean();
        videoTemplate.setImage_text(bitmapPath);
        videoTemplate.setName("纯AI");
        // Reuses the timeline loadPreviewVideo installed. The save path is the source file, so
        // sharing or saving this entry needs no export.
        videoTemplate.setNvsTimeline(TimelineEngine.getInstance().getCurrentTimeline());
        videoTemplate.setSaveVidoPath(mVideoPath);
        // Until this runs selectedTemplate is null, and onClick ignores share and save.
        selectedTemplate = videoTemplate;
        // Inserts into the caller's list in place, so the plain video always sits at position 0.
        templateList.add(0,videoTemplate);
        templateAdapter.setTemplates(templateList);
    }

    /**
     * 清空目录下的文件，目录不存在时创建
     */
    public final void recreateDirectory(String dirPath) {
        // A null or empty path is ignored.
        if (TextUtils.isEmpty(dirPath)) {
            return;
        }
        File dir = new File(dirPath);
        if (dir.exists()) {
            // Deletes only the entries directly inside and ignores delete results. A subdirectory
            // that still holds files is not removed.
            if (dir.isDirectory() && dir.listFiles() != null) {
                // 删除目录下的所有文件
                File[] files = dir.listFiles();
                for (File file : files) {
                    file.delete();
                }
            }
        } else {
            // mkdir creates only the last directory level, so the parent must already exist.
            dir.mkdir();
        }
    }


    @Override
    public void onInstallFailed() {
        dismissLoadingDialog();
        ToastUtils.showShort(R.string.install_fail);
    }

    @Override
    public void onTemplateClipsReady(String name, List<TemplateClip> clips) {
        // Requires exactly two clips; any other count, or null, shows an error toast and closes
        // the dialog.
        if (clips == null || clips.size() != 2) {
            dismissLoadingDialog();
            ToastUtils.showShort("数据异常~");
            return;

        }
        LogUtils.d("看看当前这些数据",sourceVideoPath,mVideoPath);
        // Clip 1 takes sourceVideoPath only when it is non-empty and ends with "mp4", which is
        // case-sensitive. "a.mp4" is used, while "a.MP4", "a.mov" or an empty value fall back to
        // mVideoPath. Clip 0 always takes mVideoPath.
        if (!TextUtils.isEmpty(sourceVideoPath) && sourceVideoPath.endsWith("mp4")){
            clips.get(1).setFilePath(sourceVideoPath);

        }else {
            clips.get(1).setFilePath(mVideoPath);
        }
        clips.get(0).setFilePath(mVideoPath);
        NvsTimeline timeline = createTimeline(TimelineEngine.getInstance().getContext(), clips, name);
        if (timeline == null) {
            dismissLoadingDialog();
            ToastUtils.showShort("数据异常~");
            return;
        }
        // Caching the timeline on the selected entry lets a later tap on it play directly instead
        // of downloading again.
        selectedTemplate.setNvsTimeline(timeline);
        dismissLoadingDialog();
        playTimeline(timeline);
    }

    @Override
    public void onSurfaceReady() {

    }

    /**
     * 停止当前视频片段的播放
     */
    public void stopFragmentPlayback() {
        videoFragment.stopPlayback();
    }

    /**
     * 保存视频到相册
     *
     * @param isDownload 决定提示文案为下载还是保存
     */
    public void saveOrDownloadVideo(boolean isDownload, String path) {
        // The album write runs on an IO thread and the callbacks update the UI. A false result and
        // a thrown error both show the failure toast. isDownload only changes the wording.
        showLoading("");
        ThreadUtils.executeByIo(new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                return MediaSaveUtils.saveVideoToAlbum(VideoPreviewActivity.this, path);
            }

            @Override
            public void onCancel() {
                hideLoading();
            }

            @Override
            public void onFail(Throwable t) {
                hideLoading();
                ToastUtils.showShort(isDownload ? "下载失败" : "保存失败");
            }

            @Override
            public void onSuccess(Boolean result) {
                hideLoading();
                if (result) {
                    ToastUtils.showShort(isDownload ? "下载成功" : "已保存到相册");
                } else {
                    ToastUtils.showShort(isDownload ? "下载失败" : "保存失败");
                }
            }
        });
    }

    /**
     * 添加预览的视频
     */
    public final void loadPreviewVideo() {
        // Builds a timeline at the file's own resolution and installs it before tracks are added.
        // The addTracks call then targets the engine's current timeline.
        videoResolution = TimelineUtil.getResolution(mVideoPath);
        NvsTimeline nvsTimeline = TimelineUtil.createTimeline(videoResolution);
        TimelineEngine.getInstance().setTimeline(nvsTimeline);
        List<TrackBean<NvsVideoTrack>> nvsCaptureVideoTracks = new ArrayList<>();
        // One video track at index 0 with a single clip that spans the file's full duration as
        // read from the file.
        TrackBean<NvsVideoTrack> nvsCaptureVideoTrack = new VideoTrackBean(0);
        long duration = TimelineEngine.getInstance().getDuration(mVideoPath);
        ClipBean nvsCaptureVideoClipFx = new ClipBean(mVideoPath, "video", duration);
        nvsCaptureVideoClipFx.setDuration(duration);
        nvsCaptureVideoTrack.getTracks().add(nvsCaptureVideoClipFx);
        nvsCaptureVideoTracks.add(nvsCaptureVideoTrack);
        TimelineUtil.addTracks(TimelineEngine.getInstance().getCurrentTimeline(), nvsCaptureVideoTracks);
    }


    @Override
    public void onTimelineReady(NvsTimeline timeline) {
        // Called with the fragment possibly not yet created, hence the null check.
        if (videoFragment != null) {
            videoFragment.setPlayable(true);
        }
    }


    public final NvsTimeline createTimeline(NvsStreamingContext context, List<TemplateClip> importedClips, String templateName) {
        // Maps each clip to footage info in list order, carrying its footage id, file path and
        // reverse file path. The engine uses these to fill the named template.
        List<NvsStreamingContext.templateFootageInfo> infoList = new ArrayList<>();
        for (int i = 0; i < importedClips.size(); i++) {
            TemplateClip clip = importedClips.get(i);
            NvsStreamingContext.templateFootageInfo info = new NvsStreamingContext.templateFootageInfo();
            info.footageId = clip.getFootageId();
            info.reverseFilePath = clip.getReverseFilePath();
            info.filePath = clip.getFilePath();
            infoList.add(info);
        }

        NvsTimeline timeline = TimelineEngine.getInstance().createTimeline(context, templateName, infoList);
        // A null from the engine is passed on to the caller, which shows the error toast.
        if (timeline == null) {
            return null;
        }

        applyClipsToTimeline(timeline, importedClips);
        return timeline;
    }

    public final void applyClipsToTimeline(NvsTimeline timeline, List<TemplateClip> importedClips) {
        for (int i = 0; i < importedClips.size(); i++) {
            TemplateClip clipBean = importedClips.get(i);
            // Adds each clip at its track type, track index and in/out points. It then points the
            // clip at the reverse file when isReverse is set. A clip the engine cannot add is
            // skipped.
            NvsClip clip = TimelineEngine.getInstance().addClip(timeline, clipBean.getTrackType(), clipBean.getInPoint(), clipBean.getOutPoint(), clipBean.getTrackIndex());

            if (clip != null) {
                if (clipBean.isReverse()) {
                    clip.changeFilePath(clipBean.getReverseFilePath());
                } else {
                    clip.changeFilePath(clipBean.getFilePath());
                }
            }
        }
    }

    /**
     * 开始预览视频
     */
    public void playTimeline(NvsTimeline timeline) {
        // The timeline must be current before addVideoFragment, because setupPlayControl reads its
        // duration from the engine.
        TimelineEngine.getInstance().setTimeline(timeline);
        addVideoFragment();
    }

    /**
     * 添加视频预览片段
     */
    public final void addVideoFragment() {
        FragmentManager fm = getSupportFragmentManager();
        // Removes the old fragment so only one preview fragment is attached to video_layout at a
        // time.
        if (videoFragment != null) {
            fm.beginTransaction().remove(videoFragment).commit();
        }
        videoFragment = BaseVideoFragment.newInstance(true);
        videoFragment.setCallback(this);
        fm.beginTransaction().add(R.id.video_layout, videoFragment).commit();
        fm.beginTransaction().show(videoFragment);
        // Re-reads the duration so the seek bar range matches the newly current timeline.
        setupPlayControl();
        // commit() is asynchronous, so playback from position 0 starts 100 ms later rather than
        // right away.
        binding.playControlView.postDelayed(new Runnable() {
            @Override
            public void run() {
                TimelineEngine.getInstance().seekTo(0L);
                TimelineEngine.getInstance().play();
            }
        }, 100);
    }

    @Override
    public void onPlayStateChanged(int state) {
        // Reads the engine's state rather than the state argument. While the timeline plays, the
        // fragment is made non-playable and its own playback is stopped.
        boolean playing = TimelineEngine.getInstance().isPlaying();
        if (videoFragment != null) {
            videoFragment.setPlayable(!playing);
            if (playing) {
                videoFragment.stopPlayback();
            }
        }
        binding.playControlView.setPlaying(playing);
        if (playing) {
            // Once playing, progress updates come from playback and must not seek.
            seekState = 0;
        }
    }

    @Override
    public void onPlayStarted(NvsTimeline timeline) {
        if (videoFragment != null) {
            stopFragmentPlayback();
            videoFragment.setPlayable(true);
            int max = (int) (TimelineEngine.getInstance().getDuration() / 1000f);
            // Moves the seek bar to its maximum, the timeline length in milliseconds.
            binding.playControlView.setProgress(max);
        }
    }

    @Override
    public void onPlayPositionChanged(NvsTimeline timeline, long position) {
        // Cleared before setProgress so the resulting onProgressChanged does not seek. The
        // position is in microseconds, so 3,456,789 becomes progress 3456.
        seekState = 0;
        binding.playControlView.setProgress((int) (position / 1000f));
    }

    @Override
    public void onSeekingTimelinePosition(NvsTimeline timeline, long position) {
    }


    @Override
    public void onClick(@NonNull View v) {
        super.onClick(v);
        if (selectedTemplate == null) {
            return;
        }
        if (v.getId() == R.id.txt_share) {
            // With an exported or source file already known, it shares at once. Otherwise it
            // exports first, where type 1 means share after export.
            if (!TextUtils.isEmpty(selectedTemplate.getSaveVidoPath())) {
                ShareUtils.shareVideo(this, selectedTemplate.getSaveVidoPath());
                LogUtils.d("查看文件路径", "1111", selectedTemplate.getSaveVidoPath());
            } else {
                exportVideo(1);
            }
        } else if (v.getId() == R.id.txt_save) {
            // Type 2 means save to the album after export.
            if (!TextUtils.isEmpty(selectedTemplate.getSaveVidoPath())) {
                saveOrDownloadVideo(false, selectedTemplate.getSaveVidoPath());
            } else {
                exportVideo(2);
            }
        }
    }

    /*
     * 导出视频，完成后保存或分享
     */
    public final void exportVideo(final int exportType) {
        showLoading("");

        // A timestamped name, so each export writes a new file.
        outputVideoPath = FaceFileUtils.getSavePath() + "video_" + System.currentTimeMillis() + ".mp4";
        Hashtable<String, Object> videoExportParams = new Hashtable<>();
        videoExportParams.put("fps", new NvsRational(30, 1));
        videoExportParams.put("use operating rate", Boolean.TRUE);
        int exportVideoWidth = videoResolution.imageWidth;
        int exportVideoHeight = videoResolution.imageHeight;
        // Scales the longer side so the shorter side becomes 720, with integer division. 1080x1920
        // and 1920x1080 both give 1920*720/1080 = 1280. A square frame gives 720.
        int compileSize = exportVideoHeight > exportVideoWidth ? exportVideoHeight * 720 / exportVideoWidth : exportVideoWidth * 720 / exportVideoHeight;
        TimelineEngine.getInstance().compile(outputVideoPath, compileSize, videoExportParams, new NvsStreamingContext.CompileCallback() {
            @Override
            public void onCompileProgress(NvsTimeline nvsTimeline, int i) {

            }

            @Override
            public void onCompileFinished(NvsTimeline nvsTimeline) {

            }

            @Override
            public void onCompileFailed(NvsTimeline nvsTimeline) {
                // Hides the loader and reports failure; the output path is not recorded.
                hideLoading();
                ToastUtils.showShort("剪裁失败，请稍后重试");
            }
        }, new NvsStreamingContext.CompileCallback2() {
            @Override
            public void onCompileCompleted(NvsTimeline nvsTimeline, boolean isCanceled) {
                hideLoading();
                if (isCanceled) {
                    ToastUtils.showShort("剪裁失败，请稍后重试");
                } else {
                    // The path is recorded and used only if the file exists; otherwise no result
                    // toast is shown.
                    if (new File(outputVideoPath).exists()) {
                        // Storing the path lets later share or save taps on this entry skip
                        // exporting.
                        selectedTemplate.setSaveVidoPath(outputVideoPath);
                        // Type 2 saves and any other type shares.
                        if (exportType == 2) {
                            saveOrDownloadVideo(false, outputVideoPath);
                        } else {
                            LogUtils.d("查看文件路径", "1111", selectedTemplate.getSaveVidoPath());
                            ShareUtils.shareVideo(VideoPreviewActivity.this, selectedTemplate.getSaveVidoPath());
                        }
                    }
                    // Reached only when compiling was not canceled, whether or not the file was
                    // found. The timeline stays for playback and later exports.
                    TimelineEngine.getInstance().finishCompile();
                }

            }
        });
    }


    /**
     * 初始化模板列表
     */
    public final void setupTemplateList() {
        templateAdapter = new PreviewTemlateAdapter();
        binding.templateList.setAdapter(templateAdapter);
        // Marks the tapped row as selected before playing. An entry with a stored timeline plays
        // at once, and one without starts a download.
        templateAdapter.setOnItemClickListener((adapter, view, position) -> {
            templateAdapter.setSelectedPosition(position);
            selectedTemplate = templateAdapter.getItem(position);
            if (this.selectedTemplate.getNvsTimeline() != null) {
                playTimeline(this.selectedTemplate.getNvsTimeline());
            } else {
                startDownload(selectedTemplate);
            }
        });
    }

    @Permissions({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void startDownload(VideoTemplateBean videoTemplateBean) {
        // Created once and reused for later downloads. showLoadingDialog, updateLoadingProgress
        // and dismissLoadingDialog then drive it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        presenter.downloadTemplate(videoTemplateBean);
    }

    /** The permission-checked download's own body, which {@link VideoPreviewActivityClosure} runs (startDownload runs as written). */
    public static void openVideoTemplate(VideoPreviewActivity activity, VideoTemplateBean videoTemplateBean, org.aspectj.lang.JoinPoint joinPoint) {
        // Delegates to startDownload with the same template.
        activity.startDownload(videoTemplateBean);
    }


}
