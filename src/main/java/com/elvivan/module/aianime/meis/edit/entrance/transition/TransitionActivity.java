/*
 * Lets the user choose a transition effect and a duration for each cut between neighbouring clips
 * on the first video track of a timeline, and previews the result in an embedded video fragment.
 * initData builds the timeline and searches for template assets. It then fills transitionItems
 * with a "none" entry, twelve built-in effects and asset or package entries filtered by ratio. It
 * reads each cut's current transition into transitionInfos, keeps a parallel list of copies in
 * transitionIds, and wires up the thumbnail, effect and interval lists. Edits go into the shared
 * currentTransitionInfo and reach the timeline through TimelineHelper. The finish button saves
 * transitionInfos; back hands the load-time copies to TimelineHelper before closing.
 */
package com.elvivan.module.aianime.meis.edit.entrance.transition;

import editdata.ConfigManager;
import editdata.LazyKt;
import editdata.ToastUtils2;

import template.AIAnimeMakeResultPopActivityJoinPoint;

import listener.AIAnimeRecordActivityJoinPoint;

import appmanager.AppActivityManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvivan.module.aianime.R;
import com.elvivan.module.aianime.meis.edit.base.MeisBaseActivity;
import com.elvivan.module.aianime.meis.edit.entrance.transition.more.AssetDownloadActivity;
import com.elvivan.module.aianime.meis.edit.video.VideoFragment;
import com.elvivan.module.aianime.meis.edit.view.CustomTitleBar;
import com.meicam.sdk.NvsClip;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoTrack;
import com.meicam.sdk.NvsVideoTransition;

import java.util.ArrayList;
import java.util.List;

import edithelper.NonNull2;
import edithelper.TimelineHelper;
import edithelper.TransitionFileLoader;

import asset.TransitionConfig;

/**
 * Activity reached through its route path; it relies on the base class calling getLayoutId,
 * initView, initData, initListener and initTitleBar, and on this class acting as the click
 * listener for several views.
 */
@Route(path = "/anime/TransitionActivity")
public class TransitionActivity extends MeisBaseActivity {

    public static final String TAG = "TransitionActivity";
    /**
     * Request code used to start AssetDownloadActivity; onActivityResult matches it to rebuild the
     * effect list.
     */
    public static final int ASSET_DOWNLOAD_REQUEST_CODE = 105;

    public RecyclerView thumbRecycler;
    public RecyclerView transitionRecycler;
    public RecyclerView intervalChangeRecycler;
    public RelativeLayout finishLayout;
    public RelativeLayout downloadMoreButton;
    public ImageView downloadImage;
    public TextView downloadMoreText;
    public LinearLayout bottomLayout;
    public RelativeLayout bottomParameterLayout;
    public LinearLayout customInputLayout;
    public EditText intervalEditText;
    public ImageView identifyIntervalImage;
    public ImageView cancelIntervalIv;

    public ThumbAdapter thumbAdapter;
    public TransitionAdapter transitionAdapter;
    public IntervalChangeAdapter intervalAdapter;

    public NvsStreamingContext streamingContext;

    public VideoFragment videoFragment;
    public NvsTimeline timeline;
    public NvsVideoTrack videoTrack;

    /**
     * Points at the selected cut's entry in transitionInfos, the same object, so edits made
     * through it reach that list. It stays a fresh LazyKt until loadTransitionsFromTimeline
     * assigns entry 0.
     */
    public LazyKt currentTransitionInfo = new LazyKt();
    /**
     * Entry of transitionIds for the selected cut; clicking effect position 0 applies it instead
     * of currentTransitionInfo.
     */
    public LazyKt currentTransitionClip = new LazyKt();
    public AIAnimeMakeResultPopActivityJoinPoint templateData;
    public RelativeLayout intervalSetLayout;
    public SeekBar intervalSeekBar;
    public ImageView intervalIdentifyIv;
    public TextView setTipText;
    public CustomTitleBar titleBar;

    /**
     * File path of each clip in track order; initThumbList appends to it without clearing.
     */
    public List<String> thumbPaths = new ArrayList<String>();
    /**
     * Items shown in transitionRecycler. Index 0 holds the header built from the selected cut,
     * followed by the "none" item, the built-in effects and the asset or package effects.
     */
    public ArrayList<ToastUtils2> transitionItems = new ArrayList<>();

    /**
     * One entry per cut, so clipCount - 1 entries; entry i describes the transition between clip i
     * and clip i + 1.
     */
    public ArrayList<LazyKt> transitionInfos;

