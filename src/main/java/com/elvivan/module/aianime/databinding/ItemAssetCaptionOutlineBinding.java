/*
 * Binds the item_asset_caption_outline layout to a RelativeLayout root, a RoundColorView, an
 * ImageView and a plain view. inflate builds the tree and passes it to bind. bind requires
 * captionOutlineColor, captionOutlineNoColor and selectedItem in that order and throws naming the
 * first one absent.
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
import com.elvivan.module.aianime.meis.edit.view.RoundColorView;

public final class ItemAssetCaptionOutlineBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundColorView captionOutlineColor;

  @NonNull
  public final ImageView captionOutlineNoColor;

  /**
   * Plain View type, so any widget with the selectedItem id satisfies bind.
   */
  @NonNull
  public final View selectedItem;

  public ItemAssetCaptionOutlineBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundColorView captionOutlineColor, @NonNull ImageView captionOutlineNoColor,
      @NonNull View selectedItem) {
    this.rootView = rootView;
    this.captionOutlineColor = captionOutlineColor;
    this.captionOutlineNoColor = captionOutlineNoColor;
    this.selectedItem = selectedItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetCaptionOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetCaptionOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added to it by hand.
    View root = inflater.inflate(R.layout.item_asset_caption_outline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetCaptionOutlineBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.captionOutlineColor;
      RoundColorView captionOutlineColor = ViewBindings.findChildViewById(rootView, id);
      if (captionOutlineColor == null) {
        break missingId;
      }

      id = R.id.captionOutlineNoColor;
      ImageView captionOutlineNoColor = ViewBindings.findChildViewById(rootView, id);
      if (captionOutlineNoColor == null) {
        break missingId;
      }

      // The selectedItem id is typed as ImageView in the caption color binding but only as View
      // here and in the caption font binding.
      id = R.id.selectedItem;
      View selectedItem = ViewBindings.findChildViewById(rootView, id);
      if (selectedItem == null) {
        break missingId;
      }

      return new ItemAssetCaptionOutlineBinding((RelativeLayout) rootView, captionOutlineColor,
          captionOutlineNoColor, selectedItem);
    }
    // getResourceName gives the full resource name for the id held at the break, for example the
    // selectedItem id when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
