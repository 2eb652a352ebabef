/*
 * Holds typed references to the views of the activity_background layout, so callers can reach them
 * without looking each one up. Either inflate overload turns the layout resource into a view tree
 * and hands it to bind. bind looks up ten required children by id and, once all are found, passes
 * them with the LinearLayout root to the constructor. A caller that already has the inflated tree
 * can call bind directly. The fields are final and set once, so a binding keeps pointing at the
 * same views for the life of that tree.
 */
package com.elvivan.module.aianime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.aianime.R;
import com.elvivan.module.aianime.meis.edit.entrance.background.view.BackgroundBottomView;
import com.elvivan.module.aianime.meis.edit.view.CustomTitleBar;

public final class ActivityBackgroundBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to LinearLayout, so the layout's
   * top element has to be one or that cast fails.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BackgroundBottomView backgroundBottomView;

  @NonNull
  public final ImageView backgroundFinish;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RecyclerView clipList;

  @NonNull
  public final LinearLayout llAnimationType;

  @NonNull
  public final LinearLayout llBackgroundBlur;

  @NonNull
  public final LinearLayout llBackgroundColor;

  @NonNull
  public final LinearLayout llBackgroundStyle;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * Stores each view as given without checking it; bind calls this only after every lookup has
   * returned a non-null view.
   */
  public ActivityBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull BackgroundBottomView backgroundBottomView, @NonNull ImageView backgroundFinish,
      @NonNull RelativeLayout bottomLayout, @NonNull RecyclerView clipList,
      @NonNull LinearLayout llAnimationType, @NonNull LinearLayout llBackgroundBlur,
      @NonNull LinearLayout llBackgroundColor, @NonNull LinearLayout llBackgroundStyle,
      @NonNull CustomTitleBar titleBar, @NonNull RelativeLayout videoLayout) {
    this.rootView = rootView;
    this.backgroundBottomView = backgroundBottomView;
    this.backgroundFinish = backgroundFinish;
    this.bottomLayout = bottomLayout;
    this.clipList = clipList;
    this.llAnimationType = llAnimationType;
    this.llBackgroundBlur = llBackgroundBlur;
    this.llBackgroundColor = llBackgroundColor;
    this.llBackgroundStyle = llBackgroundStyle;
    this.titleBar = titleBar;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that inflate produced or that was passed to bind, ready to be set as
    // the activity's content view.
    return rootView;
  }

  @NonNull
  public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater uses parent only to build layout params for
    // root; attaching, when asked for, happens next through addView. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackgroundBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Reaching the return at the end of this labeled block means every view was found. Any break
    // skips past it to the error path, with id still holding the id of the lookup that failed.
    missingId: {
      id = R.id.background_bottom_view;
      BackgroundBottomView backgroundBottomView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBottomView == null) {
        break missingId;
      }

      id = R.id.background_finish;
      ImageView backgroundFinish = ViewBindings.findChildViewById(rootView, id);
      if (backgroundFinish == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.clip_list;
      RecyclerView clipList = ViewBindings.findChildViewById(rootView, id);
      if (clipList == null) {
        break missingId;
      }

      id = R.id.ll_animation_type;
      LinearLayout llAnimationType = ViewBindings.findChildViewById(rootView, id);
      if (llAnimationType == null) {
        break missingId;
      }

      id = R.id.ll_background_blur;
      LinearLayout llBackgroundBlur = ViewBindings.findChildViewById(rootView, id);
      if (llBackgroundBlur == null) {
        break missingId;
      }

      id = R.id.ll_background_color;
      LinearLayout llBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (llBackgroundColor == null) {
        break missingId;
      }

      id = R.id.ll_background_style;
      LinearLayout llBackgroundStyle = ViewBindings.findChildViewById(rootView, id);
      if (llBackgroundStyle == null) {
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

      // Assumes rootView is a LinearLayout; any other root type throws ClassCastException even
      // though every child was found.
      return new ActivityBackgroundBinding((LinearLayout) rootView, backgroundBottomView,
          backgroundFinish, bottomLayout, clipList, llAnimationType, llBackgroundBlur,
          llBackgroundColor, llBackgroundStyle, titleBar, videoLayout);
    }
    // Turns the numeric id into its resource name for the message. Example: if clip_list and
    // title_bar are both absent, the clip_list check runs first and breaks, so only clip_list is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
