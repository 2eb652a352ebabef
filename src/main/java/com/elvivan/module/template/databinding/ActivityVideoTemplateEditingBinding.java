/*
 * Wraps the template editing screen's layout and exposes its root ConstraintLayout and eleven
 * child views as final typed fields. Both inflate overloads funnel into bind, and a caller that
 * already has an inflated root can call bind directly. bind searches for each child by resource id
 * in a fixed order and stops at the first one not found. It then throws, naming that id, so a
 * binding only exists when all eleven views are present. The fields are final, so every holder
 * sees the same view instances for the life of the object.
 */
package com.elvivan.module.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.template.R;
import com.meicam.sdk.NvsLiveWindowExt;

import me.charity.core.frame.XRecyclerView;

public final class ActivityVideoTemplateEditingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomControlLayout;

  @NonNull
  public final XRecyclerView clipRecyclerView;

  @NonNull
  public final NvsLiveWindowExt nvsLiveWindow;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final AppCompatTextView videoDuration;

  @NonNull
  public final AppCompatTextView videoExport;

  @NonNull
  public final AppCompatTextView videoPlayDuration;

  @NonNull
  public final View videoPlayView;

  @NonNull
  public final AppCompatSeekBar videoSeekBar;

  @NonNull
  public final View viewLine;

  /**
   * Only stores references and checks nothing, so any caller other than bind must pass views taken
   * from one inflated tree.
   */
  public ActivityVideoTemplateEditingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomControlLayout, @NonNull XRecyclerView clipRecyclerView,
      @NonNull NvsLiveWindowExt nvsLiveWindow, @NonNull AppCompatImageView pageFinish,
      @NonNull ConstraintLayout titleBar, @NonNull AppCompatTextView videoDuration,
      @NonNull AppCompatTextView videoExport, @NonNull AppCompatTextView videoPlayDuration,
      @NonNull View videoPlayView, @NonNull AppCompatSeekBar videoSeekBar,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.bottomControlLayout = bottomControlLayout;
    this.clipRecyclerView = clipRecyclerView;
    this.nvsLiveWindow = nvsLiveWindow;
    this.pageFinish = pageFinish;
    this.titleBar = titleBar;
    this.videoDuration = videoDuration;
    this.videoExport = videoExport;
    this.videoPlayDuration = videoPlayDuration;
    this.videoPlayView = videoPlayView;
    this.videoSeekBar = videoSeekBar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoTemplateEditingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent-supplied layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoTemplateEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params, and attaching
    // is handled separately below. Calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_video_template_editing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTemplateEditingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id set to the id that was being searched. For example, if
    // every view up to page_finish is found and title_bar is missing, the loop stops there, and
    // later ids such as video_export are never checked.
    missingId: {
      id = R.id.bottom_control_layout;
      ConstraintLayout bottomControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlLayout == null) {
        break missingId;
      }

      id = R.id.clip_recycler_view;
      XRecyclerView clipRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (clipRecyclerView == null) {
        break missingId;
      }

      id = R.id.nvs_live_window;
      NvsLiveWindowExt nvsLiveWindow = ViewBindings.findChildViewById(rootView, id);
      if (nvsLiveWindow == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.video_duration;
      AppCompatTextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.video_export;
      AppCompatTextView videoExport = ViewBindings.findChildViewById(rootView, id);
      if (videoExport == null) {
        break missingId;
      }

      id = R.id.video_play_duration;
      AppCompatTextView videoPlayDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayDuration == null) {
        break missingId;
      }

      // videoPlayView and viewLine are declared as plain View, so the layout may use any view
      // class for them, and only their presence is checked.
      id = R.id.video_play_view;
      View videoPlayView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayView == null) {
        break missingId;
      }

      id = R.id.video_seek_bar;
      AppCompatSeekBar videoSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekBar == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout. A different root type
      // raises ClassCastException here even when every child was found.
      return new ActivityVideoTemplateEditingBinding((ConstraintLayout) rootView,
          bottomControlLayout, clipRecyclerView, nvsLiveWindow, pageFinish, titleBar, videoDuration,
          videoExport, videoPlayDuration, videoPlayView, videoSeekBar, viewLine);
    }
    // Converts the id of the first missing view into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
