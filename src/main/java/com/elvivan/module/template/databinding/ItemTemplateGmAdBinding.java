/*
 * Wraps the item_template_gm_ad layout, whose LinearLayoutCompat root also serves as
 * contentLayout. bind does no id lookups, so it can fail only on a null root or a root of another
 * type.
 */
package com.elvivan.module.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.template.R;

public final class ItemTemplateGmAdBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  public ItemTemplateGmAdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateGmAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateGmAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new root; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_template_gm_ad, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateGmAdBinding bind(@NonNull View rootView) {
    // The explicit check is needed because a cast of null would succeed and yield a binding with
    // null references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentLayout is the same object as rootView, so code using either field acts on one view.
    LinearLayoutCompat contentLayout = (LinearLayoutCompat) rootView;

    return new ItemTemplateGmAdBinding((LinearLayoutCompat) rootView, contentLayout);
  }
}
