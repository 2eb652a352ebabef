/*
 * Binds the item_animation_clip layout, rooted at a FrameLayout, to typed fields. inflate builds
 * the tree and passes it to bind, which requires imageAsset, nameAsset and view_frame in that
 * order and throws naming the first one absent. The layout field is the root itself rather than a
 * looked-up child.
 */
package com.elvivan.module.aianime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.aianime.R;
import com.elvivan.module.aianime.meis.base.view.RoundImageView;

public final class ItemAnimationClipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final RoundImageView imageAsset;

  @NonNull
  public final TextView nameAsset;

  @NonNull
  public final View viewFrame;

  public ItemAnimationClipBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout,
      @NonNull RoundImageView imageAsset, @NonNull TextView nameAsset, @NonNull View viewFrame) {
    this.rootView = rootView;
    this.layout = layout;
    this.imageAsset = imageAsset;
    this.nameAsset = nameAsset;
    this.viewFrame = viewFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnimationClipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is inflated without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnimationClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added to it by hand after
    // inflation.
    View root = inflater.inflate(R.layout.item_animation_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnimationClipBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Cast first, so a root of another type fails with ClassCastException before any id is
      // checked.
      FrameLayout layout = (FrameLayout) rootView;

      id = R.id.imageAsset;
      RoundImageView imageAsset = ViewBindings.findChildViewById(rootView, id);
      if (imageAsset == null) {
        break missingId;
      }

      // nameAsset is also an id in the item_animation and item_asset bindings; the lookup is
      // scoped to rootView, so only this tree is searched.
      id = R.id.nameAsset;
      TextView nameAsset = ViewBindings.findChildViewById(rootView, id);
      if (nameAsset == null) {
        break missingId;
      }

      id = R.id.view_frame;
      View viewFrame = ViewBindings.findChildViewById(rootView, id);
      if (viewFrame == null) {
        break missingId;
      }

      return new ItemAnimationClipBinding((FrameLayout) rootView, layout, imageAsset, nameAsset,
          viewFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
