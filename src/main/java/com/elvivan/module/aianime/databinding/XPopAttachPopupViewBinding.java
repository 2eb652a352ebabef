/*
 * Wraps the root of the x_pop_attach_popup_view layout, a PartShadowContainer, so callers can
 * reach it by type. The layout has no child views to look up, so bind only checks for null and
 * casts. As a result, rootView and shadowContainer are one and the same object.
 */
package com.elvivan.module.aianime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.aianime.R;
import com.elvivan.module.aianime.meis.base.third.pop.widget.PartShadowContainer;

public final class XPopAttachPopupViewBinding implements ViewBinding {
  @NonNull
  public final PartShadowContainer rootView;

  @NonNull
  public final PartShadowContainer shadowContainer;

  public XPopAttachPopupViewBinding(@NonNull PartShadowContainer rootView,
      @NonNull PartShadowContainer shadowContainer) {
    this.rootView = rootView;
    this.shadowContainer = shadowContainer;
  }

  @Override
  @NonNull
  public PartShadowContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static XPopAttachPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XPopAttachPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x_pop_attach_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XPopAttachPopupViewBinding bind(@NonNull View rootView) {
    // Fails with a message naming the parameter instead of going on with null. @NonNull is only an
    // annotation and does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    PartShadowContainer shadowContainer = (PartShadowContainer) rootView;

    return new XPopAttachPopupViewBinding((PartShadowContainer) rootView, shadowContainer);
  }
}
