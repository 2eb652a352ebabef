/*
 * Binds the single-click layout by resolving the seven required child views of a RelativeLayout
 * root by id and storing them in final fields. bind throws with the name of the first missing id
 * if any view is absent. The inflate overloads create the tree from R.layout.activity_single_click
 * and route it through the same bind, and getRoot gives back the root.
 */
package com.elvivan.module.aianime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.aianime.R;
import com.elvivan.module.aianime.meis.edit.view.CustomTitleBar;

public final class ActivitySingleClickBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView albumTipsText;

  @NonNull
  public final TextView boomRangPreviewTips;

  @NonNull
  public final LinearLayout gifToCafLayout;

  @NonNull
  public final TextView sigleTvCancel;

  @NonNull
  public final TextView sigleTvStartEdit;

  @NonNull
  public final LinearLayout singleContain;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Stores the views exactly as bind found them; the annotations do not check for null at run
   * time.
   */
  public ActivitySingleClickBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView albumTipsText, @NonNull TextView boomRangPreviewTips,
      @NonNull LinearLayout gifToCafLayout, @NonNull TextView sigleTvCancel,
      @NonNull TextView sigleTvStartEdit, @NonNull LinearLayout singleContain,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.albumTipsText = albumTipsText;
    this.boomRangPreviewTips = boomRangPreviewTips;
    this.gifToCafLayout = gifToCafLayout;
    this.sigleTvCancel = sigleTvCancel;
    this.sigleTvStartEdit = sigleTvStartEdit;
    this.singleContain = singleContain;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Inflating with attach false returns the layout root
    // itself, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_single_click, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleClickBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the failed lookup. The lookup order decides which
    // id is named when several are absent, so albumTipsText is reported before title_bar.
    missingId: {
      id = R.id.albumTipsText;
      TextView albumTipsText = ViewBindings.findChildViewById(rootView, id);
      if (albumTipsText == null) {
        break missingId;
      }

      id = R.id.boomRang_preview_tips;
      TextView boomRangPreviewTips = ViewBindings.findChildViewById(rootView, id);
      if (boomRangPreviewTips == null) {
        break missingId;
      }

      id = R.id.gifToCafLayout;
      LinearLayout gifToCafLayout = ViewBindings.findChildViewById(rootView, id);
      if (gifToCafLayout == null) {
        break missingId;
      }

      id = R.id.sigle_tv_cancel;
      TextView sigleTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (sigleTvCancel == null) {
        break missingId;
      }

      id = R.id.sigle_tv_startEdit;
      TextView sigleTvStartEdit = ViewBindings.findChildViewById(rootView, id);
      if (sigleTvStartEdit == null) {
        break missingId;
      }

      id = R.id.single_contain;
      LinearLayout singleContain = ViewBindings.findChildViewById(rootView, id);
      if (singleContain == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, only after all seven lookups have succeeded.
      return new ActivitySingleClickBinding((RelativeLayout) rootView, albumTipsText,
          boomRangPreviewTips, gifToCafLayout, sigleTvCancel, sigleTvStartEdit, singleContain,
          titleBar);
    }
    // Turns the numeric id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
