/*
 * Gives typed access to the item_home_image_float_title_head layout, a ConstraintLayout root
 * holding an AppCompatImageView under the item_image id. Both inflate overloads inflate the layout
 * and hand the tree to bind, which may also be called directly on an existing tree. It returns the
 * binding or throws NullPointerException naming item_image.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralevex.action.R;

/**
 * Binding for item_home_image_float_title_head, one home function card style: the card image, required.
 */
public final class ItemHomeImageFloatTitleHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemImage;

  public ItemHomeImageFloatTitleHeadBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeImageFloatTitleHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeImageFloatTitleHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns this layout's own root, not parent; parent only provides
    // layout params, so a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_home_image_float_title_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeImageFloatTitleHeadBinding bind(@NonNull View rootView) {
    // The first view found missing is named in the exception; later ones are not checked.
    int id;
    missingId: {
      id = R.id.item_image;
      AppCompatImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // Reached only when item_image was found; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ItemHomeImageFloatTitleHeadBinding((ConstraintLayout) rootView, itemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
