/*
 * Holds direct references to the six child views of an inflated template clip item and to its
 * root. The constructor is private, so every instance comes from inflate or bind. inflate creates
 * the item from item_video_template_editing and hands it to bind. bind looks the ids up in a fixed
 * order and stops at the first missing one. Unlike the card binding, there is no single-argument
 * inflate, so inflating without a parent means passing null and false.
 */
package com.elvivan.module.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.template.R;

/**
 * Holds the views of item_video_template_editing. bind fills all six child fields or throws.
 */
public final class ItemVideoTemplateEditingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flClipType;

  @NonNull
  public final AppCompatImageView ivClipSelect;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatImageView materialImage;

  @NonNull
  public final AppCompatTextView tvClipDuration;

  @NonNull
  public final AppCompatTextView tvClipIndex;

  /**
   * Private, so every instance has gone through bind's null checks on each child.
   */
  private ItemVideoTemplateEditingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flClipType, @NonNull AppCompatImageView ivClipSelect,
      @NonNull AppCompatImageView ivRight, @NonNull AppCompatImageView materialImage,
      @NonNull AppCompatTextView tvClipDuration, @NonNull AppCompatTextView tvClipIndex) {
    this.rootView = rootView;
    this.flClipType = flClipType;
    this.ivClipSelect = ivClipSelect;
    this.ivRight = ivRight;
    this.materialImage = materialImage;
    this.tvClipDuration = tvClipDuration;
    this.tvClipIndex = tvClipIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTemplateEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so parent only supplies layout params. The addView below
    // attaches the view when asked, and does so before bind checks the children.
    View root = inflater.inflate(R.layout.item_video_template_editing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTemplateEditingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it is the first id for which findChildViewById
    // returned null.
    int id;
    missingId: {
      id = R.id.fl_clip_type;
      // The generic findChildViewById takes its type from the variable, so a view of a different
      // class under this id throws ClassCastException here instead of breaking out.
      FrameLayout flClipType = ViewBindings.findChildViewById(rootView, id);
      if (flClipType == null) {
        break missingId;
      }
      id = R.id.iv_clip_select;
      AppCompatImageView ivClipSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivClipSelect == null) {
        break missingId;
      }
      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }
      id = R.id.material_image;
      AppCompatImageView materialImage = ViewBindings.findChildViewById(rootView, id);
      if (materialImage == null) {
        break missingId;
      }
      id = R.id.tv_clip_duration;
      AppCompatTextView tvClipDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvClipDuration == null) {
        break missingId;
      }
      id = R.id.tv_clip_index;
      AppCompatTextView tvClipIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvClipIndex == null) {
        break missingId;
      }
      // The root is cast without a check; a layout with another root type throws
      // ClassCastException even though every child was found.
      return new ItemVideoTemplateEditingBinding((ConstraintLayout) rootView, flClipType,
          ivClipSelect, ivRight, materialImage, tvClipDuration, tvClipIndex);
    }
    // getResourceName gives the id in its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
