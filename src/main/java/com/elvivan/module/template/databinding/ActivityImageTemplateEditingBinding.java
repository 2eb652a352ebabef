/*
 * Holds typed references to the views of the image template editing layout: a root
 * ConstraintLayout, three text views, a background image, a sticker container and a StickerView.
 * Callers either inflate the layout, which ends in bind, or bind a view tree they already have.
 * bind looks up each child by id in a fixed order and throws on the first one absent. Every field
 * is therefore non-null once an instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.template.R;
import com.elvivan.module.template.widget.sticker.StickerView;

public final class ActivityImageTemplateEditingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addPortrait;

  @NonNull
  public final AppCompatTextView replaceBack;

  @NonNull
  public final AppCompatTextView saveSticker;

  @NonNull
  public final AppCompatImageView stickerBackImage;

  @NonNull
  public final ConstraintLayout stickerLayout;

  @NonNull
  public final StickerView stickerView;

  public ActivityImageTemplateEditingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addPortrait, @NonNull AppCompatTextView replaceBack,
      @NonNull AppCompatTextView saveSticker, @NonNull AppCompatImageView stickerBackImage,
      @NonNull ConstraintLayout stickerLayout, @NonNull StickerView stickerView) {
    this.rootView = rootView;
    this.addPortrait = addPortrait;
    this.replaceBack = replaceBack;
    this.saveSticker = saveSticker;
    this.stickerBackImage = stickerBackImage;
    this.stickerLayout = stickerLayout;
    this.stickerView = stickerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageTemplateEditingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params are not resolved against a container and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageTemplateEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to attach, then adds the view by hand; this way
    // bind receives the layout root, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_image_template_editing, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageTemplateEditingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labelled block when it finds nothing, leaving id set to the
    // view that was missing; reaching the return means all six children were found.
    missingId: {
      id = R.id.add_portrait;
      AppCompatTextView addPortrait = ViewBindings.findChildViewById(rootView, id);
      if (addPortrait == null) {
        break missingId;
      }

      id = R.id.replace_back;
      AppCompatTextView replaceBack = ViewBindings.findChildViewById(rootView, id);
      if (replaceBack == null) {
        break missingId;
      }

      id = R.id.save_sticker;
      AppCompatTextView saveSticker = ViewBindings.findChildViewById(rootView, id);
      if (saveSticker == null) {
        break missingId;
      }

      id = R.id.sticker_back_image;
      AppCompatImageView stickerBackImage = ViewBindings.findChildViewById(rootView, id);
      if (stickerBackImage == null) {
        break missingId;
      }

      id = R.id.sticker_layout;
      ConstraintLayout stickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerLayout == null) {
        break missingId;
      }

      id = R.id.sticker_view;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree whose root is any other type
      // throws ClassCastException.
      return new ActivityImageTemplateEditingBinding((ConstraintLayout) rootView, addPortrait,
          replaceBack, saveSticker, stickerBackImage, stickerLayout, stickerView);
    }
    // Example: if sticker_view is absent, id still holds R.id.sticker_view and the message carries
    // that resource's full name; getResourceName itself throws if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