    /**
     * Duration in seconds taken from the seek bar; the confirm icon converts it to microseconds.
     */
    public float intervalSeconds;
    /**
     * Holds the count argument of beforeTextChanged, which is the number of characters about to be
     * replaced, not the text length.
     */
    public int previousTextLength;
    /**
     * Passed as the first argument to every templateData asset query in this class.
     */
    public int maxCount = 5;
    public boolean isDirty;
    /**
     * Holds the copy() of each transitionInfos entry, taken at load in the same order.
     */
    public ArrayList<LazyKt> transitionIds;

    /**
     * Reports whether the locale's language code ends in "zh", so "zh" gives true and "en" gives
     * false; initTransitionData uses it to pick the info file.
     */
    public static boolean isChineseLanguage(Context context) {
        String language = context.getResources().getConfiguration().locale.getLanguage();
        if (language.endsWith("zh")) {
            return true;
        }
        return false;
    }

    /**
     * A back press first restores the normal bottom panels and stops there. Only when both panels
     * are already in their normal state does it hand the load-time copies in transitionIds to the
     * timeline and close.
     */
    public void saveAndExit() {
        if (toggleBottomLayout()) {
            return;
        }
        TimelineHelper.applyTransitionItems(timeline, transitionIds);
        AppActivityManager.getInstance().finishActivity();
    }

    /**
     * Preset values given to the interval adapter; the array length also sets the grid's column
     * count and spacing.
     */
    public int[] intervalOptions = {1, 3, 5, 7};

    /**
     * Left margin for the custom input row: a quarter of the screen width minus one item width.
     * For example, 1080 px wide with a 150 px item gives 270 - 150 = 120.
     */
    public final int computeIntervalListMargin() {
        int screenWidth = NonNull2.getScreenWidth(this);
        int intervalItemWidth = getResources().getDimensionPixelSize(me.charity.core.R.dimen.dp_50);
        return screenWidth / 4 - intervalItemWidth;
    }

    /**
     * Asks templateData for usable assets with maxCount and fixed arguments; initTransitionData
     * then fills in details from an info file and filters the list by ratio.
     */
    public final ArrayList<TransitionConfig> loadTransitionInfos() {
        ArrayList<TransitionConfig> list = templateData.getUsableAssetList(maxCount, 7807, 0);
        return list;
    }

    /**
     * Both checks always run, not else-if. It returns true if either visibility changed, so the
     * caller treats the press as consumed.
     */
    public final boolean toggleBottomLayout() {
        boolean result = false;
        if (bottomParameterLayout.getVisibility() == View.VISIBLE) {
            bottomParameterLayout.setVisibility(View.GONE);
            result = true;
        }
        if (bottomLayout.getVisibility() == View.GONE) {
            bottomLayout.setVisibility(View.VISIBLE);
            result = true;
        }
        return result;
    }

    /**
     * 预览指定转场前后 clip 相接的片段。
     *
     * @param position thumb 的位置
     */
    public final void adjustTransitionDuration(int position) {

        // Default preview overlap of 1,000,000 µs, used when the cut has no entry in
        // transitionInfos.
        long newDuration = 1000000L;

        if (transitionInfos != null && position < transitionInfos.size()) {
            LazyKt lazyKt = transitionInfos.get(position);
            if (lazyKt != null) {
                newDuration = lazyKt.getDuration();
            }
        }

        // Needs at least position + 1 clips; the following clip is guarded only by the null check
        // on currentClip.
        int clipCount = videoTrack.getClipCount();
        if (clipCount < position + 1) {
            return;
        }
        NvsClip previousClip = videoTrack.getClipByIndex(position);
        if (previousClip == null) return;

        long previousIn = previousClip.getInPoint();
        long previousOut = previousClip.getOutPoint();

        NvsClip currentClip = videoTrack.getClipByIndex(position + 1);
        if (currentClip == null) return;

        long currentIn = currentClip.getInPoint();
        long currentOut = currentClip.getOutPoint();

        // Plays from the duration before the cut to the duration after it, each end clamped inside
        // its own clip. For example, clips 0–5,000,000 and 5,000,000–8,000,000 with a duration of
        // 1,000,000 play 4,000,000 to 6,000,000. A duration of 6,000,000 clamps the range to 0 and
        // 8,000,000.
        long newPreviousOut = previousOut - newDuration;
        long newCurrentIn = currentIn + newDuration;

        if (newPreviousOut < previousIn) {
            newPreviousOut = previousIn;
        }

        if (newCurrentIn > currentOut) {
            newCurrentIn = currentOut;
        }

        videoFragment.playVideo(newPreviousOut, newCurrentIn);
    }

