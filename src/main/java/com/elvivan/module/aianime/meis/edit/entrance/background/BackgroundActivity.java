/*
 * Lets the user give each clip of the project a background fill (solid color, image or blur) and
 * previews it on an editing timeline. initData builds the timeline and preview fragment, fills the
 * horizontal clip list, picks the clip at selectedIndex, then reads every clip's existing
 * background into its ClipBackgroundInfo model and keeps clones of those models. selectedClip (the
 * model) and currentClip (the track clip at the same index) are the shared state every edit acts
 * on: bottom-view callbacks change the model's effect and push it to the track clip through
 * TimelineHelper.applyBackground. The finish button ends with RESULT_OK, while Back re-applies the
 * saved clones to the timeline and puts them back into ProjectDataManager.
 */
package com.elvivan.module.aianime.meis.edit.entrance.background;

import editdata.BackgroundEffect;
import editdata.ClipBackgroundInfo;
import editdata.ProjectDataManager;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.elvivan.module.aianime.R;
import com.elvivan.module.aianime.meis.edit.anim.AnimationClipAdapter;
import com.elvivan.module.aianime.meis.edit.base.MeisBaseActivity;
import com.elvivan.module.aianime.meis.edit.entrance.background.custom.SingleClickActivity;
import com.elvivan.module.aianime.meis.edit.entrance.background.view.BackgroundBottomView;
import com.elvivan.module.aianime.meis.edit.video.VideoBackGroundFragment;
import com.elvivan.module.aianime.meis.edit.view.CustomTitleBar;
import com.meicam.sdk.NvsClip;
import com.meicam.sdk.NvsColor;
import com.meicam.sdk.NvsFx;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoTrack;

import util.AIAnimeMakeResultPopActivityJoinPoint;

import java.io.File;
import java.util.ArrayList;

import navigation.AppNavigator;

import timelineutil.TimelineHelper;

import editmodel.AIAnimeRecordActivityJoinPoint;
import editmodel.JoinPoint;
import editmodel.StyleItem;

/**
 * Reachable by router path; implements the join-point callback whose onClipSelected lets the
 * preview fragment report which track clip the user chose.
 */
@Route(path = "/anime/BackgroundActivity")
public class BackgroundActivity extends MeisBaseActivity implements AIAnimeRecordActivityJoinPoint {

    public static final String TAG = "BackgroundActivity";
    /**
     * Request code for the image picker, matched again in onActivityResult.
     */
    public static int REQUEST_CODE_PICK_MEDIA = 100;

    public CustomTitleBar titleBar;
    public RecyclerView clipList;
    public RelativeLayout bottomLayout;
    public ImageView finishButton;
    public VideoBackGroundFragment backgroundFragment;
    public LinearLayout styleLayout;
    public LinearLayout blurLayout;
    public LinearLayout colorLayout;
    /**
     * Holds one of MODE_COLOR, MODE_STYLE or MODE_BLUR; it is set in onClick together with the
     * bottom view's mode.
     */
    public int currentMode;
    public BackgroundBottomView bottomView;

    /**
     * Bottom-view mode ids. They are separate from the effect type numbers passed to createEffect,
     * where the code pairs 0 with a color, 1 with an image path and 2 with a blur radius.
     */
    public static final int MODE_COLOR = 1;
    public static final int MODE_STYLE = 2;
    public static final int MODE_BLUR = 3;

    public AnimationClipAdapter clipAdapter;
    public NvsTimeline timeline;
    public NvsStreamingContext streamingContext;
    public NvsVideoTrack videoTrack;
    /**
     * Model of the selected clip; edits go into its BackgroundEffect. It is paired with
     * currentClip and both are assigned together in selectClip, onClipSelected and
     * restoreSelection.
     */
    public ClipBackgroundInfo selectedClip;
    /**
     * Track clip at the same index as selectedClip, which receives the rendered background.
     */
    public NvsVideoClip currentClip;
    /**
     * Index restored by restoreSelection; onResume resets it to 0.
     */
    public int selectedIndex = 0;
    /**
     * Clones of the clip models taken after their effects are first filled in, used by
     * restoreOriginalClips to undo every edit made on this screen.
     */
    public ArrayList<ClipBackgroundInfo> originalClips = new ArrayList<>();

