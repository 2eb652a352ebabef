/*
 * Binds the pop_video_edit layout to typed view references. The inflate methods build the view
 * tree and hand its root to bind. bind looks up each required child by id and either returns a
 * binding holding them or throws, naming the first id it could not find. Instances only carry
 * final references set once at construction.
 */
package com.elvivan.module.aianime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.aianime.R;

public final class PopVideoEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind passes the same root object for this field and for rootView, so both refer to one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayoutCopy;

  @NonNull
  public final TextView tvCut;

  @NonNull
  public final TextView tvReplace;

  public PopVideoEditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayoutCopy,
      @NonNull TextView tvCut, @NonNull TextView tvReplace) {
    this.rootView = rootView;
    this.rootLayoutCopy = rootLayoutCopy;
    this.tvCut = tvCut;
    this.tvReplace = tvReplace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that inflate returns the layout's own root rather than the
    // parent; parent must be non-null when attachToParent is true, because the root is then added
    // to it.
    View root = inflater.inflate(R.layout.pop_video_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVideoEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_cut;
      TextView tvCut = ViewBindings.findChildViewById(rootView, id);
      if (tvCut == null) {
        break missingId;
      }

      id = R.id.tv_replace;
      TextView tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      return new PopVideoEditBinding((LinearLayout) rootView, rootLayout, tvCut, tvReplace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
