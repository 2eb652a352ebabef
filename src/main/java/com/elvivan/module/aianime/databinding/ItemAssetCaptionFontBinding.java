/*
 * Binds the item_asset_caption_font layout to a RelativeLayout root and five children: an image, a
 * CircleProgressBar, an image button, and two plain views. inflate builds the tree and passes it
 * to bind, which checks the five ids in a fixed order. bind either returns the holder or throws
 * naming the first id not found. Because every child is required, a layout that drops any of them
 * cannot be bound with this class.
 */
package com.elvivan.module.aianime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.aianime.R;
import com.elvivan.module.aianime.meis.edit.view.CircleProgressBar;

public final class ItemAssetCaptionFontBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView captionFontAssetCover;

  @NonNull
  public final CircleProgressBar circleProgressBar;

  @NonNull
  public final ImageView downloadAssetButton;

  /**
   * Typed as plain View, so bind only needs an id match, not a particular widget class.
   */
  @NonNull
  public final View downloadShadow;

  @NonNull
  public final View selectedItem;

  public ItemAssetCaptionFontBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView captionFontAssetCover, @NonNull CircleProgressBar circleProgressBar,
      @NonNull ImageView downloadAssetButton, @NonNull View downloadShadow,
      @NonNull View selectedItem) {
    this.rootView = rootView;
    this.captionFontAssetCover = captionFontAssetCover;
    this.circleProgressBar = circleProgressBar;
    this.downloadAssetButton = downloadAssetButton;
    this.downloadShadow = downloadShadow;
    this.selectedItem = selectedItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetCaptionFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetCaptionFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attachToParent true needs a non-null parent
    // because the add below is manual.
    View root = inflater.inflate(R.layout.item_asset_caption_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetCaptionFontBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Example: with the first three children found and downloadShadow missing, id holds
    // R.id.downloadShadow at the break and selectedItem is never looked up, so only downloadShadow
    // is reported.
    missingId: {
      id = R.id.captionFontAssetCover;
      ImageView captionFontAssetCover = ViewBindings.findChildViewById(rootView, id);
      if (captionFontAssetCover == null) {
        break missingId;
      }

      id = R.id.circleProgressBar;
      CircleProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.downloadAssetButton;
      ImageView downloadAssetButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadAssetButton == null) {
        break missingId;
      }

      id = R.id.downloadShadow;
      View downloadShadow = ViewBindings.findChildViewById(rootView, id);
      if (downloadShadow == null) {
        break missingId;
      }

      id = R.id.selectedItem;
      View selectedItem = ViewBindings.findChildViewById(rootView, id);
      if (selectedItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemAssetCaptionFontBinding((RelativeLayout) rootView, captionFontAssetCover,
          circleProgressBar, downloadAssetButton, downloadShadow, selectedItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
