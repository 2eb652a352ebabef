/*
 * Binds the item_aidm_hot_layout layout to typed view fields. Both inflate overloads build the
 * view tree and end in bind, which looks up five children by id and wraps them with the
 * ConstraintLayout root. Callers can also call bind on a tree that already exists. A tree lacking
 * any of the ids fails in bind with the same exception, whichever path reached it.
 */
package com.elvivan.module.aianime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.aianime.R;

public final class ItemAidmHotLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView headerImage;

  @NonNull
  public final ImageView heartImage;

  @NonNull
  public final TextView hotNum;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final TextView title;

  public ItemAidmHotLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView headerImage, @NonNull ImageView heartImage,
      @NonNull TextView hotNum, @NonNull ImageFilterView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.heartImage = heartImage;
    this.hotNum = hotNum;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAidmHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAidmHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_aidm_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAidmHotLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Example: with header_image and heart_image present but hot_num absent, id holds R.id.hot_num
    // at the break, so the message names hot_num and the later lookups are skipped.
    missingId: {
      id = R.id.header_image;
      ImageFilterView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.heart_image;
      ImageView heartImage = ViewBindings.findChildViewById(rootView, id);
      if (heartImage == null) {
        break missingId;
      }

      id = R.id.hot_num;
      TextView hotNum = ViewBindings.findChildViewById(rootView, id);
      if (hotNum == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemAidmHotLayoutBinding((ConstraintLayout) rootView, headerImage, heartImage,
          hotNum, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
