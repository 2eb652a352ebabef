/*
 * Wraps the video tailoring screen's layout and exposes its root ConstraintLayout and seven child
 * views as final typed fields. Both inflate overloads end in bind, and a caller that already has
 * an inflated root can call bind directly. bind looks up each child by resource id and builds the
 * object only when all seven are found. Otherwise it throws and names the first id that was
 * absent.
 */
package com.elvivan.module.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.meicam.TailorView;
import com.elvivan.module.template.R;
import com.meicam.sdk.NvsLiveWindowExt;

public final class ActivityVideoTailorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView clipTimeLimit;

  @NonNull
  public final Group groupTailor;

  @NonNull
  public final AppCompatImageView ivPlayVideo;

  @NonNull
  public final NvsLiveWindowExt liveWindow;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final AppCompatTextView startCut;

  @NonNull
  public final TailorView tailorView;

  public ActivityVideoTailorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView clipTimeLimit, @NonNull Group groupTailor,
      @NonNull AppCompatImageView ivPlayVideo, @NonNull NvsLiveWindowExt liveWindow,
      @NonNull ConstraintLayout llBottom, @NonNull AppCompatTextView startCut,
      @NonNull TailorView tailorView) {
    this.rootView = rootView;
    this.clipTimeLimit = clipTimeLimit;
    this.groupTailor = groupTailor;
    this.ivPlayVideo = ivPlayVideo;
    this.liveWindow = liveWindow;
    this.llBottom = llBottom;
    this.startCut = startCut;
    this.tailorView = tailorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoTailorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoTailorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params for that
    // parent without adding the view. The view is added below only on request, and an
    // attachToParent of true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_video_tailor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTailorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump to the error path below, with id still holding
    // the id being searched. Lookups run in field order, so if clip_time_limit is present and
    // group_tailor is absent, the exception names group_tailor.
    missingId: {
      id = R.id.clip_time_limit;
      AppCompatTextView clipTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (clipTimeLimit == null) {
        break missingId;
      }

      id = R.id.group_tailor;
      Group groupTailor = ViewBindings.findChildViewById(rootView, id);
      if (groupTailor == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      AppCompatImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.live_window;
      NvsLiveWindowExt liveWindow = ViewBindings.findChildViewById(rootView, id);
      if (liveWindow == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.start_cut;
      AppCompatTextView startCut = ViewBindings.findChildViewById(rootView, id);
      if (startCut == null) {
        break missingId;
      }

      id = R.id.tailor_view;
      TailorView tailorView = ViewBindings.findChildViewById(rootView, id);
      if (tailorView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown in place of the missing-view
      // error.
      return new ActivityVideoTailorBinding((ConstraintLayout) rootView, clipTimeLimit, groupTailor,
          ivPlayVideo, liveWindow, llBottom, startCut, tailorView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