    public static final String TRANS_X_KEY = "transX";
    public static final String TRANS_Y_KEY = "transY";
    public static final String SCALE_X_KEY = "scaleX";
    public static final String SCALE_Y_KEY = "scaleY";
    public static final String ROTATION_Z_KEY = "rotationZ";

    @Override
    public int getLayoutId() {
        // The streaming context is fetched here because the layout id is requested before any
        // other setup step that reads playback position.
        streamingContext = NvsStreamingContext.getInstance();
        return R.layout.activity_background;
    }

    @Override
    public void bindViews() {
        titleBar = findViewById(R.id.title_bar);
        clipList = findViewById(R.id.clip_list);
        bottomLayout = findViewById(R.id.bottom_layout);
        finishButton = findViewById(R.id.background_finish);
        styleLayout = findViewById(R.id.ll_background_style);
        blurLayout = findViewById(R.id.ll_background_blur);
        colorLayout = findViewById(R.id.ll_background_color);
        bottomView = findViewById(R.id.background_bottom_view);

        // The bottom editor starts hidden; selectClip only refreshes its color selection once it
        // is visible.
        bottomView.setVisibility(View.GONE);
    }

    @Override
    public void initTitleBar() {
        titleBar.setTextCenter(R.string.background);
        titleBar.setBackImageVisible(View.GONE);
    }

    /**
     * Order matters: the fragment and clip adapter need the timeline, restoreSelection needs its
     * video track, and applyFxToAllClips must run last so the backup holds fully populated
     * effects.
     */
    @Override
    public void initData() {
        initTimeline();
        setupBackgroundFragment();
        setupClipList();
        restoreSelection();
        applyFxToAllClips();
    }

