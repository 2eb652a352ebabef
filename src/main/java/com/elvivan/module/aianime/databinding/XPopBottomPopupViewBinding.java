/*
 * Holds the root of the x_pop_bottom_popup_view layout, a SmartDragLayout, under two fields:
 * rootView for getRoot, and contentLayout, which bind sets to the same instance.
 */
package com.elvivan.module.aianime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.aianime.R;
import com.elvivan.module.aianime.meis.base.third.pop.widget.SmartDragLayout;

public final class XPopBottomPopupViewBinding implements ViewBinding {
  @NonNull
  public final SmartDragLayout rootView;

  @NonNull
  public final SmartDragLayout contentLayout;

  public XPopBottomPopupViewBinding(@NonNull SmartDragLayout rootView,
      @NonNull SmartDragLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public SmartDragLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XPopBottomPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XPopBottomPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout params suited to parent. addView
    // then attaches it only when asked.
    View root = inflater.inflate(R.layout.x_pop_bottom_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XPopBottomPopupViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class makes this cast throw ClassCastException, which is the only
    // failure bind has besides a null root.
    SmartDragLayout contentLayout = (SmartDragLayout) rootView;

    return new XPopBottomPopupViewBinding((SmartDragLayout) rootView, contentLayout);
  }
}
