/*
 * Wraps the item_my_collection_video_template layout: a ConstraintLayout root that doubles as
 * contentLayout, three AppCompatTextViews and a RoundImageView. The inflate overloads produce the
 * root view and hand it to bind. bind takes contentLayout straight from the root, then finds
 * one_key_make, template_desc, template_image and template_name by id in that order. It constructs
 * the binding only after all four are found and otherwise throws a NullPointerException naming the
 * first missing one.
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

public final class ItemMyCollectionVideoTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView oneKeyMake;

  @NonNull
  public final AppCompatTextView templateDesc;

  @NonNull
  public final RoundImageView templateImage;

  @NonNull
  public final AppCompatTextView templateName;

  public ItemMyCollectionVideoTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView oneKeyMake,
      @NonNull AppCompatTextView templateDesc, @NonNull RoundImageView templateImage,
      @NonNull AppCompatTextView templateName) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.oneKeyMake = oneKeyMake;
    this.templateDesc = templateDesc;
    this.templateImage = templateImage;
    this.templateName = templateName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectionVideoTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectionVideoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own root instead of the
    // parent.
    View root = inflater.inflate(R.layout.item_my_collection_video_template, parent, false);
    // Attaching needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectionVideoTemplateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      // contentLayout is the root itself, so it needs no lookup and cannot trigger the break. A
      // wrong root type throws a ClassCastException here before any id is set.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.one_key_make;
      AppCompatTextView oneKeyMake = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyMake == null) {
        break missingId;
      }

      // template_desc is checked second; if it is missing, the error names it even when
      // template_image and template_name are also absent, since the search stops at the first
      // failure.
      id = R.id.template_desc;
      AppCompatTextView templateDesc = ViewBindings.findChildViewById(rootView, id);
      if (templateDesc == null) {
        break missingId;
      }

      id = R.id.template_image;
      RoundImageView templateImage = ViewBindings.findChildViewById(rootView, id);
      if (templateImage == null) {
        break missingId;
      }

      id = R.id.template_name;
      AppCompatTextView templateName = ViewBindings.findChildViewById(rootView, id);
      if (templateName == null) {
        break missingId;
      }

      // Both rootView and contentLayout receive the same object.
      return new ItemMyCollectionVideoTemplateBinding((ConstraintLayout) rootView, contentLayout,
          oneKeyMake, templateDesc, templateImage, templateName);
    }
    // id still holds the id of the lookup that failed, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
