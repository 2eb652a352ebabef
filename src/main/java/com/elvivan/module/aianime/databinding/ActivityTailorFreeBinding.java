/*
 * Binds the free-tailor layout, which has the same six activity_tailor_* views as the tailor
 * layout. It adds an NvsTimelineEditor, the tv_cut_same_trim_duration TextView and the videoPlay
 * ImageView, all under a LinearLayout root. The inflate overloads build the tree from
 * R.layout.activity_tailor_free and pass it to bind, which resolves all nine ids in order and
 * throws naming the first absent one. getRoot returns that root.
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

import com.elvivan.module.aianime.R;
import com.elvivan.module.aianime.meis.edit.entrance.compoundcaption.timelineEditor.NvsTimelineEditor;
import com.elvivan.module.meicam.TailorView;

public final class ActivityTailorFreeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final Button sureBtn;

  @NonNull
  public final TextView textLimit;

  @NonNull
  public final TailorView tailorView;

  @NonNull
  public final NvsTimelineEditor timelineEditor;

  @NonNull
  public final TextView tvCutSameTrimDuration;

  @NonNull
  public final ImageView videoPlay;

  /**
   * Holds the views as passed; nothing here verifies that they are non-null or belong to one tree.
   */
  public ActivityTailorFreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout fragmentContainer,
      @NonNull Button sureBtn, @NonNull TextView textLimit, @NonNull TailorView tailorView,
      @NonNull NvsTimelineEditor timelineEditor, @NonNull TextView tvCutSameTrimDuration,
      @NonNull ImageView videoPlay) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomLayout = bottomLayout;
    this.fragmentContainer = fragmentContainer;
    this.sureBtn = sureBtn;
    this.textLimit = textLimit;
    this.tailorView = tailorView;
    this.timelineEditor = timelineEditor;
    this.tvCutSameTrimDuration = tvCutSameTrimDuration;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTailorFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent-derived LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTailorFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the result, so bind sees the
    // LinearLayout rather than the parent; the parent is passed only for LayoutParams.
    View root = inflater.inflate(R.layout.activity_tailor_free, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTailorFreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each break carries control to the throw below with id still set. The six shared ids are
    // checked before timelineEditor, tv_cut_same_trim_duration and videoPlay, so a layout missing
    // both activity_tailor_view and videoPlay reports activity_tailor_view.
    missingId: {
      id = R.id.activity_tailor_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.activity_tailor_bottom;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.activity_tailor_fragment_container;
      LinearLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.activity_tailor_sure;
      Button sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.activity_tailor_text_limit;
      TextView textLimit = ViewBindings.findChildViewById(rootView, id);
      if (textLimit == null) {
        break missingId;
      }

      id = R.id.activity_tailor_view;
      TailorView tailorView = ViewBindings.findChildViewById(rootView, id);
      if (tailorView == null) {
        break missingId;
      }

      id = R.id.timelineEditor;
      NvsTimelineEditor timelineEditor = ViewBindings.findChildViewById(rootView, id);
      if (timelineEditor == null) {
        break missingId;
      }

      id = R.id.tv_cut_same_trim_duration;
      TextView tvCutSameTrimDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCutSameTrimDuration == null) {
        break missingId;
      }

      id = R.id.videoPlay;
      ImageView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityTailorFreeBinding((LinearLayout) rootView, backButton, bottomLayout,
          fragmentContainer, sureBtn, textLimit, tailorView, timelineEditor, tvCutSameTrimDuration,
          videoPlay);
    }
    // The name, not the raw int, goes into the message so the missing view can be found in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
