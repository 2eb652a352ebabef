/*
 * Gives typed access to the eighteen required child views of the activity_compound_caption layout,
 * plus its LinearLayout root. inflate builds the tree from the layout resource and forwards it to
 * bind. bind checks each id in a fixed order and calls the constructor with all nineteen views
 * only when every lookup succeeds. A missing view ends the process with a NullPointerException
 * naming the first absent id, so a binding returned by bind holds no null field. Callers that
 * inflate the tree themselves can skip inflate and call bind on its root.
 */
package com.elvivan.module.aianime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.elvivan.module.aianime.R;
import com.elvivan.module.aianime.meis.edit.entrance.compoundcaption.timelineEditor.NvsTimelineEditor;
import com.elvivan.module.aianime.meis.edit.view.CustomTitleBar;
import com.elvivan.module.aianime.meis.edit.view.CustomViewPager;

public final class ActivityCompoundCaptionBinding implements ViewBinding {
  /**
   * Top element of the layout. It is returned by getRoot and must be a LinearLayout because bind
   * casts to that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView addCaptionBtn;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TabLayout captionStyleTab;

  @NonNull
  public final NvsTimelineEditor captionTimelineEditor;

  @NonNull
  public final ImageView comCaptionAssetFinish;

  @NonNull
  public final RelativeLayout compCaptionAssetLayout;

  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final Button modifyButton;

  @NonNull
  public final ImageView okBtn;

  @NonNull
  public final Button playBtn;

  @NonNull
  public final RelativeLayout playBtnLayout;

  @NonNull
  public final TextView playCurTime;

  @NonNull
  public final RelativeLayout timelineEditLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final RelativeLayout zoomInBtn;

  @NonNull
  public final RelativeLayout zoomOutBtn;

  public ActivityCompoundCaptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addCaptionBtn, @NonNull RelativeLayout bottomLayout,
      @NonNull TabLayout captionStyleTab, @NonNull NvsTimelineEditor captionTimelineEditor,
      @NonNull ImageView comCaptionAssetFinish, @NonNull RelativeLayout compCaptionAssetLayout,
      @NonNull RelativeLayout controlLayout, @NonNull Button modifyButton, @NonNull ImageView okBtn,
      @NonNull Button playBtn,
      @NonNull RelativeLayout playBtnLayout, @NonNull TextView playCurTime,
      @NonNull RelativeLayout timelineEditLayout, @NonNull CustomTitleBar titleBar,
      @NonNull RelativeLayout videoLayout, @NonNull CustomViewPager viewPager,
      @NonNull RelativeLayout zoomInBtn, @NonNull RelativeLayout zoomOutBtn) {
    this.rootView = rootView;
    this.addCaptionBtn = addCaptionBtn;
    this.bottomLayout = bottomLayout;
    this.captionStyleTab = captionStyleTab;
    this.captionTimelineEditor = captionTimelineEditor;
    this.comCaptionAssetFinish = comCaptionAssetFinish;
    this.compCaptionAssetLayout = compCaptionAssetLayout;
    this.controlLayout = controlLayout;
    this.modifyButton = modifyButton;
    this.okBtn = okBtn;
    this.playBtn = playBtn;
    this.playBtnLayout = playBtnLayout;
    this.playCurTime = playCurTime;
    this.timelineEditLayout = timelineEditLayout;
    this.titleBar = titleBar;
    this.videoLayout = videoLayout;
    this.viewPager = viewPager;
    this.zoomInBtn = zoomInBtn;
    this.zoomOutBtn = zoomOutBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object as the view that was inflated or passed to bind, not a copy or a new wrapper.
    return rootView;
  }

  @NonNull
  public static ActivityCompoundCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the root gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompoundCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params suited
    // to parent without adding root to it. The optional addView that follows does the attaching,
    // and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_compound_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompoundCaptionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every lookup sits inside this labeled block. Falling out of it by any break leads to the
    // throw below instead of the return.
    missingId: {
      id = R.id.add_caption_btn;
      ImageView addCaptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCaptionBtn == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // These ids keep the layout's own spelling, mixing camel case and underscores. Each R.id
      // reference has to match the layout exactly, or this class no longer compiles.
      id = R.id.captionStyleTab;
      TabLayout captionStyleTab = ViewBindings.findChildViewById(rootView, id);
      if (captionStyleTab == null) {
        break missingId;
      }

      id = R.id.caption_timeline_editor;
      NvsTimelineEditor captionTimelineEditor = ViewBindings.findChildViewById(rootView, id);
      if (captionTimelineEditor == null) {
        break missingId;
      }

      id = R.id.comCaptionAssetFinish;
      ImageView comCaptionAssetFinish = ViewBindings.findChildViewById(rootView, id);
      if (comCaptionAssetFinish == null) {
        break missingId;
      }

      id = R.id.compCaptionAsset_layout;
      RelativeLayout compCaptionAssetLayout = ViewBindings.findChildViewById(rootView, id);
      if (compCaptionAssetLayout == null) {
        break missingId;
      }

      id = R.id.control_layout;
      RelativeLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.modifyButton;
      Button modifyButton = ViewBindings.findChildViewById(rootView, id);
      if (modifyButton == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      ImageView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.play_btn;
      // findChildViewById returns an unchecked generic, so the declared type must match the
      // layout. play_btn is expected to be a Button while ok_btn is an ImageView. A layout element
      // of another class fails with a ClassCastException here, not with the missing-view message.
      Button playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.play_btn_layout;
      RelativeLayout playBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (playBtnLayout == null) {
        break missingId;
      }

      id = R.id.play_cur_time;
      TextView playCurTime = ViewBindings.findChildViewById(rootView, id);
      if (playCurTime == null) {
        break missingId;
      }

      id = R.id.timeline_edit_layout;
      RelativeLayout timelineEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (timelineEditLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.zoom_in_btn;
      RelativeLayout zoomInBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomInBtn == null) {
        break missingId;
      }

      id = R.id.zoom_out_btn;
      RelativeLayout zoomOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutBtn == null) {
        break missingId;
      }

      // The cast makes a non-LinearLayout root fail here, after all eighteen children have already
      // been found.
      return new ActivityCompoundCaptionBinding((LinearLayout) rootView, addCaptionBtn, bottomLayout,
          captionStyleTab, captionTimelineEditor, comCaptionAssetFinish, compCaptionAssetLayout,
          controlLayout, modifyButton, okBtn, playBtn, playBtnLayout, playCurTime, timelineEditLayout,
          titleBar, videoLayout, viewPager, zoomInBtn, zoomOutBtn);
    }
    // Only the first missing id is reported. For example, if zoom_in_btn and zoom_out_btn are both
    // absent, the zoom_in_btn check runs first, so the message names it alone; zoom_out_btn is
    // only reported on a later run once zoom_in_btn is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
