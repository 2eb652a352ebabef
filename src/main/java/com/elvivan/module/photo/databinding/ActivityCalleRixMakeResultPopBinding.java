/*
 * Binds the activity_ai_photo_make_result_pop layout: a FrameLayout root with two
 * AppCompatImageView children. inflate hands the tree to bind, which resolves both images by id
 * and either builds the instance or throws naming the first one missing.
 */
package com.elvivan.module.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.photo.R;

public final class ActivityCalleRixMakeResultPopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView resultImage;

  /**
   * Filled from the view with id xpopup_close, whose name differs from this field's. The id in
   * bind and the id in the layout must stay in step.
   */
  @NonNull
  public final AppCompatImageView closeButton;

  public ActivityCalleRixMakeResultPopBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView resultImage, @NonNull AppCompatImageView closeButton) {
    this.rootView = rootView;
    this.resultImage = resultImage;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalleRixMakeResultPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalleRixMakeResultPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the root is added manually when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ai_photo_make_result_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalleRixMakeResultPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.result_image;
      AppCompatImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      // Checked after result_image, so if both are absent the exception names result_image.
      id = R.id.xpopup_close;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Reached only when both images were found. The root passed to bind must be a FrameLayout
      // for this cast.
      return new ActivityCalleRixMakeResultPopBinding((FrameLayout) rootView, resultImage,
          closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