    @Override
    public void initListener() {
        styleLayout.setOnClickListener(this);
        blurLayout.setOnClickListener(this);
        colorLayout.setOnClickListener(this);
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is cleared before finishing, so later callbacks that check timeline
                // for null do nothing.
                timeline = null;
                setResultAndFinish();
            }
        });
        backgroundFragment.setOnLoadFinishedListener(new VideoBackGroundFragment.OnLoadFinishedListener() {
            @Override
            public void onLoadFinished() {
                // Selection of the first clip is delayed 100 ms after the fragment reports it has
                // loaded, so the seek and clip update run after loading completes.
                finishButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        selectClip(0, ProjectDataManager.getInstance().getClipList());
                    }
                }, 100);
            }
        });
        bottomView.setOnBackgroundBottomItemClickListener(new BackgroundBottomView.OnBackgroundBottomItemClickListener() {
            @Override
            public void onStyleSelected(View view, int id, StyleItem item) {
                // Style id 0 opens the media picker, id 1 resets to a black solid color, and any
                // other id applies the item's image.
                if (id == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("select_media_from", 4011);
                    AppNavigator.getInstance().startActivityForResult(AppNavigator.getInstance().getTopActivity(), SingleClickActivity.class, bundle, REQUEST_CODE_PICK_MEDIA);
                } else if (id == 1) {
                    if (timeline.getVideoRes() == null){
                        return;
                    }
                    resetClipBackground(selectedClip, currentClip);
                    applyFxToClip(selectedClip, currentClip);
                } else {
                    // Bundled images are addressed with the assets:/ prefix plus the item path;
                    // non-asset items already carry a full path.
                    String style = "assets:/background/image/" + item.getPath();
                    if (!item.isAsset()){
                        style = item.getPath();
                    }
                    selectedClip.createEffect(1).setImagePath(style);
                    selectedClip.setLabel(style);
                    applyFxToClip(selectedClip, currentClip);
                }
            }

            @Override
            public void onColorPicked(View view, JoinPoint item) {
                // The picked color becomes a type 0 effect and also the clip label, then is
                // rendered on the current track clip.
                if (item == null) return;
                if (selectedClip == null) return;
                selectedClip.createEffect(0).setColor(item.getColor());
                selectedClip.setLabel(item.getColor());
                applyFxToClip(selectedClip, currentClip);
            }

            @Override
            public void onBlurChanged(View view, float value) {
                // A new blur value replaces the whole effect with a type 2 effect holding that
                // radius.
                selectedClip.createEffect(2).setBlurRadius(value);
                selectedClip.setLabel(value +"");
                applyFxToClip(selectedClip, currentClip);
            }

            // Copies the selected clip's effect type and color to every other clip; list index i
            // is used as the track clip index i, so models and track clips must be in the same
            // order.
            @Override
            public void onColorChanged(String content) {
                if (TextUtils.isEmpty(content)){
                    return;
                }
                if (timeline == null) return;
                NvsVideoTrack videoTrackByIndex = timeline.getVideoTrackByIndex(0);
                if (videoTrackByIndex == null) return;
                ArrayList<ClipBackgroundInfo> clipList = ProjectDataManager.getInstance().getClipList();
                if (clipList != null) {
                    if (clipList.size() > 0) {
                        for (int i = 0; i < clipList.size(); i++) {
                            ClipBackgroundInfo clipInfo = clipList.get(i);
                            // The selected clip is skipped because it already holds the source
                            // effect; clips are compared by reference, not by value.
                            if (clipInfo != selectedClip){
                                BackgroundEffect backgroundEffect = selectedClip.getEffect();
                                if (backgroundEffect != null){
                                    clipInfo.createEffect(backgroundEffect.getType());
                                    clipInfo.getEffect().setColor(backgroundEffect.getColor());
                                    applyFxToClip(clipInfo,videoTrackByIndex.getClipByIndex(i));
                                }
                            }
                        }
                    }
                }
            }

            // Same propagation as onColorChanged, but it copies the image path instead of the
            // color.
            @Override
            public void onImageSelected(String path) {
                if (TextUtils.isEmpty(path)){
                    return;
                }
                if (timeline == null) return;
                NvsVideoTrack videoTrackByIndex = timeline.getVideoTrackByIndex(0);
                if (videoTrackByIndex == null) return;
                ArrayList<ClipBackgroundInfo> clipList = ProjectDataManager.getInstance().getClipList();
                if (clipList != null) {
                    if (clipList.size() > 0) {
                        for (int i = 0; i < clipList.size(); i++) {
                            ClipBackgroundInfo clipInfo = clipList.get(i);
                            if (clipInfo != selectedClip){
                                BackgroundEffect backgroundEffect = selectedClip.getEffect();
                                if (backgroundEffect != null){
                                    clipInfo.createEffect(backgroundEffect.getType());
                                    clipInfo.getEffect().setImagePath(backgroundEffect.getImagePath());
                                    applyFxToClip(clipInfo,videoTrackByIndex.getClipByIndex(i));
                                }
                            }
                        }
                    }
                }
            }

            // Same propagation again, copying the blur radius. Each target gets a fresh effect of
            // the source type carrying only that one value.
            @Override
            public void onApplyToAll() {
                if (timeline == null) return;
                NvsVideoTrack videoTrackByIndex = timeline.getVideoTrackByIndex(0);
                if (videoTrackByIndex == null) return;
                ArrayList<ClipBackgroundInfo> clipList = ProjectDataManager.getInstance().getClipList();
                if (clipList != null){
                    if (clipList.size() > 0){
                        for (int i = 0; i < clipList.size(); i++){
                            ClipBackgroundInfo clipInfo = clipList.get(i);
                            if (clipInfo != selectedClip){
                                BackgroundEffect backgroundEffect = selectedClip.getEffect();
                                if (backgroundEffect != null){
                                    clipInfo.createEffect(backgroundEffect.getType());
                                    clipInfo.getEffect().setBlurRadius(backgroundEffect.getBlurRadius());
                                    applyFxToClip(clipInfo,videoTrackByIndex.getClipByIndex(i));
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onRefreshPreview() {
                // Re-sends the current pair to the fragment so its preview shows the latest model
                // state.
                backgroundFragment.updateClipInfo(selectedClip, currentClip);
            }
        });
        // When the fragment reports a selection change, the selected effect is applied again to
        // the current track clip.
        backgroundFragment.setOnSelectionChangedListener(new VideoBackGroundFragment.OnSelectionChangedListener() {
            @Override
            public void onSelectionChanged() {
                refreshPreview();
            }
        });
    }

    /**
     * Finds the track clip whose in and out points equal those of the reported clip, then selects
     * the model at that index. It scans as many indices as the adapter has items, and nothing
     * changes if no clip matches.
     */
    @Override
    public void onClipSelected(NvsVideoClip clip) {
        int itemCount = clipAdapter.getItemCount();
        NvsVideoTrack videoTrackByIndex = timeline.getVideoTrackByIndex(0);
        for (int i = 0; i < itemCount; i++) {
            NvsVideoClip clipByIndex = videoTrackByIndex.getClipByIndex(i);
            // Clips are matched by time range rather than by reference. Example: a reported clip
            // spanning 2,000,000 to 5,000,000 matches the track clip with exactly that range.
            if (clipByIndex.getInPoint() == clip.getInPoint() && clipByIndex.getOutPoint() == clip.getOutPoint()) {
                clipAdapter.setSelectPosition(i);
                currentClip = clipByIndex;
                ClipBackgroundInfo clipInfo = selectedClip = (ClipBackgroundInfo) clipAdapter.getData().get(i);
                backgroundFragment.updateClipInfo(clipInfo, currentClip);
                backgroundFragment.seekTo(0);
                clipList.smoothScrollToPosition(i);
                return;
            }
        }
    }

    /**
     * The listener closes over the list that was current at setup, and its bounds checks keep
     * clicks outside 0 to size-1 from reaching selectClip.
     */
    public final void setupClipList() {
        clipAdapter = new AnimationClipAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        clipList.setLayoutManager(layoutManager);
        final ArrayList<ClipBackgroundInfo> clips = ProjectDataManager.getInstance().getClipList();
        LogUtils.dTag("背景日志相关","2",ProjectDataManager.getInstance().getRatio(),clips.size());
        clipAdapter.setData(clips);
        clipAdapter.setTimeline(timeline);
        clipList.setAdapter(clipAdapter);
        clipAdapter.setOnItemClickListener(new AnimationClipAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Negative positions are ignored.
                if (position < 0) return;
                if (position >= clips.size()) return;
                selectClip(position, clips);
            }
        });
    }

    /**
     * Moves playback to the clip's range, then points currentClip and selectedClip at that index
     * and tells the fragment. currentClip keeps its old value when the track is missing.
     */
    public void selectClip(int position, final ArrayList<ClipBackgroundInfo> clips) {
        seekToClip(position);
        NvsVideoTrack videoTrack = timeline.getVideoTrackByIndex(0);
        if (videoTrack != null) {
            currentClip = videoTrack.getClipByIndex(position);
        }
        selectedClip = clips.get(position);
        if (bottomView != null){
            // Color selection is synced only when the bottom editor is showing.
            if (bottomView.getVisibility() == View.VISIBLE){
                bottomView.setSelectColor(selectedClip);
            }
        }
        // A null model at this position stops here, so the fragment is not updated.
        if (selectedClip == null) return;
        backgroundFragment.updateClipInfo(selectedClip, currentClip);
        backgroundFragment.seekTo(0);
    }

    /**
     * Builds the editing timeline through TimelineHelper and caches its first video track, which
     * applyFxToAllClips reads.
     */
    public final void initTimeline() {
        timeline = TimelineHelper.createTimeline();
        if (timeline == null) return;
        videoTrack = timeline.getVideoTrackByIndex(0);
        for (int i = 0; i < timeline.videoTrackCount(); i++) {
            NvsVideoTrack track = timeline.getVideoTrackByIndex(i);
            track.getClipCount();
        }
    }

    /**
     * Configures the preview fragment before adding it: it gets the timeline, the project ratio,
     * and the title and bottom heights so it can size the video area between them.
     */
    public final void setupBackgroundFragment() {
        backgroundFragment = new VideoBackGroundFragment();
        backgroundFragment.attachActivity(this);
        backgroundFragment.setTimeline(timeline);
        backgroundFragment.setPlayBarVisible(true);
        Bundle args = new Bundle();
        args.putInt("ratio", ProjectDataManager.getInstance().getRatio());
        LogUtils.dTag("背景日志相关","2",ProjectDataManager.getInstance().getRatio());
        // These are the layout-param heights from the inflated XML, read before any measuring
        // pass.
        args.putInt("titleHeight", titleBar.getLayoutParams().height);
        args.putInt("bottomHeight", bottomLayout.getLayoutParams().height);
        args.putBoolean("playBarVisible", true);
        backgroundFragment.setArguments(args);
        backgroundFragment.setOnTimelineEventListener(new VideoBackGroundFragment.OnTimelineEventListener() {
            @Override
            public void onTimelineReady(NvsTimeline timeline) {

            }

            @Override
            public void onTimelineProgress(NvsTimeline timeline, long position) {

            }

            @Override
            public void onModeChanged(int mode) {

            }

            @Override
            public void onTimelineUpdated(NvsTimeline timeline) {

            }
        });
        getFragmentManager().beginTransaction().add(R.id.video_layout, backgroundFragment).commit();
        getFragmentManager().beginTransaction().show(backgroundFragment);
    }

    /**
     * Edits are already applied to the clip models and the timeline, so finishing only reports
     * success.
     */
    public final void setResultAndFinish() {
        setResult(RESULT_OK, new Intent());
        AppNavigator.getInstance().finishCurrent();
    }

    /**
     * A valid index limits playback to that clip's range, and -1 spans the whole timeline from the
     * current position. Any other value does nothing.
     */
    public final void seekToClip(int position) {
        int count = timeline.getVideoTrackByIndex(0).getClipCount();
        if (position >= 0 && position < count) {
            final long start = getClipInPoint(position);
            final long end = getClipOutPoint(position);
            // A clip that is missing gives 0 for both points, which fails this check and leaves
            // the range unchanged.
            if (end > start) {
                long outPoint = end;
                long inPoint = start;
                // every clip after the first starts its range half a second early
                if (position > 0) {
                    inPoint = (long) (inPoint - 500000.0);
                    outPoint = (long) (outPoint - 500000.0);
                }
                // Example: the clip at index 2 spans 3,000,000 to 6,000,000, so the shifted range
                // 2,500,000 to 5,500,000 is set, with the cursor at its start.
                backgroundFragment.setProgressRange(inPoint, outPoint, inPoint, timeline.getDuration());
                backgroundFragment.setPlayProgress(inPoint, outPoint);
            }
        } else if (position == -1) {
            long duration = timeline.getDuration();
            long current = streamingContext.getTimelineCurrentPosition(timeline);
            backgroundFragment.setProgressRange(0, duration, current, duration);
            if (duration > current) {
                backgroundFragment.setPlayProgress(current, duration);
            }
        }
    }

    /**
     * Returns 0 when the track or the clip is missing, like getClipOutPoint.
     */
    public final long getClipInPoint(int position) {
        NvsVideoTrack videoTrack = timeline.getVideoTrackByIndex(0);
        if (videoTrack == null) return 0;
        NvsClip clip = videoTrack.getClipByIndex(position);
        return clip == null ? 0 : clip.getInPoint();
    }

    public final long getClipOutPoint(int position) {
        NvsVideoTrack videoTrack = timeline.getVideoTrackByIndex(0);
        if (videoTrack == null) return 0;
        NvsClip clip = videoTrack.getClipByIndex(position);
        return clip == null ? 0 : clip.getOutPoint();
    }

    /**
     * Applies each saved clone to the track clip at the same index, puts the clone list back as
     * the project's clip list, and then finishes.
     */
    public void restoreOriginalClips() {
        if (originalClips != null) {
            if (originalClips.size() > 0) {
                for (int i = 0; i < originalClips.size(); i++) {
                    ClipBackgroundInfo clipInfo = originalClips.get(i);
                    applyFxToClipAt(clipInfo, i, timeline);
                }
            }
        }
        // The project now holds the clone list itself, not the edited models.
        ProjectDataManager.getInstance().setClipList(originalClips);
        AppNavigator.getInstance().finishCurrent();
    }

    /**
     * Renders one model's effect onto the track clip at index i; a null model is skipped.
     */
    public void applyFxToClipAt(ClipBackgroundInfo clipInfo, int i, NvsTimeline timeline) {
        if (clipInfo == null) return;
        NvsVideoTrack videoTracks = timeline.getVideoTrackByIndex(0);
        NvsVideoClip tempClip = videoTracks.getClipByIndex(i);
        TimelineHelper.applyBackground(tempClip, clipInfo.getEffect());
    }

    /**
     * Ensures the selected clip has an effect, creating a type 0 one if it has none.
     */
    public final void initSelectedFx() {
        if (selectedClip == null) return;
        BackgroundEffect effect = selectedClip.getEffect();
        if (effect == null) {
            selectedClip.createEffect(0);
        }
    }

    /**
     * Clears the backup and refills it with one clone per clip, in list order.
     */
    public final void backupClips(ArrayList<ClipBackgroundInfo> clips) {
        originalClips.clear();
        for (int i = 0; i < clips.size(); ++i) {
            ClipBackgroundInfo clipInfo = clips.get(i);
            originalClips.add(clipInfo.clone());
        }
    }

    /**
     * Re-renders the selected effect on currentClip, then passes the current timeline position to
     * the fragment with updateProgress after the change.
     */
    public void refreshPreview() {
        if (selectedClip == null) return;
        BackgroundEffect effect = selectedClip.getEffect();
        TimelineHelper.applyBackground(currentClip, effect);
        long current = streamingContext.getTimelineCurrentPosition(timeline);
        backgroundFragment.updateProgress(current, 0);
    }

    /**
     * Applies the effect and refreshes the preview. It does nothing if the model, the clip or the
     * effect is missing.
     */
    public final void applyFxToClip(ClipBackgroundInfo clipInfo, NvsVideoClip clip) {
        if (clipInfo == null) return;
        if (clip == null) return;
        BackgroundEffect backgroundEffect = clipInfo.getEffect();
        if (backgroundEffect == null) return;
        TimelineHelper.applyBackground(clip, backgroundEffect);
        long current = streamingContext.getTimelineCurrentPosition(timeline);
        backgroundFragment.updateProgress(current, 0);
    }

    /**
     * For each listed clip, fills a missing effect from the clip's current properties, applies the
     * effect back to the track clip, and then backs up the whole list.
     */
    public final void applyFxToAllClips() {
        final ArrayList<ClipBackgroundInfo> clips = ProjectDataManager.getInstance().getClipList();
        if (clips == null) return;
        if (timeline == null) return;
        int mClipSize = clips.size();
        LogUtils.dTag("公司模板数据", videoTrack == null);
        LogUtils.dTag("公司模板数据", videoTrack.getClipCount());
        // Loops over the model count and takes the track clip at the same index, so the models
        // must line up with the track clips.
        for (int i = 0; i < mClipSize; i++) {
            ClipBackgroundInfo clipInfo = clips.get(i);
            NvsVideoClip clip = videoTrack.getClipByIndex(i);
            applyBackgroundFx(clipInfo, clip, i);
            applyFxToClipAt(clipInfo, i, timeline);
        }
        // The backup is taken after the effects are filled in, so a restore brings back the
        // backgrounds as they were on entry.
        backupClips(clips);
    }

    /**
     * Builds a model effect from the clip's property fx, but only when the model has none yet, so
     * edits already in the model are never overwritten.
     */
    public final void applyBackgroundFx(ClipBackgroundInfo clipInfo, final NvsVideoClip tempClip, final int index) {
        BackgroundEffect backgroundEffect = clipInfo.getEffect();
        if (backgroundEffect != null) return;

        NvsFx backgroundFx = tempClip.getPropertyVideoFx();
        backgroundEffect = null;
        // The "Background Mode" menu value chooses the effect type: Blur becomes 2, Color Solid
        // becomes 0, Image File becomes 1, and any other value becomes 0.
        String clipBgType = backgroundFx.getMenuVal("Background Mode");
        if (clipBgType.equals("Blur")) {
            backgroundEffect = clipInfo.createEffect(2);
            // The new blur mode flag is set on the fx itself before its radius is copied.
            backgroundFx.setBooleanVal("Background Blur New Mode Enable", true);
            float blurRadius = (float) backgroundFx.getFloatVal("Background Blur Radius");
            backgroundEffect.setBlurRadius(blurRadius);
        } else if (clipBgType.equals("Color Solid")) {
            backgroundEffect = clipInfo.createEffect(0);
            // The background image string is cleared on the fx so the solid color applies; the
            // color is stored as a hex string.
            backgroundFx.setStringVal("Background Image", "");
            NvsColor clipBgColor = backgroundFx.getColorVal("Background Color");
            String bgColor = AIAnimeMakeResultPopActivityJoinPoint.toHexColor(clipBgColor);
            backgroundEffect.setColor(bgColor);
        } else if (clipBgType.equals("Image File")) {
            backgroundEffect = clipInfo.createEffect(1);
            String path = backgroundFx.getStringVal("Background Image");
            if (!TextUtils.isEmpty(path)) {
                backgroundEffect.setImagePath(path);
            } else {
                // An image mode with an empty path becomes an image-type effect with fill mode 0
                // and a color built from an all-zero NvsColor.
                backgroundEffect.setFillMode(0);
                NvsColor clipBgColor = new NvsColor(0, 0, 0, 0);
                String bgColor = AIAnimeMakeResultPopActivityJoinPoint.toHexColor(clipBgColor);
                backgroundEffect.setColor(bgColor);
            }
        } else {
            // Unrecognized modes get a type 0 effect with the color built from an all-zero
            // NvsColor.
            backgroundEffect = clipInfo.createEffect(0);
            NvsColor clipBgColor = new NvsColor(0, 0, 0, 0);
            String bgColor = AIAnimeMakeResultPopActivityJoinPoint.toHexColor(clipBgColor);
            backgroundEffect.setColor(bgColor);
        }
        // The fx's scale, translation and rotation are copied in every branch, so the transform
        // survives whatever type is chosen.
        float scaleX = (float) backgroundFx.getFloatVal("Scale X");
        float scaleY = (float) backgroundFx.getFloatVal("Scale Y");
        float transX = (float) backgroundFx.getFloatVal("Trans X");
        float transY = (float) backgroundFx.getFloatVal("Trans Y");
        float rotation = (float) backgroundFx.getFloatVal("Rotation");
        backgroundEffect.setScaleX(scaleX);
        backgroundEffect.setScaleY(scaleY);
        backgroundEffect.setTransX(transX);
        backgroundEffect.setTransY(transY);
        backgroundEffect.setRotation(rotation);
    }

    /**
     * Replaces the clip's effect with a type 0 effect colored #000000, renders it, and refreshes
     * the preview position.
     */
    public void resetClipBackground(ClipBackgroundInfo clipInfo, NvsVideoClip clip) {
        if (clipInfo == null) return;
        if (clip == null) return;
        BackgroundEffect backgroundEffect = clipInfo.createEffect(0);
        backgroundEffect.setColor("#000000");
        TimelineHelper.applyBackground(clip, clipInfo.getEffect());
        long current = streamingContext.getTimelineCurrentPosition(timeline);
        backgroundFragment.updateProgress(current, 0);
    }

    /**
     * Selects the track clip and model at selectedIndex. It returns early with the fields
     * unchanged if the track or clip is missing, and an empty model list leaves currentClip set
     * without selectedClip.
     */
    public final void restoreSelection() {
        NvsVideoTrack videoTrack = timeline.getVideoTrackByIndex(0);
        if (videoTrack == null) return;
        NvsVideoClip clip = videoTrack.getClipByIndex(selectedIndex);
        if (clip == null) return;
        currentClip = clip;
        ArrayList<ClipBackgroundInfo> clipInfoList = ProjectDataManager.getInstance().getClipList();
        if (clipInfoList == null || clipInfoList.size() <= 0) return;
        selectedClip = clipInfoList.get(selectedIndex);
    }

    /**
     * Frees the timeline through TimelineHelper and clears the field so later code sees no
     * timeline.
     */
    public final void releaseTimeline() {
        TimelineHelper.releaseTimeline(timeline);
        timeline = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked path becomes a type 1 effect only if the file exists, and it is also pushed
        // to the bottom view.
        if (requestCode == REQUEST_CODE_PICK_MEDIA){
            if (data != null) {
                String picturePath = data.getStringExtra("picturePath");
                if (!TextUtils.isEmpty(picturePath)) {
                    File file = new File(picturePath);
                    // A path naming a missing file is ignored.
                    if (!file.exists()) return;
                    selectedClip.createEffect(1).setImagePath(picturePath);
                    selectedClip.setLabel(picturePath);
                    applyFxToClip(selectedClip, currentClip);
                    bottomView.setImagePath(picturePath);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back discards every edit by restoring the clones before the default handling.
        restoreOriginalClips();
        super.onBackPressed();
    }

    /**
     * Each mode button first re-sends the current clip to the fragment, then switches the bottom
     * view to that mode and marks the selected clip's value in it.
     */
    @Override
    public void onClick(View v) {
        backgroundFragment.updateClipInfo(selectedClip, currentClip);
        backgroundFragment.seekTo(0);
        int id = v.getId();
        if (id == R.id.ll_background_color) {
            currentMode = MODE_COLOR;
            bottomView.setMode(MODE_COLOR);
            bottomView.setSelectColor(selectedClip);
        } else if (id == R.id.ll_background_blur) {
            currentMode = MODE_BLUR;
            bottomView.setMode(MODE_BLUR);
            bottomView.setSelectBlur(selectedClip);
        } else if (id == R.id.ll_background_style) {
            currentMode = MODE_STYLE;
            bottomView.setMode(MODE_STYLE);
            bottomView.setSelectStyle(selectedClip);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming always resets the stored index to the first clip.
        selectedIndex = 0;
    }

}