    // 取本地已有的转场素材列表
    public final ArrayList<TransitionConfig> loadLocalTransitionInfos() {
        return templateData.getLocalAssetList(maxCount, 7807, 0);
    }

    public class TimeRange {
        public int start;

        public TimeRange(int start, int end) {
            this.start = start;
            this.end = end;
        }

        public int end;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == ASSET_DOWNLOAD_REQUEST_CODE) {

            LogUtils.d("下载完成","下载回来回调");
            // Rebuilds the item list and puts the existing header back at index 0, keeping the
            // transitions, their copies and the current info as they were.
            ToastUtils2 header = transitionInfos.isEmpty() ? null : transitionItems.get(0);
            initTransitionData();
            if (header != null) {
                transitionItems.add(0, header);
            }
            transitionAdapter.setTransitionItems(transitionItems);
            // Newly downloaded entries shift the indices, so the selection is looked up again from
            // currentTransitionInfo.
            transitionAdapter.setSelectedIndex(findSelectedTransitionIndex());
            transitionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initView() {

        titleBar = findViewById(R.id.title_bar);
        bottomLayout = findViewById(R.id.bottom_layout);
        thumbRecycler = findViewById(R.id.thumbRecyclerView);
        transitionRecycler = findViewById(R.id.transitionRecyclerView);
        finishLayout = findViewById(R.id.finishLayout);
        downloadMoreButton = findViewById(R.id.download_more_btn);
        downloadImage = findViewById(R.id.dowanloadImage);
        downloadMoreText = findViewById(R.id.dowanloadMoreText);

        //adjust parameter
        bottomParameterLayout = findViewById(R.id.bottom_parameter_adjust_layout);
        customInputLayout = findViewById(R.id.custom_input_layout);
        intervalChangeRecycler = findViewById(R.id.transition_interval_change_rv);
        intervalEditText = findViewById(R.id.transition_interval_change_edittext);
        identifyIntervalImage = findViewById(R.id.transition_change_interval_identify_iv);
        identifyIntervalImage.setOnClickListener(this);
        cancelIntervalIv = findViewById(R.id.transition_change_interval_cancel_iv);
        cancelIntervalIv.setOnClickListener(this);

        intervalSetLayout = findViewById(R.id.transition_interval_set_layout);
        intervalSeekBar = findViewById(R.id.transition_seek_bar);
        setTipText = findViewById(R.id.tv_transition_set_tip);
        intervalIdentifyIv = findViewById(R.id.iv_transition_change_interval_identify);
        intervalIdentifyIv.setOnClickListener(this);
        intervalCancelIv = findViewById(R.id.iv_transition_change_interval_cancel);
        intervalCancelIv.setOnClickListener(this);
    }
    public ImageView intervalCancelIv;

    /**
     * Builds one thumbnail per clip. The adapter also gets transitionInfos, so this must run after
     * loadTransitionsFromTimeline, as initData does. It returns without building the list when
     * there is no track.
     */
    public final void initThumbList() {
        if (videoTrack == null) {
            return;
        }
        int clipCount = videoTrack.getClipCount();
        for (int index = 0; index < clipCount; index++) {
            thumbPaths.add(videoTrack.getClipByIndex(index).getFilePath());
        }

        thumbAdapter = new ThumbAdapter(this, thumbPaths, transitionInfos);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        thumbRecycler.setLayoutManager(linearLayoutManager);
        thumbRecycler.setAdapter(thumbAdapter);

        thumbAdapter.setOnThumbClickListener(new ThumbAdapter.OnThumbClickListener() {
            @Override
            public void onThumbClick(View view, int position) {
                if (videoTrack == null) {
                    return;
                }

                // The thumb position indexes transitionInfos and transitionIds directly.
                // addTransitionItem(false) then swaps the header at index 0 for this cut's
                // transition, so the effect list can reselect it.
                currentTransitionInfo = transitionInfos.get(position);
                currentTransitionClip = transitionIds.get(position);
                LogUtils.d("这里不是改好了吗",currentTransitionInfo.isOriginal());
                addTransitionItem(currentTransitionInfo, false);
                if (transitionAdapter != null) {
                    transitionAdapter.setSelectedIndex(findSelectedTransitionIndex());
                    transitionRecycler.scrollToPosition(findSelectedTransitionIndex());
                }

                if (intervalSetLayout.getVisibility() != View.VISIBLE) {
                    intervalSetLayout.setVisibility(View.VISIBLE);
                }

                // Maps microseconds onto the bar as seconds * 100 - 30, the inverse of the seek
                // listener, e.g. 1,000,000 µs gives 100 - 30 = 70.
                int seekBarProgress = (int) (currentTransitionInfo.getDuration() / 10000L - 30);
                // Microseconds to seconds, so 1,000,000 gives 1.0 and the tip shows "1.0s".
                intervalSeconds = currentTransitionInfo.getDuration() * 1.0f / 1000.0f / 1000.0f;
                setTipText.setText(intervalSeconds + "s");
                intervalSeekBar.setProgress(seekBarProgress);
            }

            @Override
            public void onThumbLongClick(View view, int position) {
                // A long press plays from the pressed clip's in point, with -1 passed as the end
                // argument.
                if (videoTrack == null) {
                    return;
                }

                int clipCount = videoTrack.getClipCount();
                if (clipCount < position) {
                    return;
                }

                NvsClip clip = videoTrack.getClipByIndex(position);
                if (clip == null) {
                    return;
                }

                long inPoint = clip.getInPoint();
                videoFragment.playVideo(inPoint, -1);
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Also fetches the streaming context singleton, which the video fragment's load listener
        // reads later.
        streamingContext = NvsStreamingContext.getInstance();
        return R.layout.activity_transition;
    }

    public void logTransitionInfos() {
        for (int i = 0; i < transitionInfos.size(); i++) {
            LazyKt lazyKt = transitionInfos.get(i);
            if (lazyKt.getType() == LazyKt.TYPE_PACKAGE) {
                LogUtils.d("看看从系统获取的","包裹特效 ==>  " + lazyKt.getTransitionId());
            } else if (lazyKt.getType() == LazyKt.TYPE_BUILTIN) {
                LogUtils.d("看看从系统获取的","内建特效 ==>  " + lazyKt.getTransitionId());
            }
        }
    }
    /**
     * The adapter shares transitionItems, so changes to the list show after the adapter is
     * notified. The initial selection comes from findSelectedTransitionIndex.
     */
    public final void initTransitionRecycler() {
        transitionAdapter = new TransitionAdapter(this);
        transitionAdapter.setTransitionItems(transitionItems);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        transitionRecycler.setLayoutManager(linearLayoutManager);
        transitionRecycler.setAdapter(transitionAdapter);
        LogUtils.d("选中的效果查看","initTransitionRecyclerView");
        transitionAdapter.setSelectedIndex(findSelectedTransitionIndex());
        transitionAdapter.setOnTransitionListener(new TransitionAdapter.OnTransitionListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position < 0 || position >= transitionItems.size()) {
                    return;
                }

                // Position 0 is the header, so choosing it sets the original flag, which makes
                // findSelectedTransitionIndex return 0.
                currentTransitionInfo.setOriginal(position == 0);
                LogUtils.d("这里不是改好了吗", "111111 ==> " + currentTransitionInfo.isOriginal());
                ToastUtils2 item = transitionItems.get(position);
                int type = item.getType();
                // Built-in items are identified by name. Asset and package items are identified by
                // package id, and both are stored as the package type.
                if (type == ToastUtils2.TYPE_BUILTIN) {
                    //内建转场
                    String internalType = item.getName();
                    currentTransitionInfo.setType(LazyKt.TYPE_BUILTIN);
                    currentTransitionInfo.setTransitionId(internalType);
                    LogUtils.d("转场动画切换","内建特效 ==>"+ internalType);
                } else if (type == ToastUtils2.TYPE_ASSET) {
                    String assetPackageID = item.getPackageId();
                    currentTransitionInfo.setType(LazyKt.TYPE_PACKAGE);
                    currentTransitionInfo.setTransitionId(assetPackageID);
                    LogUtils.d("转场动画切换","Asset中预装");
                } else {
                    //包裹特效
                    String assetPackageID = item.getPackageId();
                    currentTransitionInfo.setType(LazyKt.TYPE_PACKAGE);
                    currentTransitionInfo.setTransitionId(assetPackageID);
                    LogUtils.d("转场动画切换","包裹特效 ==>" + assetPackageID);
                }

                // Position 0 applies the cut's load-time copy, which puts back the transition the
                // cut started with; any other position applies the edited current info. Either way
                // the cut is then previewed.
                if (thumbAdapter != null) {
                    if (position == 0) {
                        TimelineHelper.applyTransition(timeline, currentTransitionClip, thumbAdapter.getSelectedPosition());
                    } else {
                        TimelineHelper.applyTransition(timeline, currentTransitionInfo, thumbAdapter.getSelectedPosition());
                    }

                    adjustTransitionDuration(thumbAdapter.getSelectedPosition());
                }
            }

            @Override
            public void onItemChanged(ToastUtils2 item) {
                LazyKt lazyKt = transitionInfos.get(thumbAdapter.getSelectedPosition());
                String assetPackageID;
                int type = item.getType();
                if (type == ToastUtils2.TYPE_BUILTIN) {
                    //内建转场
                    String internalType = item.getName();
                    lazyKt.setType(LazyKt.TYPE_BUILTIN);
                    lazyKt.setTransitionId(internalType);
                } else if (type == ToastUtils2.TYPE_ASSET) {
                    assetPackageID = item.getPackageId();
                    lazyKt.setType(LazyKt.TYPE_PACKAGE);
                    lazyKt.setTransitionId(assetPackageID);
                } else {
                    //包裹特效
                    assetPackageID = item.getPackageId();
                    lazyKt.setType(LazyKt.TYPE_PACKAGE);
                    lazyKt.setTransitionId(assetPackageID);
                }

                if (item.getType() == ToastUtils2.TYPE_BUILTIN) {
                    lazyKt.setCoverId(item.getCoverId());
                } else {
                    lazyKt.setCoverPath(item.getCoverPath());
                }

                if (currentTransitionInfo != null) {
                    lazyKt.setDuration(currentTransitionInfo.getDuration());
                    lazyKt.setVideoTransition(currentTransitionInfo.getVideoTransition());
                }

                thumbAdapter.setTransitionInfos(transitionInfos);
                thumbAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPositionSelected(int position) {
            }
        });
    }

    @Override
    public void initData() {
        timeline = TimelineHelper.createTimeline();
        if (timeline != null) {
            videoTrack = timeline.getVideoTrackByIndex(0);
        }
        templateData = AIAnimeMakeResultPopActivityJoinPoint.getInstance();

        LogUtils.d("公司模板数据",templateData == null);
        LogUtils.d("公司模板数据",maxCount);
        templateData.searchLocalAssets(maxCount);
        templateData.searchBundleAssets(maxCount, "transition");
        initVideoFragment();
        initTransitionData();
        loadTransitionsFromTimeline();
        initThumbList();
        initTransitionRecycler();
        initIntervalRecycler();

    }

    @Override
    public void initListener() {
        downloadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadMoreButton.callOnClick();
            }
        });
        downloadMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadMoreButton.callOnClick();
            }
        });
        finishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finish saves the edited transitionInfos through ConfigManager and returns
                // RESULT_OK, whereas back hands over transitionIds.
                ConfigManager.getInstance().saveTransitionInfos(transitionInfos);
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                AppActivityManager.getInstance().finishActivity();
            }
        });
        downloadMoreButton.setOnClickListener(this);

        intervalEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousTextLength = count;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the preset selection only when characters are inserted without replacing
                // any, such as typing "2" into an empty field (before 0, count 1). Clearing the
                // field with setText("") gives count 0, so the preset selection stays.
                if (intervalAdapter != null && previousTextLength == 0 && count > previousTextLength) {
                    intervalAdapter.setSelectedIndex(-1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        intervalSeekBar.setOnSeekBarChangeListener(new AIAnimeRecordActivityJoinPoint() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Inverse of the thumb-click mapping: (progress + 30) × 10,000 µs, shown in
                    // seconds. Progress 70 gives 1.0 s and progress 0 gives 0.3 s. Only user moves
                    // update it, so setProgress from a thumb click leaves intervalSeconds alone.
                    intervalSeconds = ((float) (progress + 30) * 1000 * 10) / 1000.0f / 1000.0f;
                    setTipText.setText(intervalSeconds + "s");
                }
            }
        });
    }

    public final void releaseTimeline() {
        TimelineHelper.releaseTimeline(timeline);
        timeline = null;
    }

    /**
     * Reads the title bar and bottom layout heights, so initView must already have run. Once
     * loaded, the fragment seeks to the streaming context's current position on this timeline,
     * with 2 as the flag argument.
     */
    public final void initVideoFragment() {
        videoFragment = new VideoFragment();
        videoFragment.setPlayBarVisible(true);
        videoFragment.setOnLoadFinishedListener(new VideoFragment.OnLoadFinishedListener() {
            @Override
            public void onLoadFinished() {
                videoFragment.seekTimeline(streamingContext.getTimelineCurrentPosition(timeline), 2);
            }
        });

        videoFragment.setTimeline(timeline);
        Bundle bundle = new Bundle();
        bundle.putInt("titleHeight", titleBar.getLayoutParams().height);
        bundle.putInt("bottomHeight", bottomLayout.getLayoutParams().height);
        bundle.putBoolean("playBarVisible", true);
        bundle.putInt("ratio", ConfigManager.getInstance().getRatio());
        videoFragment.setArguments(bundle);
        getFragmentManager().beginTransaction().add(R.id.video_layout, videoFragment).commit();
        getFragmentManager().beginTransaction().show(videoFragment);
    }

    @Override
    public void initTitleBar() {
        titleBar.setTextCenter(R.string.transition);
        titleBar.setBackImageVisible(View.GONE);
    }

    public final void initTransitionData() {
        // names, icons and resources are parallel arrays indexed together. Each name is the
        // built-in transition name stored on its item. Icons are set only while the index is in
        // range, but resources is indexed directly, so it must be at least as long as names.
        String[] names = {"Fade", "Turning", "Swap", "Stretch In", "Page Curl", "Lens Flare", "Star", "Dip To Black", "Dip To White", "Push To Right", "Push To Top", "Upper Left Into"};
        int[] icons = {R.mipmap.fade, R.mipmap.turning, R.mipmap.swap, R.mipmap.stretch_in, R.mipmap.page_curl, R.mipmap.lens_flare, R.mipmap.star, R.mipmap.dip_to_black, R.mipmap.dip_to_white, R.mipmap.push_to_right, R.mipmap.push_to_left, R.mipmap.upper_left_into};
        int[] resources = {R.string.trans_fade, R.string.trans_turning, R.string.trans_swap, R.string.trans_stretch_in, R.string.trans_page_curl, R.string.trans_lens_flare, R.string.trans_star, R.string.trans_dip_to_black, R.string.trans_dip_to_white, R.string.trans_push_to_right, R.string.trans_push_to_left, R.string.trans_upper_left_into};
        // Clearing drops the header, so every caller that needs one must insert it again, as
        // loadTransitionsFromTimeline and onActivityResult do.
        transitionItems.clear();
        // The "none" item with an empty name; once the header is inserted it sits at index 1,
        // which is why an empty transition id selects index 1.
        ToastUtils2 item = new ToastUtils2();
        item.setType(ToastUtils2.TYPE_BUILTIN);
        item.setName("");
        item.setCoverId(R.mipmap.no);
        transitionItems.add(item);
        for (int index = 0; index < names.length; index++) {
            String name = names[index];
            item = new ToastUtils2();
            item.setName(name);
            if (index < icons.length) {
                item.setCoverId(icons[index]);
            }
            item.setDisplayName(getResources().getString(resources[index]));
            item.setType(ToastUtils2.TYPE_BUILTIN);
            transitionItems.add(item);
        }

        ArrayList<TransitionConfig> transitionInfos = loadTransitionInfos();
        if (isChineseLanguage(this)) {
            TransitionFileLoader.loadInfoFile(this, transitionInfos, "transition/info_Zh.txt");
        } else {
            TransitionFileLoader.loadInfoFile(this, transitionInfos, "transition/info.txt");
        }
        int ratio = ConfigManager.getInstance().getRatio();
        LogUtils.d("到底什么鬼啊",transitionInfos.size(),ratio);
        for (TransitionConfig info : transitionInfos) {
            // Skips entries whose flags share no bit with the current ratio; for example, flags
            // 0b0101 & ratio 0b0010 = 0 is skipped.
            if ((info.flags & ratio) == 0) {
                continue;
            }
            item = new ToastUtils2();

            if (info.isAsset) {
                item.setType(ToastUtils2.TYPE_ASSET);
                String previewPath = "file:///android_asset/transition/" + info.fileName;
                info.previewPath = previewPath + ".png";
            } else {
                item.setType(ToastUtils2.TYPE_PACKAGE);
            }
            item.setName(info.title);
            item.setDisplayName(info.title);
            item.setPackageId(info.fileName);
            item.setCoverPath(info.previewPath);
            transitionItems.add(item);
        }

        // On the first call from initData the adapter does not exist yet; on a reload after a
        // download the selection is refreshed.
        if (transitionAdapter != null) {
            LogUtils.d("选中的效果查看","initTransitionDataList");
            transitionAdapter.setSelectedIndex(findSelectedTransitionIndex());
        }
    }

    //从时间线上获取转场数据， 构造出UI需要的一个转场信息列表
    public final void loadTransitionsFromTimeline() {
        // Produces one entry per cut, so four clips give three. An entry keeps an id of "" when
        // the cut has no transition.
        transitionInfos = new ArrayList<>();
        transitionIds = new ArrayList<>();
        LazyKt transitionInfo;

        int clipCount = videoTrack.getClipCount();
        LogUtils.d("包里的转场特效"," 111 ==== " + clipCount);
        for (int index = 0; index < clipCount - 1; index ++) {
            NvsVideoTransition nvsVideoTransition = videoTrack.getTransitionBySourceClipIndex(index);
            transitionInfo = new LazyKt();
            transitionInfo.setTransitionId("");
            if (nvsVideoTransition != null) {
                transitionInfo.setDuration(nvsVideoTransition.getVideoTransitionDuration());
                transitionInfo.setVideoTransition(nvsVideoTransition);
                int transitionType = nvsVideoTransition.getVideoTransitionType();
                transitionInfo.setType(transitionType);
                // Type 0 takes the built-in name and type 1 the package id. Any other type keeps
                // the raw type value and an id of "".
                if (transitionType == 0) {
                    transitionInfo.setTransitionId(nvsVideoTransition.getBuiltinVideoTransitionName());
                    transitionInfo.setType(LazyKt.TYPE_BUILTIN);
                    LogUtils.d("这里不是应该有吗","当前position ==>"+ index,transitionInfo.getTransitionId(),"内建特效");
                } else if (transitionType == 1){
                    transitionInfo.setTransitionId(nvsVideoTransition.getVideoTransitionPackageId());
                    transitionInfo.setType(LazyKt.TYPE_PACKAGE);
                    LogUtils.d("这里不是应该有吗","当前position ==>"+ index, transitionInfo.getTransitionId(),"包裹特效");
                }
            }
            transitionInfos.add(transitionInfo);
            transitionIds.add(transitionInfo.copy());
        }

        LogUtils.d("包里的转场特效"," 222 ==== "+transitionInfos.size());

        // With fewer than two clips there are no cuts, so no header is inserted and the current
        // info stays unset.
        if (transitionInfos.size() == 0) {
            return;
        }

        currentTransitionInfo = transitionInfos.get(0);
        currentTransitionClip = transitionIds.get(0);
        addTransitionItem(currentTransitionInfo, true);
        LogUtils.d("这里为什么有点奇怪","从TimeLine获取到的 ==>mTransitionInfo "+ currentTransitionInfo.getTransitionId());
        LogUtils.d("选中逻辑","从TimeLine中init", currentTransitionInfo.getTransitionId(), currentTransitionInfo.getType() == LazyKt.TYPE_BUILTIN ? "内建特效" : "包裹特效");

    }

    /**
     * Returns -1 for an empty list. It returns 0 when there is no current info, the id is null,
     * the original flag is set, or nothing matches. An id of "" gives the "none" item at 1.
     * Otherwise it returns the first index above 0 whose built-in name or package id matches;
     * index 0 is skipped because the header can carry the same id. For example, "Star" gives 8:
     * header, none, then Fade at 2 through Star at 8.
     */
    public final int findSelectedTransitionIndex() {
        //找选中的那个
        if (transitionItems == null || transitionItems.size() == 0) {
            return -1;
        }
        if (currentTransitionInfo == null) {
            return 0;
        }
        String selected = currentTransitionInfo.getTransitionId();
        LogUtils.d("这里为什么有点奇怪","初始化选中时的 ==>mTransitionInfo "+ selected);
        LogUtils.d("选中逻辑","初始化相关",selected, currentTransitionInfo.getType() == LazyKt.TYPE_BUILTIN ? "内建特效":"包裹特效");
        if (selected == null) {
            return 0;
        } else if (selected.equals("")) {
            return 1;
        }
        for (int index = 0, size = transitionItems.size(); index < size; index++) {
            ToastUtils2 item = transitionItems.get(index);
            if (item == null) {
                continue;
            }
            String value;
            value = item.getType() == ToastUtils2.TYPE_BUILTIN ? item.getName() : item.getPackageId();
            if (currentTransitionInfo.isOriginal()) {
                return 0;
            } else if (selected.equals(value)) {
                if (index != 0) {
                    return index;
                }
            }
        }
        return 0;
    }

    /**
     * Builds the header from a cut's info, using a package id for package types or a name for
     * built-in ones; other types get only the fixed label. true inserts it, which happens once at
     * load. false replaces index 0, so it expects that insert to have happened, or it would remove
     * the "none" item.
     */
    public final void addTransitionItem(LazyKt info, boolean sourceHeader) {
        ToastUtils2 item = new ToastUtils2();
        if (info.getType() == LazyKt.TYPE_PACKAGE) {
            item.setType(ToastUtils2.TYPE_PACKAGE);
            item.setPackageId(info.getTransitionId());
            LogUtils.d("这里不是应该有吗", "添加头部bean",info.getTransitionId(),"包裹特效");
        } else if (info.getType() == LazyKt.TYPE_BUILTIN) {
            item.setType(ToastUtils2.TYPE_BUILTIN);
            item.setName(info.getTransitionId());
            LogUtils.d("这里不是应该有吗", "添加头部bean",info.getTransitionId(),"内建特效");
        }
        LogUtils.d("这里为什么有点奇怪","原动画的 ==>mTransitionInfo "+ info.getTransitionId());
        item.setDisplayName("原动画");
        if (sourceHeader) {
            transitionItems.add(0, item);
        } else {
            transitionItems.remove(0);
            transitionItems.add(0, item);
        }
    }

    /**
     * Lays the presets out in a grid with one column per option. Clicking a preset empties the
     * custom field, drops its focus and hides the keyboard. The custom input row is then shifted
     * by computeIntervalListMargin.
     */
    public final void initIntervalRecycler() {

        intervalAdapter = new IntervalChangeAdapter(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, intervalOptions.length);
        intervalChangeRecycler.setLayoutManager(layoutManager);
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(this, intervalOptions.length, (int) getResources().getDimension(me.charity.core.R.dimen.dp_62));
        intervalChangeRecycler.addItemDecoration(itemDecoration);
        intervalAdapter.setIntervalOptions(intervalOptions);
        intervalChangeRecycler.setAdapter(intervalAdapter);
        intervalAdapter.setOnIntervalChangeListener(new IntervalChangeAdapter.OnIntervalChangeListener() {

            @Override
            public void onIntervalClick(View view, int intervalIndex, int currentSelectedIndex) {
                if (intervalEditText != null) {
                    intervalEditText.setText("");
                    intervalEditText.clearFocus();
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        });

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) customInputLayout.getLayoutParams();
        layoutParams.setMargins(computeIntervalListMargin(), layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
        customInputLayout.setLayoutParams(layoutParams);
    }


    @Override
    public void onBackPressed() {
        saveAndExit();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.download_more_btn) {

            // Stays unclickable until onResume, which stops repeated launches of the download
            // screen.
            downloadMoreButton.setClickable(false);
            Bundle mBundle = new Bundle();
            mBundle.putInt("titleResId", R.string.moreTransition);
            int assetType = 5;
            mBundle.putInt("assetType", assetType);
            AppActivityManager.getInstance().startActivityForResult(AppActivityManager.getInstance().getCurrentActivity(),
                    AssetDownloadActivity.class, mBundle, ASSET_DOWNLOAD_REQUEST_CODE);
        } else if (id == R.id.iv_transition_change_interval_identify) {
            if (intervalSetLayout.getVisibility() == View.VISIBLE) {
                intervalSetLayout.setVisibility(View.GONE);
            }
            // Converts seconds to microseconds, so 1.5 becomes 1,500,000, and applies the result
            // to the selected cut.
            currentTransitionInfo.setDuration((long) (intervalSeconds * 1000000));
            TimelineHelper.applyTransition(timeline, currentTransitionInfo, thumbAdapter.getSelectedPosition());
        } else if (id == R.id.iv_transition_change_interval_cancel) {
            // Cancel only hides the panel; currentTransitionInfo and the timeline keep their
            // previous duration.
            if (intervalSetLayout.getVisibility() == View.VISIBLE) {
                intervalSetLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the download button disabled in onClick once this screen is back in front.
        downloadMoreButton.setClickable(true);
    }
}
