/*
 * Binds the timespanext layout, a RelativeLayout root with seventeen required children, to typed
 * fields. inflate builds the tree and hands the root to bind, which looks up each child by id in a
 * fixed order. It keeps the current id so that the first failing lookup can be named in a
 * NullPointerException. When every lookup succeeds, the views are passed to the constructor in
 * that same order. Field names do not repeat the ids: the l-prefixed ids fill the leftBar fields
 * and the r-prefixed ids the rightBar fields.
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

public final class TimespanextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from id lBottomLayout; the other leftBar fields likewise come from the lLeftHandle,
   * lLeftHandleLayout, lRightHandle, lRightHandleLayout and lTopHandle ids.
   */
  @NonNull
  public final RelativeLayout leftBarBottomLayout;

  @NonNull
  public final ImageView leftBarLeftHandle;

  @NonNull
  public final RelativeLayout leftBarLeftHandleLayout;

  @NonNull
  public final ImageView leftBarRightHandle;

  @NonNull
  public final RelativeLayout leftBarRightHandleLayout;

  @NonNull
  public final RelativeLayout leftBarTopHandle;

  /**
   * Unlike the ImageView of the same name in the timespan binding, this leftHandle is a
   * RelativeLayout, and its image is bound separately in leftHandleImage.
   */
  @NonNull
  public final RelativeLayout leftHandle;

  @NonNull
  public final ImageView leftHandleImage;

  /**
   * Filled from id rBottomLayout; the remaining rightBar fields map to the r-prefixed ids in the
   * same pattern as the left side.
   */
  @NonNull
  public final RelativeLayout rightBarBottomLayout;

  @NonNull
  public final ImageView rightBarLeftHandle;

  @NonNull
  public final RelativeLayout rightBarLeftHandleLayout;

  @NonNull
  public final ImageView rightBarRightHandle;

  @NonNull
  public final RelativeLayout rightBarRightHandleLayout;

  @NonNull
  public final RelativeLayout rightBarTopHandle;

  @NonNull
  public final RelativeLayout rightHandle;

  @NonNull
  public final ImageView rightHandleImage;

  /**
   * A plain View, found by the id of the same name, timeSpanShadow.
   */
  @NonNull
  public final View timeSpanShadow;

  /**
   * Parameters are positional, and many share a type, so swapping two RelativeLayout or ImageView
   * arguments still compiles but binds the wrong views; the order must match the argument list
   * used in bind.
   */
  public TimespanextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout leftBarBottomLayout, @NonNull ImageView leftBarLeftHandle,
      @NonNull RelativeLayout leftBarLeftHandleLayout, @NonNull ImageView leftBarRightHandle,
      @NonNull RelativeLayout leftBarRightHandleLayout,
      @NonNull RelativeLayout leftBarTopHandle, @NonNull RelativeLayout leftHandle,
      @NonNull ImageView leftHandleImage, @NonNull RelativeLayout rightBarBottomLayout,
      @NonNull ImageView rightBarLeftHandle, @NonNull RelativeLayout rightBarLeftHandleLayout,
      @NonNull ImageView rightBarRightHandle, @NonNull RelativeLayout rightBarRightHandleLayout,
      @NonNull RelativeLayout rightBarTopHandle, @NonNull RelativeLayout rightHandle,
      @NonNull ImageView rightHandleImage, @NonNull View timeSpanShadow) {
    this.rootView = rootView;
    this.leftBarBottomLayout = leftBarBottomLayout;
    this.leftBarLeftHandle = leftBarLeftHandle;
    this.leftBarLeftHandleLayout = leftBarLeftHandleLayout;
    this.leftBarRightHandle = leftBarRightHandle;
    this.leftBarRightHandleLayout = leftBarRightHandleLayout;
    this.leftBarTopHandle = leftBarTopHandle;
    this.leftHandle = leftHandle;
    this.leftHandleImage = leftHandleImage;
    this.rightBarBottomLayout = rightBarBottomLayout;
    this.rightBarLeftHandle = rightBarLeftHandle;
    this.rightBarLeftHandleLayout = rightBarLeftHandleLayout;
    this.rightBarRightHandle = rightBarRightHandle;
    this.rightBarRightHandleLayout = rightBarRightHandleLayout;
    this.rightBarTopHandle = rightBarTopHandle;
    this.rightHandle = rightHandle;
    this.rightHandleImage = rightHandleImage;
    this.timeSpanShadow = timeSpanShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimespanextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimespanextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root, not the parent, is returned; when attachToParent
    // is true, parent must be non-null because the root is added to it afterwards.
    View root = inflater.inflate(R.layout.timespanext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimespanextBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds exactly the id whose view was absent.
    int id;
    missingId: {
      // The eight left-side lookups come before the eight right-side ones, and timeSpanShadow is
      // last; for example, if lTopHandle and rTopHandle are both absent, the break happens at
      // lTopHandle and only it is named.
      id = R.id.lBottomLayout;
      RelativeLayout leftBarBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftBarBottomLayout == null) {
        break missingId;
      }

      id = R.id.lLeftHandle;
      ImageView leftBarLeftHandle = ViewBindings.findChildViewById(rootView, id);
      if (leftBarLeftHandle == null) {
        break missingId;
      }

      id = R.id.lLeftHandleLayout;
      RelativeLayout leftBarLeftHandleLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftBarLeftHandleLayout == null) {
        break missingId;
      }

      id = R.id.lRightHandle;
      ImageView leftBarRightHandle = ViewBindings.findChildViewById(rootView, id);
      if (leftBarRightHandle == null) {
        break missingId;
      }

      id = R.id.lRightHandleLayout;
      RelativeLayout leftBarRightHandleLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftBarRightHandleLayout == null) {
        break missingId;
      }

      id = R.id.lTopHandle;
      RelativeLayout leftBarTopHandle = ViewBindings.findChildViewById(rootView, id);
      if (leftBarTopHandle == null) {
        break missingId;
      }

      // leftHandle and leftHandleImage use ids that match their field names, unlike the l-prefixed
      // bar ids above.
      id = R.id.leftHandle;
      RelativeLayout leftHandle = ViewBindings.findChildViewById(rootView, id);
      if (leftHandle == null) {
        break missingId;
      }

      id = R.id.leftHandleImage;
      ImageView leftHandleImage = ViewBindings.findChildViewById(rootView, id);
      if (leftHandleImage == null) {
        break missingId;
      }

      // Right-side lookups mirror the left-side ones id for id, with r in place of l, and fill the
      // rightBar fields.
      id = R.id.rBottomLayout;
      RelativeLayout rightBarBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightBarBottomLayout == null) {
        break missingId;
      }

      id = R.id.rLeftHandle;
      ImageView rightBarLeftHandle = ViewBindings.findChildViewById(rootView, id);
      if (rightBarLeftHandle == null) {
        break missingId;
      }

      id = R.id.rLeftHandleLayout;
      RelativeLayout rightBarLeftHandleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightBarLeftHandleLayout == null) {
        break missingId;
      }

      id = R.id.rRightHandle;
      ImageView rightBarRightHandle = ViewBindings.findChildViewById(rootView, id);
      if (rightBarRightHandle == null) {
        break missingId;
      }

      id = R.id.rRightHandleLayout;
      RelativeLayout rightBarRightHandleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightBarRightHandleLayout == null) {
        break missingId;
      }

      id = R.id.rTopHandle;
      RelativeLayout rightBarTopHandle = ViewBindings.findChildViewById(rootView, id);
      if (rightBarTopHandle == null) {
        break missingId;
      }

      id = R.id.rightHandle;
      RelativeLayout rightHandle = ViewBindings.findChildViewById(rootView, id);
      if (rightHandle == null) {
        break missingId;
      }

      id = R.id.rightHandleImage;
      ImageView rightHandleImage = ViewBindings.findChildViewById(rootView, id);
      if (rightHandleImage == null) {
        break missingId;
      }

      id = R.id.timeSpanShadow;
      View timeSpanShadow = ViewBindings.findChildViewById(rootView, id);
      if (timeSpanShadow == null) {
        break missingId;
      }

      // rootView is cast only after all seventeen lookups pass, so a root that is not a
      // RelativeLayout throws ClassCastException instead of the missing-view error.
      return new TimespanextBinding((RelativeLayout) rootView, leftBarBottomLayout, leftBarLeftHandle,
          leftBarLeftHandleLayout, leftBarRightHandle, leftBarRightHandleLayout, leftBarTopHandle,
          leftHandle, leftHandleImage, rightBarBottomLayout, rightBarLeftHandle,
          rightBarLeftHandleLayout, rightBarRightHandle, rightBarRightHandleLayout, rightBarTopHandle,
          rightHandle, rightHandleImage, timeSpanShadow);
    }
    // getResourceName resolves the numeric id left by the failed lookup into a name such as
    // package:id/lTopHandle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
