/*
 * Plays a looping full-screen preview of a video template passed in the intent and lets the user
 * start a download of it. onCreate styles the status bar, then initData reads the template, sizes
 * the video view from its aspect ratio, wires the listeners and starts playback. The download
 * button goes through the permission-annotated startDownload to the presenter. The presenter
 * reports back through the View2 callbacks: loading display, progress, failure, or
 * navigateToMaterialSelect, which routes to material selection with the converted template and its
 * clips. The loading dialog is created in startDownload and shared by those callbacks.
 */
package com.elvivan.module.aianime.meis.preview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.aspect2.Permissions;

import base.BaseMvpActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.module.aianime.R;
import com.elvivan.module.aianime.bean.VideoTemplateBean;
import com.elvivan.module.aianime.databinding.ActivityPreviewBinding;
import com.elvivan.module.aianime.meis.mcutsame.bean.Template;
import com.elvivan.module.aianime.meis.mcutsame.bean.TemplateClip;

import converter.TemplateConverter;

import dialog.LoadingDialog;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import app.ext.RouteNavigationKt;

/**
 * 描述：模板预览页面<br>
 */
@Route(path = "/anime/TemplatePreviewActivity")
@AndroidEntryPoint
public class TemplatePreviewActivity extends BaseMvpActivity<ActivityPreviewBinding, TemplatePreviewContract.View2, TemplatePreviewPresenter> implements TemplatePreviewContract.View2 {
    /**
     * Checked and cleared by the info listener when the player reports that the first video frame
     * has rendered.
     */
    public boolean waitingForFirstFrame;
    /**
     * Read from the "template" serializable extra. It stays null when the intent lacks that extra,
     * and then layout sizing and playback setup are skipped.
     */
    public VideoTemplateBean templateBean;
    /**
     * Created lazily in startDownload; showLoading and updateLoadingProgress call it without a
     * null check, so they rely on startDownload having run first.
     */
    public LoadingDialog loadingDialog;

    public final void initData() {
        presenter.init();
        Intent intent = getIntent();
        if (intent != null) {
            templateBean = (VideoTemplateBean) intent.getSerializableExtra("template");
        }
        // Must come after templateBean is assigned, since the sizing reads its aspect ratio and
        // does nothing while it is null.
        adjustVideoLayout();
        initListener();

        if (templateBean != null) {
            String videoPath = templateBean.getVideo_file_text();
            if (!TextUtils.isEmpty(videoPath)) {
                // 设置视频源
                getBinding().videoView.setVideoPath(videoPath);
                // 开始播放
                getBinding().videoView.start();
            }
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initListener() {
        getBinding().backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        getBinding().videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Toggles only on the down event; returning false leaves the touch unconsumed.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (getBinding().videoView.isPlaying()) {
                        getBinding().videoView.pause();
                        getBinding().playIcon.setVisibility(View.VISIBLE);
                    } else {
                        getBinding().playIcon.setVisibility(View.GONE);
                        getBinding().videoView.start();
                    }
                }
                return false;
            }
        });
        getBinding().videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Registered on the MediaPlayer itself, which is only available once it is
                // prepared.
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            if (waitingForFirstFrame) {
                                // 首帧已经出现，视频开始播放
                                waitingForFirstFrame = false;
                                // Returning true marks only the first rendering-start event as
                                // handled; later ones fall through to false.
                                return true;
                            }
                        }
                        return false;
                    }
                });
            }
        });
        getBinding().videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Restarting on completion makes the preview loop endlessly.
                getBinding().videoView.start();
            }
        });

        getBinding().downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDownload();
            }
        });

    }

    /**
     * 开始下载
     */
    @Permissions({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void startDownload() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // Passes templateBean as is, which may be null if the intent carried no template.
        presenter.downloadTemplate(templateBean);
    }

    /**
     * 调整视频显示大小
     */
    public final void adjustVideoLayout() {
        ViewGroup.LayoutParams layoutParams = getBinding().videoView.getLayoutParams();
        if (layoutParams != null && templateBean != null) {
            float videoRatio = templateBean.getAspect_ratio();
            int screenWidth = ScreenUtils.getScreenWidth();
            int screenHeight = ScreenUtils.getScreenHeight();
            float screenRatio = 1.0f * screenWidth / screenHeight;
            int noOverflowForWidth = (int) (screenWidth * videoRatio);
            int noOverflowForHeight = (int) (screenHeight / videoRatio);
            // Example on a 1080x2340 screen (screenRatio about 0.4615): with videoRatio 0.5625 the
            // view gets width 1080 and height (int)(1080*0.5625)=607. With videoRatio 0.4 it gets
            // width (int)(2340/0.4)=5850 and height 2340. A ratio of 0 takes the second branch,
            // where the division gives infinity and the int cast turns it into Integer.MAX_VALUE.
            if (videoRatio > screenRatio) {
                // 填满宽度
                layoutParams.width = screenWidth;
                layoutParams.height = noOverflowForWidth;
            } else {
                // 填满高度
                layoutParams.width = noOverflowForHeight;
                layoutParams.height = screenHeight;
            }
            getBinding().videoView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before initData so the black status bar and system-window fitting are in place
        // when the video view is laid out.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.black).init();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 可以在这里启动播放
        if (!getBinding().videoView.isPlaying()) {
            getBinding().videoView.start();
        }
    }

    @Override
    public void navigateToMaterialSelect(String id, List<TemplateClip> clipList) {
        // The dialog is closed before leaving, so it does not stay attached to this activity.
        dismissLoading();
        Template template = TemplateConverter.toTemplate(templateBean);
        Bundle bundle = new Bundle();
        bundle.putString("template.type", template.getType());
        bundle.putString("template.id", id);
        bundle.putParcelable("template", template);
        // The cast requires the presenter to supply an ArrayList; any other List type throws
        // ClassCastException.
        bundle.putParcelableArrayList("template.clip.list", (ArrayList<TemplateClip>) clipList);
        RouteNavigationKt.navigateFromContext(this, "/anime/MaterialSelectActivity", bundle);
    }


    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // Progress is reset to 0 so that the next showLoading starts from zero rather than
            // from the last value.
            loadingDialog.setProgress(0);
            loadingDialog.dismiss();
        }
    }

    @Override
    public void updateLoadingProgress(int progress) {
        loadingDialog.setProgress(progress);
    }

    @Override
    public void onInstallFailed() {
        dismissLoading();
        ToastUtils.showShort(R.string.install_fail);
    }
}
