/*
 * Wraps the item_image_template layout: a ConstraintLayout root that also serves as contentLayout,
 * plus two AppCompatTextViews and a RoundImageView found by id. The inflate overloads build the
 * view tree and pass its root to bind. bind checks one_key_make, template_image and template_name
 * in that order and builds the binding only when all three exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ItemImageTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView oneKeyMake;

  @NonNull
  public final RoundImageView templateImage;

  @NonNull
  public final AppCompatTextView templateName;

  public ItemImageTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView oneKeyMake,
      @NonNull RoundImageView templateImage, @NonNull AppCompatTextView templateName) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.oneKeyMake = oneKeyMake;
    this.templateImage = templateImage;
    this.templateName = templateName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the new root as the returned view; the parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.item_image_template, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageTemplateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      // contentLayout is the root cast in place, so it and rootView are the same object. It comes
      // before any id is set because no lookup can fail for it; a root of another type throws a
      // ClassCastException here instead of reaching the throw below.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.one_key_make;
      AppCompatTextView oneKeyMake = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyMake == null) {
        break missingId;
      }

      id = R.id.template_image;
      // If one_key_make was found but template_image is absent, the break leaves id at
      // template_image and template_name is never searched.
      RoundImageView templateImage = ViewBindings.findChildViewById(rootView, id);
      if (templateImage == null) {
        break missingId;
      }

      id = R.id.template_name;
      AppCompatTextView templateName = ViewBindings.findChildViewById(rootView, id);
      if (templateName == null) {
        break missingId;
      }

      return new ItemImageTemplateBinding((ConstraintLayout) rootView, contentLayout, oneKeyMake,
          templateImage, templateName);
    }
    // The message carries the full resource name of whichever id was looked up last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
