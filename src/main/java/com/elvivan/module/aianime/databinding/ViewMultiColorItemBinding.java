/*
 * Binds the view_multi_color_item layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up the ImageView with id iv_color and the View with id mask, then
 * wraps them together with the RelativeLayout root. getRoot returns that root so it can be placed
 * on screen.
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

public final class ViewMultiColorItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final View mask;

  public ViewMultiColorItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivColor,
      @NonNull View mask) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.mask = mask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultiColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultiColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent but does not attach the view. Attaching is left
    // to addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_multi_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultiColorItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block keeps the id being searched in id. A break jumps to the throw below, so
    // the message names the first view that was not found.
    missingId: {
      id = R.id.iv_color;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      return new ViewMultiColorItemBinding((RelativeLayout) rootView, ivColor, mask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
