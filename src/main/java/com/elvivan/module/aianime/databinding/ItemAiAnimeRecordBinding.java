/*
 * Holds the views of one item_ai_anime_record row: a background view, the image, and a loading
 * spinner and text gathered under a ConstraintLayout Group. Both inflate overloads build the row
 * and send it to bind, which resolves the five children in a fixed order and fails on the first
 * absent one. Fields are final and set once, so each inflated row needs its own binding.
 */
package com.elvivan.module.aianime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.aianime.R;

public final class ItemAiAnimeRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as plain View, so only base View operations are available without a cast.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final ImageFilterView image;

  /**
   * Itself a child found by ID like the others; a layout without making_group fails bind even if
   * the spinner and text exist.
   */
  @NonNull
  public final Group makingGroup;

  @NonNull
  public final ProgressBar makingLoading;

  @NonNull
  public final AppCompatTextView makingText;

  public ItemAiAnimeRecordBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ImageFilterView image, @NonNull Group makingGroup,
      @NonNull ProgressBar makingLoading, @NonNull AppCompatTextView makingText) {
    this.root = rootView;
    this.bgView = bgView;
    this.image = image;
    this.makingGroup = makingGroup;
    this.makingLoading = makingLoading;
    this.makingText = makingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAiAnimeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiAnimeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params but attaching is manual; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ai_anime_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiAnimeRecordBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    missingId: {
      // id is reassigned before each lookup; if making_loading is missing, id still holds
      // R.id.making_loading at the break and the message names it.
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.making_group;
      Group makingGroup = ViewBindings.findChildViewById(rootView, id);
      if (makingGroup == null) {
        break missingId;
      }

      id = R.id.making_loading;
      ProgressBar makingLoading = ViewBindings.findChildViewById(rootView, id);
      if (makingLoading == null) {
        break missingId;
      }

      id = R.id.making_text;
      AppCompatTextView makingText = ViewBindings.findChildViewById(rootView, id);
      if (makingText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after all five lookups succeed.
      return new ItemAiAnimeRecordBinding((ConstraintLayout) rootView, bgView, image, makingGroup,
          makingLoading, makingText);
    }
    // Only a break gets here; getResourceName turns the numeric id of the missing child into its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
