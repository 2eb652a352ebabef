/*
 * Wraps the item_material layout in its ConstraintLayout root plus an AppCompatTextView for the
 * checked mark, a RoundImageView and an AppCompatTextView for the duration. The inflate overloads
 * build the view tree and pass its root to bind. bind looks up the three children by id in a fixed
 * order and builds the binding only when all are present. A missing child ends with a
 * NullPointerException naming the first id that failed.
 */
package com.elvivan.module.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.template.R;

import me.charity.core.frame.RoundImageView;

public final class ItemMaterialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemChecked;

  @NonNull
  public final RoundImageView materialImage;

  @NonNull
  public final AppCompatTextView videoDuration;

  public ItemMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemChecked, @NonNull RoundImageView materialImage,
      @NonNull AppCompatTextView videoDuration) {
    this.rootView = rootView;
    this.itemChecked = itemChecked;
    this.materialImage = materialImage;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false; a requested attach is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_material, parent, false);
    // Attaching with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // The lookups run item_checked, material_image, video_duration; if material_image is missing,
    // control breaks with id set to material_image, video_duration is skipped, and the throw names
    // material_image.
    missingId: {
      id = R.id.item_checked;
      AppCompatTextView itemChecked = ViewBindings.findChildViewById(rootView, id);
      if (itemChecked == null) {
        break missingId;
      }

      id = R.id.material_image;
      RoundImageView materialImage = ViewBindings.findChildViewById(rootView, id);
      if (materialImage == null) {
        break missingId;
      }

      id = R.id.video_duration;
      AppCompatTextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here, after all three
      // lookups have passed.
      return new ItemMaterialBinding((ConstraintLayout) rootView, itemChecked, materialImage,
          videoDuration);
    }
    // getResourceName turns the numeric id back into its full resource name, so the error points
    // at the layout entry and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
